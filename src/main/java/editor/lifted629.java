package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Renames the attribute h_689 of an object to i_689; an object without it stays as it is. */
final class lifted629 extends Strategy
{
  TermReference h_689;
  TermReference i_689;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(h_689.value == null || i_689.value == null)
      return null;
    IStrategoTerm renamed = rename$Att_0_2.instance.invoke(context, term, h_689.value, i_689.value);
    return renamed != null ? renamed : term;
  }
}
