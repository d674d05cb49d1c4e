package org.strategoxt.stratego_lib;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: fclose, closes a Stream (stdout() and stderr() are flushed). */
public class fclose_0_0 extends Strategy {
  public static fclose_0_0 instance = new fclose_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    Object o = Handles.get(term, "Stream");
    try {
      if (o instanceof Closeable) {
        ((Closeable) o).close();
        Handles.remove(term);
      } else {
        Appendable out = Handles.output(term);
        if (out == null) return null;
        ((Flushable) out).flush();
      }
      return term;
    } catch (IOException e) {
      return null;
    }
  }
}
