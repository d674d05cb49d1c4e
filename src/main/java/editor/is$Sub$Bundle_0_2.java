/*
 * Tests a TypeBundle against type. The bundle's first subterm is paired as (type, bundleType) and
 * handed to is$Super_0_1, which resolves names against bundle. Success returns the TypeBundle term
 * unchanged; a term that is not a TypeBundle, or a failed is$Super_0_1 check, returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Sub$Bundle_0_2 extends Strategy 
{ 
  public static is$Sub$Bundle_0_2 instance = new is$Sub$Bundle_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm bundle) { 
    final ITermFactory factory = context.getFactory();
    context.push("isSubBundle_0_2");
    IStrategoTerm bundleType=null;
    IStrategoTerm input=null;

    input = term;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl)term).getConstructor())
    {
      bundleType = term.getSubterm(0);
      term = factory.makeTuple(type, bundleType);
      term = is$Super_0_1.instance.invoke(context, term, bundle);
      if(term != null )
      {
        term = input;
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null; 
  }
}
