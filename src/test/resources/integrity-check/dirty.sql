INSERT INTO _Book (id, DISCRIMINATOR, version, _isbn, _title, Book_author) VALUES ('book-00000000003', 'Book', 1, '333', 'Third', 'person-nowhere!!');
ALTER TABLE _Person DROP INDEX _name;
INSERT INTO _Person (id, DISCRIMINATOR, version, _name) VALUES ('person-000000003', 'Person', 1, 'Ann');
INSERT INTO Person_books_Book VALUES ('person-000000002', 'book-nowhere!!!!')
