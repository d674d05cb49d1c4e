CREATE TABLE `_Book` (
  `id` binary(16),
  `DISCRIMINATOR` varchar(255) CHARACTER SET utf8 COLLATE utf8_bin DEFAULT NULL,
  `version` int(11),
  `_isbn` varchar(20) CHARACTER SET utf8 COLLATE utf8_bin DEFAULT NULL,
  `_title` varchar(255) CHARACTER SET utf8 COLLATE utf8_bin DEFAULT NULL,
  `Book_author` binary(16),
  `_genre` varchar(255) CHARACTER SET utf8 COLLATE utf8_bin DEFAULT NULL,
  PRIMARY KEY (`id`, `_isbn`),
  KEY `_genre_idx` (`_genre`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE `Book_chapters_Chapter` (
`_Book_id` binary(16) NOT NULL,
`_chapters_id` binary(16) NOT NULL,
KEY (`_Book_id`)
, `Bookchapters_index` int(11) NOT NULL , PRIMARY KEY (`_Book_id`, `Bookchapters_index`)

) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE `_Chapter` (
  `id` binary(16),
  `DISCRIMINATOR` varchar(255) CHARACTER SET utf8 COLLATE utf8_bin DEFAULT NULL,
  `version` int(11),
  `_heading` varchar(255) CHARACTER SET utf8 COLLATE utf8_bin DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `_heading_idx` (`_heading`(10))
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE `_Person` (
  `id` binary(16),
  `DISCRIMINATOR` varchar(255) CHARACTER SET utf8 COLLATE utf8_bin DEFAULT NULL,
  `version` int(11),
  `_name` varchar(255) CHARACTER SET utf8 COLLATE utf8_bin DEFAULT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `_name` (`_name`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE `Person_books_Book` (
`Person_owner_id` binary(16) NOT NULL,
`Book_item_id` binary(16) NOT NULL,
KEY (`Person_owner_id`)
 

) ENGINE=InnoDB DEFAULT CHARSET=utf8;

DROP TABLE IF EXISTS `__m3_schema`;

CREATE TABLE `__m3_schema` (
  `id` int(11) NOT NULL AUTO_INCREMENT,
  `model` longtext CHARACTER SET utf8 COLLATE utf8_bin NOT NULL,
  `stored` timestamp NOT NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

DROP VIEW IF EXISTS `__m3_current_schema`;

CREATE VIEW `__m3_current_schema` AS SELECT `model` FROM `__m3_schema` ORDER BY `id` DESC LIMIT 1;

INSERT INTO `__m3_schema` (`model`) VALUES ('MM([Type(Name("Book"),None,[Att(Name("isbn"),PrimType(Name("String")),[MaxCard(1),Id,Length("20")]),Att(Name("title"),PrimType(Name("String")),[MaxCard(1)]),Att(Name("author"),DeclType(Name("Person")),[MaxCard(1)]),Att(Name("chapters"),DeclType(Name("Chapter")),[MaxCard(-1),Indexed])]),Type(Name("Chapter"),None,[Att(Name("heading"),PrimType(Name("String")),[MaxCard(1),Index("10")])]),Type(Name("Novel"),Some(Name("Book")),[Att(Name("genre"),PrimType(Name("String")),[MaxCard(1),Index])]),Type(Name("Person"),None,[Att(Name("name"),PrimType(Name("String")),[MaxCard(1),Unique]),Att(Name("books"),DeclType(Name("Book")),[MaxCard(-1),Inverse(Name("Book"),Name("author"))])])])')