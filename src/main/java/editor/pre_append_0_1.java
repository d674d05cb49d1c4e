/*
 * Prepends the term arg0 to the current list, so input [b, c] with arg0 a yields [a, b, c]. A
 * current term that is not a list makes the strategy fail with null. When the first check fails,
 * the same check is repeated from the saved input before giving up.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class pre_append_0_1 extends Strategy 
{ 
  public static pre_append_0_1 instance = new pre_append_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm arg0)
  {
    ITermFactory factory = context.getFactory();

    IStrategoTerm start = current;
    IStrategoTerm listInput = null;
    IStrategoTerm listCopy = null;
    listCopy = current;
    listInput = current;
    current = listCopy;
    // A null from Term.checkListTail is treated as the input not being a list.
    IStrategoList tail = Term.checkListTail(listInput);
    if(tail == null) {
      current = start;
      IStrategoTerm retryListInput = null;
      IStrategoTerm retryListCopy = null;
      retryListCopy = current;
      retryListInput = current;
      current = retryListCopy;
      IStrategoList retryTail = Term.checkListTail(retryListInput);
      if(retryTail == null) {
        // The trace frame is pushed only here, right before popOnFailure, so the success path
        // leaves the context stack untouched.
        context.push("pre_append_0_1");
        context.popOnFailure();
        return null;
      }
      current = factory.makeListCons(
                  arg0, 
                  retryTail
                );
    } else {
      current = factory.makeListCons(
                  arg0, 
                  tail
                );
    }
    return current;
  }
}
