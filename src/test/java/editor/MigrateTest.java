/*
 * Checks editor-migrate, which applies a transformation script to a live MySQL database and stores
 * the new model. The first test creates the blog schema, inserts rows, and checks the rows after
 * adding User.age, removing User.email and renaming User to Person. The other tests run the first
 * one for setup. They check type conversion and defaults, and that a script naming a missing type
 * exits with 1 and leaves the data as it was.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spoofax.ide.Builder;

class MigrateTest {
  @Test
  void migratesTheRowsAndStoresTheNewModel(@TempDir Path project) throws Exception {
    // Uses its own database, webdsl_migrate, and recreates it so each run starts from the schema
    // of createdatabase alone.
    try (Connection c = DriverManager.getConnection("jdbc:mysql://localhost/", "webdsl", "webdsl");
        Statement s = c.createStatement()) {
      s.execute("DROP DATABASE IF EXISTS webdsl_migrate");
      s.execute("CREATE DATABASE webdsl_migrate");
    }
    Path app = project.resolve("blog");
    Files.createDirectories(app);
    Files.copy(Path.of("src/test/resources/mmt2sql/blog.app"), app.resolve("blog.app"));
    Files.writeString(app.resolve("application.ini"),
        "appname=blog\ndbserver=localhost\ndbuser=webdsl\ndbpassword=webdsl\ndbname=webdsl_migrate\n");
    assertEquals(0, Builder.run("editor-createdatabase", project.toString(), "blog/blog.app"));
    try (Connection db = DriverManager.getConnection("jdbc:mysql://localhost/webdsl_migrate", "webdsl", "webdsl");
        Statement s = db.createStatement()) {
      // Ids are 16-byte values written as UNHEX of 32 hex digits. The same id is used as
      // Post_author below, so the post refers to this user.
      s.execute("INSERT INTO _User (id, DISCRIMINATOR, version, _name, _email) VALUES "
          + "(UNHEX('11111111111111111111111111111111'), 'User', 1, 'alice', 'alice@example.org')");
      // The doubled quote in 'It''s me' is the SQL escape for a single quote, which comes back
      // below as "It's me".
      s.execute("INSERT INTO _Post (id, DISCRIMINATOR, version, _title, Post_author, _draft) VALUES "
          + "(UNHEX('22222222222222222222222222222222'), 'Post', 1, 'It''s me', UNHEX('11111111111111111111111111111111'), 1)");
    }

    // add User.age, remove User.email, rename User to Person
    assertEquals(0, Builder.run("editor-migrate", project.toString(), "blog/evolve.mmt",
        "src/test/resources/mmt2sql/evolve.aterm"));

    try (Connection db = DriverManager.getConnection("jdbc:mysql://localhost/webdsl_migrate", "webdsl", "webdsl");
        Statement s = db.createStatement()) {
      // After the rename, the row is in _Person with DISCRIMINATOR updated, and the new age column
      // is NULL for the existing row.
      ResultSet r = s.executeQuery("SELECT HEX(id), DISCRIMINATOR, _name, _age FROM _Person");
      assertTrue(r.next());
      assertEquals("11111111111111111111111111111111", r.getString(1));
      assertEquals("Person", r.getString(2));
      assertEquals("alice", r.getString(3));
      assertNull(r.getObject(4));
      assertFalse(r.next());
      // An empty SHOW COLUMNS result shows that the email column was dropped.
      assertFalse(s.executeQuery("SHOW COLUMNS FROM _Person LIKE '_email'").next());
      // Adding 0 makes MySQL return _draft as a number, which getInt then reads.
      r = s.executeQuery("SELECT _title, HEX(Post_author), _draft + 0 FROM _Post");
      assertTrue(r.next());
      assertEquals("It's me", r.getString(1));
      assertEquals("11111111111111111111111111111111", r.getString(2));
      assertEquals(1, r.getInt(3));
      // In SQL the pattern is \_User, which escapes the underscore wildcard of LIKE, so only a
      // table named exactly _User matches.
      assertFalse(s.executeQuery("SHOW TABLES LIKE '\\_User'").next());
      // The view gives the model stored by the migration, whose first type is now Person.
      r = s.executeQuery("SELECT model FROM __m3_current_schema");
      assertTrue(r.next());
      assertTrue(r.getString(1).startsWith("MM([Type(Name(\"Person\"),None,[Att(Name(\"name\")"), r.getString(1));
    }
  }

  @Test
  void keepsTheRowsWhenAStringBecomesAnIntAndGivesANewMandatoryDateTimeItsDefault(@TempDir Path project) throws Exception {
    // Reuses the first test in the same temp directory, so the database is recreated and already
    // migrated once.
    migratesTheRowsAndStoresTheNewModel(project);
    try (Connection db = DriverManager.getConnection("jdbc:mysql://localhost/webdsl_migrate", "webdsl", "webdsl");
        Statement s = db.createStatement()) {
      // This post has only a title, '42', which is a valid integer. Its one-byte id 0x33 sorts
      // after the earlier post's 0x22… id.
      s.execute("INSERT INTO _Post (id, DISCRIMINATOR, version, _title) VALUES (UNHEX('33'), 'Post', 1, '42')");
    }
    Path script = project.resolve("int.aterm");
    // The script first changes Post.title's primitive type to Int, then adds posted as a mandatory
    // DateTime (MinCard(1)).
    Files.writeString(script, "TransformationList(["
        + "Transformation(APath(Step(AbbrEntityStep(Name(\"Post\")), Step(AbbrAttStep(Name(\"title\")), "
        + "Step(AbbrFwdStep(NameTest(\"PrimType\")), AbbrNameStep())))), Substitution(\"Int\"), []),"
        + "Transformation(APath(Step(AbbrEntityStep(Name(\"Post\")), AbbrFwdStep(ListTest()))), "
        + "Addition(Att(Name(\"posted\"), PrimType(Name(\"DateTime\")), [MaxCard(1), MinCard(1)])), [])])");

    assertEquals(0, Builder.run("editor-migrate", project.toString(), "blog/int.mmt", script.toString()));

    try (Connection db = DriverManager.getConnection("jdbc:mysql://localhost/webdsl_migrate", "webdsl", "webdsl");
        Statement s = db.createStatement()) {
      // ORDER BY id puts the migrated first post before the one just inserted.
      ResultSet r = s.executeQuery("SELECT _title, _posted, _draft + 0 FROM _Post ORDER BY id");
      assertTrue(r.next());
      // "It's me" holds no integer, so it becomes NULL, while '42' below is kept as 42.
      assertNull(r.getObject(1));
      // The existing row gets the epoch as the default for the new mandatory DateTime.
      assertEquals("1970-01-01 00:00:00", r.getString(2));
      assertEquals(1, r.getInt(3));
      assertTrue(r.next());
      assertEquals(42, r.getInt(1));
      assertFalse(r.next());
    }
  }

  @Test
  void reportsAScriptThatNamesATypeTheModelLacksAndLeavesTheData(@TempDir Path project) throws Exception {
    migratesTheRowsAndStoresTheNewModel(project);
    Path script = project.resolve("comment.aterm");
    // Comment is not a type of the model, so the script cannot be applied.
    Files.writeString(script, "TransformationList([Transformation(APath(AbbrEntityStep(Name(\"Comment\"))), Removal(), [])])");

    // Such a script must give exit status 1.
    assertEquals(1, Builder.run("editor-migrate", project.toString(), "blog/comment.mmt", script.toString()));

    try (Connection db = DriverManager.getConnection("jdbc:mysql://localhost/webdsl_migrate", "webdsl", "webdsl");
        Statement s = db.createStatement()) {
      // The Person row and the _Post table are still there, so a failed migration leaves the data
      // untouched.
      ResultSet r = s.executeQuery("SELECT _name FROM _Person");
      assertTrue(r.next());
      assertEquals("alice", r.getString(1));
      assertTrue(s.executeQuery("SHOW TABLES LIKE '\\_Post'").next());
    }
  }
}
