package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spoofax.ide.Builder;
import org.spoofax.terms.TermFactory;

class Mobl2M3Test {
  @Test
  void writesTheM3ModelOfTheEntitiesBesideTheFile(@TempDir Path project) throws Exception {
    Files.createDirectories(project.resolve("app"));
    String ast = Path.of("src/test/resources/mobl2m3/todo.aterm").toAbsolutePath().toString();

    // The fourth argument makes Builder parse that file and pass it as the AST in place of None();
    // 0 means the strategy returned a term.
    assertEquals(0, Builder.run("editor-mobl2m3", project.toString(), "app/todo.mobl", ast));

    String written = new String(Files.readAllBytes(project.resolve("app/todo.m3")), StandardCharsets.UTF_8);
    // Both sides are parsed, so layout and whitespace in the written text don't matter, only
    // structure and annotations. The tasks attribute alone carries MaxCard(-1) and an Inverse
    // naming Task's project attribute.
    assertEquals(new TermFactory().parseFromString(
        "MM([Type(Name(\"Project\"), None(), ["
        + "Att(Name(\"name\"), PrimType(Name(\"String\")), [MaxCard(1)]),"
        + "Att(Name(\"tasks\"), DeclType(Name(\"Task\")), [MaxCard(-1), Inverse(Name(\"Task\"), Name(\"project\"))])]),"
        + "Type(Name(\"Task\"), None(), ["
        + "Att(Name(\"name\"), PrimType(Name(\"String\")), [MaxCard(1)]),"
        + "Att(Name(\"done\"), PrimType(Name(\"Bool\")), [MaxCard(1)]),"
        + "Att(Name(\"due\"), PrimType(Name(\"DateTime\")), [MaxCard(1)]),"
        + "Att(Name(\"estimate\"), PrimType(Name(\"Num\")), [MaxCard(1)]),"
        + "Att(Name(\"notes\"), PrimType(Name(\"Text\")), [MaxCard(1)]),"
        + "Att(Name(\"project\"), DeclType(Name(\"Project\")), [MaxCard(1)])])])"),
        new TermFactory().parseFromString(written));
  }
}
