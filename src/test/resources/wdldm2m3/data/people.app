module data/people

section people

  entity Person {
    name  :: String (unique)
    books -> Set<Book> (inverse=Book.author)
  }
