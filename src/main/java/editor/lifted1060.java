/*
 * Handles a non-empty list by transforming its head with transform$For$Detection_0_1, then
 * advancing its tail with advance$Transformations_0_1, passing the transformed head as that call's
 * argument. The result list keeps the original head, followed by the advanced tail. The head,
 * tail, transformedHead and transformedTail references are shared with the scope that creates this
 * object. Each is bound on first use, or, if already bound, must match the new value, or the
 * strategy fails. An empty list or a non-list fails at once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted1060 extends Strategy 
{ 
  TermReference transformation;
  TermReference tail;
  TermReference transformedHead;
  TermReference head;
  TermReference transformedTail;

  @Override @SuppressWarnings({"all", "unchecked", "unused"}) public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory f = context.getFactory();
    if(term.getTermType()==IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
      // Bind-or-compare: an unbound head takes the list's first element, while a bound one must be
      // the same term or match it.
      if(head.value == null) {
        head.value = ((IStrategoList)term).head();
      } else if(head.value != ((IStrategoList)term).head() && !head.value.match(((IStrategoList)term).head())) {
        return null;
      }
      if(tail.value == null) {
        tail.value = ((IStrategoList)term).tail();
      } else if(tail.value != ((IStrategoList)term).tail() && !tail.value.match(((IStrategoList)term).tail())) {
        return null;
      }
      if(head.value!=null) {
        // The head is transformed using the shared transformation value, and a failure there fails
        // the whole strategy.
        term = transform$For$Detection_0_1.instance.invoke(context, head.value, transformation.value);
        if(term!=null) {
          if(transformedHead.value == null) {
            transformedHead.value = term;
          } else if(transformedHead.value != term && !transformedHead.value.match(term)) {
            return null;
          }
          if(tail.value!=null) {
            // For [a, b, c], head is a and tail is [b, c], and [b, c] is advanced with the result
            // of transforming a.
            term = advance$Transformations_0_1.instance.invoke(context, tail.value, transformedHead.value);
            if(term!=null) {
              if(transformedTail.value == null) {
                transformedTail.value = term;
              } else if(transformedTail.value != term && !transformedTail.value.match(term)) {
                return null;
              }
              if(head.value!=null && transformedTail.value!=null) {
                // checkListTail gives null when transformedTail is not a list, so the strategy
                // fails instead of building an invalid cons.
                IStrategoList tailList = Term.checkListTail(transformedTail.value);
                if(tailList!=null) {
                  // The original head, not transformedHead, is placed in front of the advanced
                  // tail.
                  term = (IStrategoTerm)f.makeListCons(head.value, tailList);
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
