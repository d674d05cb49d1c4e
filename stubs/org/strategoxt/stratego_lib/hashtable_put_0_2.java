package org.strategoxt.stratego_lib;

import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: hashtable-put(|key, value) on the Hashtable(n) term. */
public class hashtable_put_0_2 extends Strategy {
  public static hashtable_put_0_2 instance = new hashtable_put_0_2();

  @Override
  @SuppressWarnings("unchecked")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key, IStrategoTerm value) {
    Object table = Handles.get(term, "Hashtable");
    if (!(table instanceof Map)) return null;
    ((Map<IStrategoTerm, IStrategoTerm>) table).put(key, value);
    return term;
  }
}
