/*
 * Checks editor-integrity-check, which writes one SQL query per line that returns the rows
 * breaking a foreign or unique key. The file must equal a fixture exactly. The checks are then run
 * on a schema built from editor-wdl2schema output: with clean data they must return nothing, and
 * with dirty data they must return exactly the expected violations.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spoofax.ide.Builder;

class IntegrityCheckTest {
  /**
   * Directory with the expected checks and the clean and dirty data scripts.
   */
  static final Path DATA = Path.of("src/test/resources/integrity-check");

  @Test
  void writesChecksThatReturnTheRowsThatBreakAKey(@TempDir Path project) throws Exception {
    Path app = project.resolve("library");
    Files.createDirectories(app.resolve("data"));
    for (String file : new String[] {"application.ini", "library.app", "data/people.app"})
      Files.copy(Path.of("src/test/resources/wdldm2m3", file), app.resolve(file));

    // The builder writes library-integrity.sql next to the app, and it is compared byte for byte.
    assertEquals(0, Builder.run("editor-integrity-check", project.toString(), "library/library.app"));
    String checks = Files.readString(app.resolve("library-integrity.sql"));
    assertEquals(Files.readString(DATA.resolve("library-integrity.sql")), checks);

    // The checks run on the database that the schema of editor-wdl2schema makes.
    assertEquals(0, Builder.run("editor-wdl2schema", project.toString(), "library/library.app"));
    try (Connection db = DriverManager.getConnection("jdbc:mysql://localhost/webdsltest", "webdsl", "webdsl");
        Statement statement = db.createStatement()) {
      // Dropping first lets the CREATE statements in library.sql run even if an earlier run left
      // tables behind.
      dropTables(statement);
      // The schema file separates statements with a blank line, so it is split on ";\n\n".
      for (String sql : Files.readString(app.resolve("library.sql")).split(";\n\n")) statement.execute(sql);
      execute(statement, DATA.resolve("clean.sql"));
      // Clean data must break no key, so every check returns no rows.
      assertEquals(List.of(), rows(statement, checks));
      // A reference to no person, a collection element that is no book, and a second Ann, which
      // only data from before the unique key can have.
      execute(statement, DATA.resolve("dirty.sql"));
      // Each entry is a row with its columns joined by '|', the first being the check's label. The
      // list is sorted, so neither the order of the checks nor the order of the rows matters.
      assertEquals(List.of("foreign key _Book.Book_author|book-00000000003",
          "foreign keys Person_books_Book.Person_owner_id|person-000000002|book-nowhere!!!!",
          "unique key _Person._name|person-000000001|Ann", "unique key _Person._name|person-000000003|Ann"),
          rows(statement, checks));
      // Drops again so a later run starts from an empty database.
      dropTables(statement);
    }
  }

  /**
   * Statements in the data fixtures must each end with ";\n" to be split apart.
   */
  static void execute(Statement statement, Path file) throws Exception {
    for (String sql : Files.readString(file).split(";\n")) statement.execute(sql);
  }

  /**
   * Runs each line of checks as its own query, and each row returned becomes one string with its
   * columns joined by '|'.
   */
  static List<String> rows(Statement statement, String checks) throws Exception {
    List<String> rows = new ArrayList<>();
    for (String check : checks.split("\n")) {
      try (ResultSet result = statement.executeQuery(check)) {
        while (result.next()) {
          StringBuilder row = new StringBuilder(result.getString(1));
          for (int i = 2; i <= result.getMetaData().getColumnCount(); i++) row.append('|').append(result.getString(i));
          rows.add(row.toString());
        }
      }
    }
    // Sorts by natural String order, so the result can be compared with a fixed list.
    rows.sort(null);
    return rows;
  }

  static void dropTables(Statement statement) throws Exception {
    // MySQL will not drop a view with DROP TABLE, so the view goes separately. IF EXISTS makes
    // both drops succeed on an empty database.
    statement.execute("DROP VIEW IF EXISTS __m3_current_schema");
    statement.execute("DROP TABLE IF EXISTS _Book, _Chapter, _Person, Book_chapters_Chapter, Person_books_Book, __m3_schema");
  }
}
