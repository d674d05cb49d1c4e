/*
 * Test on a term built with constructor editor_2._consAtt_3: it fetches an annotation with
 * get$Att$Ann_0_1 and editor_2.const281, requires that to be a _consInverse_2 application whose
 * two children are _consName_1 applications, and binds or checks their single children against
 * firstName and secondName. On success the input is returned unchanged, so callers use it for the
 * bindings.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class InverseNamePairMatcher extends Strategy 
{ 
  TermReference firstName; 
  TermReference secondName; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm current) 
  {
    IStrategoTerm original;
    // Saved because current walks into subterms, and success returns this input.
    original = current;
    if(!(current.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)current).getConstructor()))
    {
      return null;
    }
    current = get$Att$Ann_0_1.instance.invoke(context, current, editor_2.const281);
    if(current == null)
    {
      return null;
    }
    if(!(current.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 == ((IStrategoAppl)current).getConstructor()))
    {
      return null;
    }
    IStrategoAppl inverse = (IStrategoAppl)current;
    current = inverse.getSubterm(0);
    if(!(current.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)current).getConstructor()))
    {
      return null;
    }
    IStrategoAppl firstNameTerm = (IStrategoAppl)current;
    // An unbound (null) reference takes the child; a bound one must be the same object or match it
    // structurally, else the test fails.
    if(firstName.value == null)
    {
      firstName.value = firstNameTerm.getSubterm(0);
    }
    else if(firstName.value != firstNameTerm.getSubterm(0) && !firstName.value.match(firstNameTerm.getSubterm(0)))
    {
      return null;
    }
    current = inverse.getSubterm(1);
    if(!(current.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)current).getConstructor()))
    {
      return null;
    }
    IStrategoAppl secondNameTerm = (IStrategoAppl)current;
    if(secondName.value == null)
    {
      secondName.value = secondNameTerm.getSubterm(0);
    }
    else if(secondName.value != secondNameTerm.getSubterm(0) && !secondName.value.match(secondNameTerm.getSubterm(0)))
    {
      return null;
    }
    current = original;
    return current;
  }
}
