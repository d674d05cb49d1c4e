/*
 * Selects the sub types of a type from a model. The input is the type; the model must be an MM
 * term, and its first subterm is filtered with a lifted strategy holding references to the model
 * and the type. If that filter fails, a second filter with lifted774 is tried on the same subterm.
 * A model that is null or not MM fails the call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class get$Sub$Types_0_1 extends Strategy 
{ 
  public static get$Sub$Types_0_1 instance = new get$Sub$Types_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm modelRef) {
    // Wrapping the model in a TermReference lets the lifted filter strategies read it through
    // their fields.
    TermReference model = new TermReference(modelRef); 
    context.push("getSubTypes_0_1");
    final IStrategoTerm input = term;

    // Filter the definitions of an MM model for the sub types of the current type.
    TermReference type = new TermReference();
    FirstAttempt:
    {
      // A freshly created reference is unbound, so it takes the input type here.
      if (type.value == null) {
        type.value = term;
      } else if (type.value != term && !type.value.match(term)) {
        break FirstAttempt;
      }
      if (model.value != null) {
        term = model.value;
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl) term).getConstructor()) {
          term = term.getSubterm(0);
          lifted773 subTypeFilter = new lifted773(); 
          subTypeFilter.v_690 = model;
          subTypeFilter.c_363 = type;
          // filter_1_0 keeps the elements the strategy succeeds on, so an empty list still counts
          // as a successful result.
          term = filter_1_0.instance.invoke(context, term, subTypeFilter);
          if (term != null) {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }

    // term was overwritten above, so it is reset to the input type before binding secondType.
    term = input;
    TermReference secondType = new TermReference();
    if (secondType.value == null) {
      secondType.value = term;
    } else if (secondType.value != term && !secondType.value.match(term)) {
      context.popOnFailure();
      return null;
    }
    if (model.value == null) {
      context.popOnFailure();
      return null;
    }
    term = model.value;
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consMM_1 != ((IStrategoAppl) term).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    term = term.getSubterm(0);
    lifted774 secondSubTypeFilter = new lifted774(); 
    secondSubTypeFilter.v_690 = model;
    secondSubTypeFilter.v_362 = secondType;
    term = filter_1_0.instance.invoke(context, term, secondSubTypeFilter);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
