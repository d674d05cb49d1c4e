package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Runs the update that is the current term on the database, then flushes the update cache. A
 * failure in either step fails the whole strategy.
 */
public class gterm2sql$Helper_0_1 extends Strategy 
{ 
  public static gterm2sql$Helper_0_1 instance = new gterm2sql$Helper_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm database) {
    context.push("gterm2sqlHelper_0_1");
    term = execute$Update_0_1.instance.invoke(context, database, term);
    if(term!=null)
    {
      term = flush$Update$Cache_0_0.instance.invoke(context, term);
      if(term!=null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
