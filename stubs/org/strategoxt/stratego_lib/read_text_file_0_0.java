package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: read-text-file, file name -> its contents as one string. */
public class read_text_file_0_0 extends Strategy {
  public static read_text_file_0_0 instance = new read_text_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING) return null;
    try {
      byte[] text = Files.readAllBytes(context.resolve(((IStrategoString) term).stringValue()).toPath());
      return context.getFactory().makeString(new String(text, StandardCharsets.UTF_8));
    } catch (IOException e) {
      return null;
    }
  }
}
