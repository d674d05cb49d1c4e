/*
 * Checks that the current term is an editor_2._consAtt_3 application whose first subterm is an
 * editor_2._consName_1 application. It then looks up that name with get$Atts_0_1 in both leftAtts
 * and rightAtts. The strategy succeeds only when both lookups succeed and give equal results, and
 * it returns what eq_0_0 yields for the pair. Any other shape, an unbound reference or a failed
 * lookup returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;

final class lifted1055 extends Strategy 
{ 
  TermReference leftAtts;
  TermReference rightAtts;

  @Override @SuppressWarnings({"all", "unchecked", "unused"}) public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory f = context.getFactory();
    IStrategoTerm attName = null;
    IStrategoTerm subject = null;
    IStrategoTerm leftResult = null;
    
    if(term.getTermType()==IStrategoTerm.APPL && editor_2._consAtt_3==((IStrategoAppl)term).getConstructor()) {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType()==IStrategoTerm.APPL && editor_2._consName_1==((IStrategoAppl)nameTerm).getConstructor()) {
        IStrategoTerm nameValue = nameTerm.getSubterm(0);
        attName = nameValue;
        subject = term;
        // An unbound leftAtts or rightAtts makes the strategy fail instead of passing null into
        // the lookup.
        if(leftAtts.value!=null) {
          term = get$Atts_0_1.instance.invoke(context, leftAtts.value, attName);
          if(term!=null) {
            leftResult = term;
            // The lookup result is kept in leftResult because term is about to be overwritten by
            // the second lookup.
            term = subject;
            if(rightAtts.value!=null) {
              term = get$Atts_0_1.instance.invoke(context, rightAtts.value, attName);
              if(term!=null) {
                term = (IStrategoTerm)f.makeTuple(leftResult, term);
                // eq_0_0 succeeds only if both tuple components are equal, so the two attribute
                // sets must give the same value for this name.
                term = eq_0_0.instance.invoke(context, term);
                if(term!=null) {
                  return term;
                }
              }
            }
          }
        }
      }
    }
    return null; 
  }
}
