/*
 * Rewrites a term top-down with lifted906. If that traversal fails, it starts again on the
 * untouched input with lifted907, and the strategy fails only when both traversals fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class annotate_identifier_0_1 extends Strategy 
{ 
  public static annotate_identifier_0_1 instance = new annotate_identifier_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm e_693Ref)
  { 
    TermReference e_693 = new TermReference(e_693Ref);
    context.push("annotate_identifier_0_1");
    IStrategoTerm savedTerm = term;

    { 
      lifted906 lifted = new lifted906();

      lifted.e_693 = e_693;
      term = topdown_1_0.instance.invoke(context, term, lifted);
    }
    // fall back to the second traversal on the original term
    if(term == null)
    { term = savedTerm;
      { 
        lifted907 lifted = new lifted907();

        // both lifted strategies receive the same TermReference object, so any value the first
        // traversal stored in e_693 is still there for the second.
        lifted.e_693 = e_693;
        term = topdown_1_0.instance.invoke(context, term, lifted);
      }
      if(term == null)
      { context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
