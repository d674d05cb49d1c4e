INSERT INTO _Person (id, DISCRIMINATOR, version, _name) VALUES ('person-000000001', 'Person', 1, 'Ann'), ('person-000000002', 'Person', 1, 'Bob');
INSERT INTO _Chapter (id, DISCRIMINATOR, version, _heading) VALUES ('chapter-00000001', 'Chapter', 1, 'One');
INSERT INTO _Book (id, DISCRIMINATOR, version, _isbn, _title, Book_author, _genre) VALUES ('book-00000000001', 'Book', 1, '111', 'First', 'person-000000001', NULL), ('book-00000000002', 'Novel', 1, '222', 'Second', NULL, 'crime');
INSERT INTO Book_chapters_Chapter VALUES ('book-00000000001', 'chapter-00000001', 0);
INSERT INTO Person_books_Book VALUES ('person-000000001', 'book-00000000001')
