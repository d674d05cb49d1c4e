/*
 * Recognises a pair whose two members are equal and answers with the empty transformation list;
 * any other input fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class derive$Transformation$Id_0_1 extends Strategy 
{ 
  public static derive$Transformation$Id_0_1 instance = new derive$Transformation$Id_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm e_595)
  {
    IStrategoTerm f_595 = null;
    // Both sides are equal: no transformation needed
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      f_595 = term.getSubterm(0);
      if (term.getSubterm(1) == f_595 || f_595.match(term.getSubterm(1)))
      {
        term = editor_2.constNil0;
        return term;
      }
    }
    // The trace frame is pushed only on this failing path and popped at once, which leaves the
    // context stack as it was.
    context.push("deriveTransformationId_0_1");
    context.popOnFailure();
    return null;
  }
}
