/*
 * Runs the editor-createdatabase builder against a MySQL server on localhost with user webdsl. The
 * first test copies the library fixture, recreates the webdsltest database, and checks for a table
 * per entity and a stored model. The second writes an application.ini with a wrong password and
 * expects exit status 1.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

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

class CreateDatabaseTest {
  @Test
  void makesATablePerTypeAndStoresTheModel(@TempDir Path project) throws Exception {
    // The builder gets the project root and a path relative to it, so the app lives in a
    // subdirectory of the temp project.
    Path app = project.resolve("library");
    Files.createDirectories(app.resolve("data"));
    // Copies the fixtures with their data/ subdirectory, which is why it was created first.
    for (String file : new String[] {"application.ini", "library.app", "data/people.app"})
      Files.copy(Path.of("src/test/resources/wdldm2m3", file), app.resolve(file));
    try (Connection c = DriverManager.getConnection("jdbc:mysql://localhost/", "webdsl", "webdsl");
        Statement s = c.createStatement()) {
      // Dropping and recreating the database keeps tables from earlier runs from satisfying the
      // checks below.
      s.execute("DROP DATABASE IF EXISTS webdsltest");
      s.execute("CREATE DATABASE webdsltest");
    }

    // Exit status 0 means the builder succeeded.
    assertEquals(0, Builder.run("editor-createdatabase", project.toString(), "library/library.app"));

    try (Connection db = DriverManager.getConnection("jdbc:mysql://localhost/webdsltest", "webdsl", "webdsl");
        Statement s = db.createStatement()) {
      List<String> tables = new ArrayList<>();
      ResultSet r = s.executeQuery("SHOW TABLES");
      while (r.next()) tables.add(r.getString(1));
      // containsAll allows further tables, such as __m3_schema; the message lists all tables when
      // the check fails.
      assertTrue(tables.containsAll(List.of("_Book", "_Chapter", "_Person")), tables.toString());
      r = s.executeQuery("SELECT model FROM __m3_schema");
      assertTrue(r.next());
      // The model is stored as term text, with Book as the first type and no super type.
      assertTrue(r.getString(1).startsWith("MM([Type(Name(\"Book\"),None,["), r.getString(1));
    }
  }

  @Test
  void reportsAWrongPassword(@TempDir Path project) throws Exception {
    Path app = project.resolve("library");
    Files.createDirectories(app.resolve("data"));
    for (String file : new String[] {"library.app", "data/people.app"})
      Files.copy(Path.of("src/test/resources/wdldm2m3", file), app.resolve(file));
    // Only dbpassword differs from a working configuration, so the failure can only come from the
    // login.
    Files.writeString(app.resolve("application.ini"),
        "appname=library\ndbserver=localhost\ndbuser=webdsl\ndbpassword=wrong\ndbname=webdsltest\n");

    // A failed database connection must give exit status 1 rather than an exception.
    assertEquals(1, Builder.run("editor-createdatabase", project.toString(), "library/library.app"));
  }
}
