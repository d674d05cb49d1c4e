package org.strategoxt.stratego_lib;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: fopen, (name, mode) -> Stream on that file; mode "r", "w" or "a". */
public class fopen_0_0 extends Strategy {
  public static fopen_0_0 instance = new fopen_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
        || term.getSubterm(0).getTermType() != IStrategoTerm.STRING
        || term.getSubterm(1).getTermType() != IStrategoTerm.STRING) return null;
    File file = context.resolve(((IStrategoString) term.getSubterm(0)).stringValue());
    String mode = ((IStrategoString) term.getSubterm(1)).stringValue();
    try {
      Object stream;
      if (mode.equals("r")) stream = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8);
      else if (mode.equals("w") || mode.equals("a"))
        stream = new OutputStreamWriter(new FileOutputStream(file, mode.equals("a")), StandardCharsets.UTF_8);
      else return null;
      return Handles.add(context.getFactory(), "Stream", stream);
    } catch (IOException e) {
      return null;
    }
  }
}
