package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Keeps a type that has a super type and whose ultimate super type in the model v_690 is the type c_363. */
final class lifted773 extends Strategy 
{ 
  TermReference v_690;
  TermReference c_363;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Holds on to the input, because the ultimate super type is only compared and the original
    // type is what succeeds.
    IStrategoTerm original = term;
    // A type without a super type fails before the model is consulted, as does an unbound v_690 or
    // c_363.
    if(type$Super_0_0.instance.invoke(context, term) == null || v_690.value == null || c_363.value == null)
      return null;
    term = get$Ultimate$Super$Type_0_1.instance.invoke(context, term, v_690.value);
    // Compares by identity first, then does a structural match against c_363.
    if(term == null || (term != c_363.value && !c_363.value.match(term)))
      return null;
    return original;
  }
}
