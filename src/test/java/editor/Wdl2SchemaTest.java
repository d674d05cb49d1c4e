package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spoofax.ide.Builder;

class Wdl2SchemaTest {
  @Test
  void writesTheTablesAndKeysOfTheModelAndTheStatementThatStoresIt(@TempDir Path project) throws Exception {
    Path app = project.resolve("library");
    // data/ is needed for the copy of data/people.app. The input files are the same ones
    // WdlDm2M3Test uses.
    Files.createDirectories(app.resolve("data"));
    for (String file : new String[] {"application.ini", "library.app", "data/people.app"})
      Files.copy(Path.of("src/test/resources/wdldm2m3", file), app.resolve(file));

    assertEquals(0, Builder.run("editor-wdl2schema", project.toString(), "library/library.app"));

    // A table per root type with its sub type Novel inlined, a table per collection, the keys
    // that Id, Unique and Index ask for, and the model stored as ATerm text.
    assertEquals(Files.readString(Path.of("src/test/resources/wdl2schema/library.sql")),
        Files.readString(app.resolve("library.sql")));
  }
}
