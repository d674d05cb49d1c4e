/*
 * Binds the input as current and requires z to be an MM application. The first subterm of z is
 * filtered with a lifted strategy that holds current and z. collect_all is then applied to the
 * filtered result with a lifted collector that holds y, and that collection is returned. The call
 * fails when z is unbound or not MM, or when the filter or the collection fails. The same steps
 * run a second time from the original term before failure is reported.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.filter_1_0;

public class get$Att$Of$Type_0_2 extends Strategy 
{ 
  public static get$Att$Of$Type_0_2 instance = new get$Att$Of$Type_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refY, IStrategoTerm refZ)
  {
    // y and z are wrapped so that the lifted strategies share the bindings.
    TermReference y = new TermReference(refY);
    TermReference z = new TermReference(refZ);
    context.push("getAttOfType_0_2");
    IStrategoTerm originalTerm = term;
    IStrategoTerm definitions = null;
    // A new reference is empty, so the check below binds it to the input term; the match branch
    // applies only when it is already bound.
    TermReference current = new TermReference();
    l1: {
      if(current.value == null) {
        current.value = term;
      } else if(current.value != term && !current.value.match(term)) {
        break l1;
      }
      if(z.value != null) {
        term = z.value;
        // The MM constructor is compared by reference against editor_2._consMM_1.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor()) {
          definitions = term.getSubterm(0);
          term = definitions;
          lifted777 filter = new lifted777();
          filter.f_364 = current;
          filter.z_690 = z;
          // filter_1_0 keeps the results of the lifted strategy for the elements on which it
          // succeeds.
          term = filter_1_0.instance.invoke(context, term, filter);
          if(term != null) {
            lifted778 collector = new lifted778();
            collector.y_690 = y;
            // collect_all_1_0 gathers the subterms on which the collector succeeds.
            term = collect_all_1_0.instance.invoke(context, term, collector);
            if(term != null) {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }

    // second alternative of the rule, compiled identically
    term = originalTerm;
    // The second attempt uses new bindings and different lifted classes, and each failing step
    // pops the frame as a failure.
    IStrategoTerm fallbackDefinitions = null;
    TermReference fallbackCurrent = new TermReference();
    if(fallbackCurrent.value == null) {
      fallbackCurrent.value = term;
    } else if(fallbackCurrent.value != term && !fallbackCurrent.value.match(term)) {
      context.popOnFailure();
      return null;
    }
    if(z.value == null) {
      context.popOnFailure();
      return null;
    }
    term = z.value;
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consMM_1 != ((IStrategoAppl)term).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    fallbackDefinitions = term.getSubterm(0);
    term = fallbackDefinitions;
    lifted779 fallbackFilter = new lifted779();
    fallbackFilter.y_363 = fallbackCurrent;
    fallbackFilter.z_690 = z;
    term = filter_1_0.instance.invoke(context, term, fallbackFilter);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    lifted780 fallbackCollector = new lifted780();
    fallbackCollector.y_690 = y;
    term = collect_all_1_0.instance.invoke(context, term, fallbackCollector);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
