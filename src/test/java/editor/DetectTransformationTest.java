/*
 * Checks that editor-detect-transformation compares an app with the model stored by
 * editor-createdatabase and writes the differences to blog.mmt. An unchanged app must give an
 * empty list, and the changed app one transformation per change, in a fixed order and text.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spoofax.ide.Builder;

class DetectTransformationTest {
  /**
   * Template with two %s slots: an extra line in User's body, and the name of the second entity,
   * which refers to User.
   */
  static final String APP = "application blog\n\nsection data\n\n"
      + "  entity User {\n    name  :: String\n    %s\n  }\n\n"
      + "  entity %s {\n    title  :: String\n    author -> User\n  }\n";

  @Test
  void writesOneTransformationPerChangeAndNoneForAnUnchangedApp(@TempDir Path project) throws Exception {
    try (Connection c = DriverManager.getConnection("jdbc:mysql://localhost/", "webdsl", "webdsl");
        Statement s = c.createStatement()) {
      s.execute("DROP DATABASE IF EXISTS webdsltest");
      s.execute("CREATE DATABASE webdsltest");
    }
    Path app = project.resolve("blog");
    Files.createDirectories(app);
    Files.writeString(app.resolve("application.ini"),
        "appname=blog\ndbserver=localhost\ndbuser=webdsl\ndbpassword=webdsl\ndbname=webdsltest\n");
    // The first version has User.email and an entity named Post; createdatabase then stores it as
    // the model to compare against.
    Files.writeString(app.resolve("blog.app"), String.format(APP, "email :: Email", "Post"));
    assertEquals(0, Builder.run("editor-createdatabase", project.toString(), "blog/blog.app"));

    // Comparing the same app with its own stored model must give exactly an empty transformation
    // list.
    assertEquals(0, Builder.run("editor-detect-transformation", project.toString(), "blog/blog.app"));
    assertEquals("TransformationList([\n])",
        new String(Files.readAllBytes(app.resolve("blog.mmt")), StandardCharsets.UTF_8));

    // remove User.email, add User.age, rename Post to Article
    Files.writeString(app.resolve("blog.app"), String.format(APP, "age :: Int", "Article"));
    // The second run compares the edited app with the model stored earlier, since
    // detect-transformation did not replace it in between.
    assertEquals(0, Builder.run("editor-detect-transformation", project.toString(), "blog/blog.app"));
    // Expected order: removal of email, addition of age with MaxCard(1), then the rename as a
    // Substitution whose path picks the entity by an index step and not by its name.
    assertEquals("TransformationList([\n"
        + "  Transformation(APath(Step(AbbrEntityStep(Name(\"User\")), AbbrAttStep(Name(\"email\")))), Removal(), []),\n"
        + "  Transformation(APath(Step(AbbrEntityStep(Name(\"User\")), AbbrFwdStep(ListTest()))),"
        + " Addition(Att(Name(\"age\"), PrimType(Name(\"Int\")), [MaxCard(1)])), []),\n"
        + "  Transformation(APath(Step(AbbrContextStep(), Step(AbbrFwdStep(ListTest()), Step(AbbrIndexStep(2),"
        + " Step(AbbrFwdStep(NameTest(\"Name\")), AbbrFwdStep(Wildcard())))))), Substitution(\"Article\"), [])\n"
        + "])", new String(Files.readAllBytes(app.resolve("blog.mmt")), StandardCharsets.UTF_8));
  }
}
