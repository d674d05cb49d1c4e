package org.strategoxt.stratego_lib;

import java.io.Flushable;
import java.io.IOException;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: fputs, (string, stream) writes the string to the stream. */
public class fputs_0_0 extends Strategy {
  public static fputs_0_0 instance = new fputs_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
        || term.getSubterm(0).getTermType() != IStrategoTerm.STRING) return null;
    Appendable out = Handles.output(term.getSubterm(1));
    if (out == null) return null;
    try {
      out.append(((IStrategoString) term.getSubterm(0)).stringValue());
      ((Flushable) out).flush();
      return term.getSubterm(1);
    } catch (IOException e) {
      return null;
    }
  }
}
