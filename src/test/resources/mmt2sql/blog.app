application blog

section data

  entity User {
    name  :: String
    email :: Email
  }

  entity Post {
    title  :: String
    author -> User
    draft  :: Bool
  }
