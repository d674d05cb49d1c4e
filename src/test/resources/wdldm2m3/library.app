application library

imports data/people

section books

  entity Book {
    isbn    :: String (id, length=20)
    title   :: String
    author  -> Person
    chapters <> List<Chapter>
    function label() : String { return title; }
  }

  entity Chapter {
    heading :: String (index(10))
  }

  entity Novel : Book {
    genre :: String (index)
  }
