package org.strategoxt.stratego_lib;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: new-temp-file, creates a temporary file; returns (name, Stream). */
public class new_temp_file_0_0 extends Strategy {
  public static new_temp_file_0_0 instance = new new_temp_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory f = context.getFactory();
    try {
      File file = File.createTempFile("stratego", null);
      IStrategoTerm stream = Handles.add(f, "Stream", new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8));
      return f.makeTuple(f.makeString(file.getPath()), stream);
    } catch (IOException e) {
      return null;
    }
  }
}
