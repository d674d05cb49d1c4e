package org.strategoxt.stratego_lib;

import java.io.Flushable;
import java.io.IOException;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: fprint, (stream, [t1, ...]) writes each t (strings raw) to the stream. */
public class fprint_0_0 extends Strategy {
  public static fprint_0_0 instance = new fprint_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
        || term.getSubterm(1).getTermType() != IStrategoTerm.LIST) return null;
    Appendable out = Handles.output(term.getSubterm(0));
    if (out == null) return null;
    try {
      for (IStrategoList l = (IStrategoList) term.getSubterm(1); !l.isEmpty(); l = l.tail())
        out.append(Handles.text(l.head()));
      ((Flushable) out).flush();
      return term.getSubterm(0);
    } catch (IOException e) {
      return null;
    }
  }
}
