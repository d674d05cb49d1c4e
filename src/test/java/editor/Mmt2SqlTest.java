/*
 * Checks editor-mmt2sql, which writes the SQL of a transformation script to blog.sql without
 * running it. The first test checks the order of the first statements and the new model text. The
 * second applies a script that adds a reference, adds a type, and renames a type, then runs the
 * SQL on the database. The third expects exit status 1 and no file for a script that names a
 * missing type.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import static org.junit.jupiter.api.Assertions.assertFalse;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spoofax.ide.Builder;

class Mmt2SqlTest {
  @Test
  void writesTheSqlOfTheScriptAndTheStatementThatStoresTheNewModel(@TempDir Path project) throws Exception {
    // Recreates webdsltest so createdatabase builds the schema the generated SQL is meant to
    // change.
    try (Connection c = DriverManager.getConnection("jdbc:mysql://localhost/", "webdsl", "webdsl");
        Statement s = c.createStatement()) {
      s.execute("DROP DATABASE IF EXISTS webdsltest");
      s.execute("CREATE DATABASE webdsltest");
    }
    Path app = project.resolve("blog");
    Files.createDirectories(app);
    for (String file : new String[] {"application.ini", "blog.app"})
      Files.copy(Path.of("src/test/resources/mmt2sql", file), app.resolve(file));
    assertEquals(0, Builder.run("editor-createdatabase", project.toString(), "blog/blog.app"));

    // The first argument names the output, and blog.sql is written in the app directory.
    assertEquals(0, Builder.run("editor-mmt2sql", project.toString(), "blog/evolve.mmt",
        "src/test/resources/mmt2sql/evolve.aterm"));

    String sql = new String(Files.readAllBytes(app.resolve("blog.sql")), StandardCharsets.UTF_8);
    // Order matters: the column changes name _User, so they must come before the rename, and the
    // DISCRIMINATOR update already names _Person.
    assertTrue(sql.startsWith("ALTER TABLE _User ADD `_age` int(11);\n"
        + "ALTER TABLE _User DROP COLUMN _email;\n"
        + "RENAME TABLE _User TO _Person;\n"
        + "UPDATE _Person SET DISCRIMINATOR = 'Person' WHERE DISCRIMINATOR = 'User';\n"), sql);
    // The new model has Person with name, and age with MinCard(0), so the added column may be
    // NULL.
    assertTrue(sql.contains("MM([Type(Name(\"Person\"),None,[Att(Name(\"name\"),PrimType(Name(\"String\")),[MaxCard(1)]),"
        + "Att(Name(\"age\"),PrimType(Name(\"Int\")),[MaxCard(1),MinCard(0)])])"), sql);
  }

  @Test
  void theSqlOfAddingAndRenamingATypeRunsOnTheDatabase(@TempDir Path project) throws Exception {
    // Reuses the first test for setup. Its SQL was only written and never run, so the database
    // still has the schema with User and Post.
    writesTheSqlOfTheScriptAndTheStatementThatStoresTheNewModel(project);
    Path script = project.resolve("types.aterm");
    // The script adds User.favourite as a reference to Post, adds a type Tag whose posts attribute
    // has MaxCard(-1), and renames a type to Article through a path of index steps.
    Files.writeString(script, "TransformationList([Transformation(APath(Step(AbbrEntityStep(Name(\"User\")), AbbrFwdStep(ListTest()))),"
        + " Addition(Att(Name(\"favourite\"), DeclType(Name(\"Post\")), [MaxCard(1), MinCard(0)])), []),"
        + " Transformation(APath(AbbrEntityStep(Name(\"User\"))),"
        + " Addition(Type(Name(\"Tag\"), None(), [Att(Name(\"posts\"), DeclType(Name(\"Post\")), [MaxCard(-1)])])), []),"
        + " Transformation(APath(Step(AbbrIndexStep(1), Step(AbbrIndexStep(3), Step(AbbrIndexStep(1), AbbrIndexStep(1))))), Substitution(\"Article\"), [])])");

    assertEquals(0, Builder.run("editor-mmt2sql", project.toString(), "blog/types.mmt", script.toString()));

    // Tag comes with its join table; renaming Post renames that table and Post's reference column,
    // also with User's reference to Post added in the same script.
    try (Connection c = DriverManager.getConnection("jdbc:mysql://localhost/webdsltest", "webdsl", "webdsl");
        Statement s = c.createStatement()) {
      // Runs the generated statements one at a time; they must each end with ";\n".
      for (String sql : Files.readString(project.resolve("blog/blog.sql")).split(";\n")) s.execute(sql);
      // These queries only check that the renamed table and columns exist, and the result sets are
      // closed at once.
      s.executeQuery("SELECT Article_author FROM _Article").close();
      s.executeQuery("SELECT _Tag_id, _posts_id FROM Tag_posts_Article").close();
    }
  }

  @Test
  void reportsAScriptThatNamesATypeTheModelLacks(@TempDir Path project) throws Exception {
    writesTheSqlOfTheScriptAndTheStatementThatStoresTheNewModel(project);
    Path app = project.resolve("blog");
    // Deleting the earlier output makes it possible to check that a failed run writes no file.
    Files.delete(app.resolve("blog.sql"));
    Path script = project.resolve("comment.aterm");
    Files.writeString(script, "TransformationList([Transformation(APath(AbbrEntityStep(Name(\"Comment\"))), Removal(), [])])");

    assertEquals(1, Builder.run("editor-mmt2sql", project.toString(), "blog/comment.mmt", script.toString()));
    // On failure, no partial blog.sql is left behind.
    assertFalse(Files.exists(app.resolve("blog.sql")));
  }
}
