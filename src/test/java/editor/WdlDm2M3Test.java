/*
 * Copies a library app, its application.ini and a module under data into a temporary project, then
 * runs the editor-wdldm2m3 builder on library/library.app through Builder.run. One test compares
 * the library.m3 written beside the app, parsed as a term, with the expected model. The other
 * leaves out application.ini and expects failure with no file written.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import static org.junit.jupiter.api.Assertions.assertFalse;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spoofax.ide.Builder;
import org.spoofax.terms.TermFactory;

class WdlDm2M3Test {
  @Test
  void writesTheM3ModelOfTheAppAndItsModulesBesideTheApp(@TempDir Path project) throws Exception {
    Path app = project.resolve("library");
    Files.createDirectories(app.resolve("data"));
    // The data folder created above receives data/people.app, so the app keeps the same relative
    // layout as in the test resources.
    for (String file : new String[] {"application.ini", "library.app", "data/people.app"})
      Files.copy(Path.of("src/test/resources/wdldm2m3", file), app.resolve(file));

    // With only three arguments Builder passes None() as the AST, so the model is built from the
    // copied files, resolved against the library folder.
    assertEquals(0, Builder.run("editor-wdldm2m3", project.toString(), "library/library.app"));

    String written = new String(Files.readAllBytes(app.resolve("library.m3")), StandardCharsets.UTF_8);
    // Types come in the order Book, Chapter, Novel, Person. Novel names Book as its super type
    // through Some, and Person.books carries an Inverse that points back at Book.author. Options
    // such as Id, Length("20"), Unique, Index and Indexed stay in each attribute's list after its
    // MaxCard.
    assertEquals(new TermFactory().parseFromString(
        "MM([Type(Name(\"Book\"), None(), ["
        + "Att(Name(\"isbn\"), PrimType(Name(\"String\")), [MaxCard(1), Id(), Length(\"20\")]),"
        + "Att(Name(\"title\"), PrimType(Name(\"String\")), [MaxCard(1)]),"
        + "Att(Name(\"author\"), DeclType(Name(\"Person\")), [MaxCard(1)]),"
        + "Att(Name(\"chapters\"), DeclType(Name(\"Chapter\")), [MaxCard(-1), Indexed()])]),"
        + "Type(Name(\"Chapter\"), None(), [Att(Name(\"heading\"), PrimType(Name(\"String\")), [MaxCard(1), Index(\"10\")])]),"
        + "Type(Name(\"Novel\"), Some(Name(\"Book\")), [Att(Name(\"genre\"), PrimType(Name(\"String\")), [MaxCard(1), Index()])]),"
        + "Type(Name(\"Person\"), None(), ["
        + "Att(Name(\"name\"), PrimType(Name(\"String\")), [MaxCard(1), Unique()]),"
        + "Att(Name(\"books\"), DeclType(Name(\"Book\")), [MaxCard(-1), Inverse(Name(\"Book\"), Name(\"author\"))])])])"),
        new TermFactory().parseFromString(written));
  }

  @Test
  void reportsAnAppWithoutProperties(@TempDir Path project) throws Exception {
    Path app = project.resolve("library");
    Files.createDirectories(app.resolve("data"));
    // application.ini is left out of the copy, and that file is the only difference from the first
    // test.
    for (String file : new String[] {"library.app", "data/people.app"})
      Files.copy(Path.of("src/test/resources/wdldm2m3", file), app.resolve(file));

    // Builder returns 1 when the strategy fails (returns null) or on an IOException, and a
    // StrategoExit can also carry 1.
    assertEquals(1, Builder.run("editor-wdldm2m3", project.toString(), "library/library.app"));
    // The failure must leave no partial model behind the app.
    assertFalse(Files.exists(app.resolve("library.m3")));
  }
}
