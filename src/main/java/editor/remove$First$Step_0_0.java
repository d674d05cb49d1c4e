/*
 * Drops the first step of a path. It first applies $A$Path_1_0, passing this strategy itself as
 * the argument; if that fails, it matches a Step term and returns its second subterm. This pair of
 * attempts is made up to three times from the original input, and the call fails only if all of
 * them fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$First$Step_0_0 extends Strategy 
{ 
  public static remove$First$Step_0_0 instance = new remove$First$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("removeFirstStep_0_0");
    IStrategoTerm original = term;
    // Passing this strategy's own instance means that any work $A$Path_1_0 delegates is done by
    // this same strategy.
    term = $A$Path_1_0.instance.invoke(context, term, instance);
    if(term == null)
    {
      term = original;
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
      {
        // Example: Step(s1, Step(s2, s3)) yields Step(s2, s3), dropping the first subterm.
        term = term.getSubterm(1);
      }
      else
      {
        term = original;
        term = $A$Path_1_0.instance.invoke(context, term, instance);
        if(term == null)
        {
          term = original;
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
          {
            term = term.getSubterm(1);
          }
          else
          {
            term = original;
            term = $A$Path_1_0.instance.invoke(context, term, instance);
            if(term == null)
            {
              term = original;
              if(term.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)term).getConstructor())
              {
                context.popOnFailure();
                return null;
              }
              term = term.getSubterm(1);
            }
          }
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
