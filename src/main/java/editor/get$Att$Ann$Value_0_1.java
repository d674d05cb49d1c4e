/*
 * Returns the single argument of the annotation that get$Att$Ann_0_1 finds for annName, and fails
 * otherwise. The found term must have a constructor identical to annName or matching it, and
 * exactly one argument; that argument is the result. The frame pushed on entry is popped as
 * success or failure on every exit. If the first attempt fails, the same lookup runs once more
 * from the original input before failure is reported.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get$Att$Ann$Value_0_1 extends Strategy 
{ 
  public static get$Att$Ann$Value_0_1 instance = new get$Att$Ann$Value_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm annName)
  {
    context.push("getAttAnnValue_0_1");
    // Kept so that the second attempt restarts from the input and not from the lookup result.
    IStrategoTerm originalTerm = term;
    IStrategoTerm value = null;
    term = get$Att$Ann_0_1.instance.invoke(context, term, annName);
    if(term != null) {
      IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
          new IStrategoTerm[]{term});
      // The reference comparison is a shortcut checked before the structural match.
      if(constructor == annName || annName.match(constructor)) {
        IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
            new IStrategoTerm[]{term});
        // Example: for arguments [v] the head is v and the tail is empty, so v is returned; for []
        // or [v, w] this attempt falls through.
        if(arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty()) {
          value = ((IStrategoList)arguments).head();
          IStrategoTerm rest = ((IStrategoList)arguments).tail();
          if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty()) {
            term = value;
            context.popOnSuccess();
            return term;
          }
        }
      }
    }

    // second alternative of the rule, compiled identically
    term = originalTerm;
    // Each failing check in this attempt pops the frame as a failure and returns null right away.
    IStrategoTerm fallbackValue = null;
    term = get$Att$Ann_0_1.instance.invoke(context, term, annName);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm fallbackConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{term});
    if(fallbackConstructor != annName && !annName.match(fallbackConstructor)) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm fallbackArguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{term});
    if(fallbackArguments.getTermType() != IStrategoTerm.LIST || ((IStrategoList)fallbackArguments).isEmpty()) {
      context.popOnFailure();
      return null;
    }
    fallbackValue = ((IStrategoList)fallbackArguments).head();
    IStrategoTerm fallbackRest = ((IStrategoList)fallbackArguments).tail();
    if(fallbackRest.getTermType() != IStrategoTerm.LIST || !((IStrategoList)fallbackRest).isEmpty()) {
      context.popOnFailure();
      return null;
    }
    term = fallbackValue;
    context.popOnSuccess();
    return term;
  }

}
