/*
 * A check that leaves the script unchanged: lifted732 is collected over the whole term. The method
 * succeeds with the original script only when that collection comes back as an empty list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.collect_all_1_0;

/** Succeeds when no GlobalizableTransformation is left in the script, that is, all got a location. */
public class all$Glob$Trans$Desugared_0_0 extends Strategy 
{ 
  public static all$Glob$Trans$Desugared_0_0 instance = new all$Glob$Trans$Desugared_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("allGlobTransDesugared_0_0");
    // The script is saved because term is overwritten by the collected list, and the script, not
    // the list, is returned on success.
    IStrategoTerm script = term;
    term = collect_all_1_0.instance.invoke(context, term, lifted732.instance);
    // A failed collection or a non-list fails too. One collected match, for example a list [x],
    // makes isEmpty false, so the check fails.
    if(term == null || term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return script;
  }
}
