/*
 * Desugars a term in two traversals, a top-down pass with lifted729 followed by a bottom-up pass
 * with lifted731, then checks the result with all$Glob$Trans$Desugared_0_0. The output of the
 * check is discarded and the desugared term is returned. If the check fails, err_0_1 is called
 * with const153, and if that call succeeds the desugared term is still returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;
import org.strategoxt.stratego_lib.err_0_1;
import org.strategoxt.stratego_lib.topdown_1_0;

public class desugar$Mmt_0_0 extends Strategy 
{
  public static desugar$Mmt_0_0 instance = new desugar$Mmt_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("desugarMmt_0_0");
    IStrategoTerm tempTerm = null, ret= null;
    tempTerm = topdown_1_0.instance.invoke(context, term, lifted729.instance);

    if(tempTerm != null)
    {
      tempTerm = bottomup_1_0.instance.invoke(context, tempTerm, lifted731.instance);

      if(tempTerm != null)
      {
        // ret holds the desugared term because the check below overwrites tempTerm.
        ret = tempTerm;
        tempTerm = all$Glob$Trans$Desugared_0_0.instance.invoke(context, tempTerm);

        if(tempTerm != null)
        {
          tempTerm = ret;
          context.popOnSuccess();
          return tempTerm;
        }

        // Reached only when the check fails; the frame is popped as a failure only if err_0_1
        // fails as well.
        tempTerm = err_0_1.instance.invoke
        (
          context, ret, editor_2.const153
        );

        if(tempTerm != null)
        {
          tempTerm = ret;
          context.popOnSuccess();
          return tempTerm;
        }
      }
    }

    context.popOnFailure();
    return null;
  }
}
