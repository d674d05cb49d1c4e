package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_to_int_0_0;

/** The argument of a MaxCard read from text as a string ("1", "-1") becomes the int it writes. */
final class lifted989 extends Strategy 
{ 
  public static final lifted989 instance = new lifted989();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Text that is not a number makes string_to_int_0_0 fail, and this step fails with it.
    term = string_to_int_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    return term;
  }
}
