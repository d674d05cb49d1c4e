/*
 * Rebuilds one stored object under a new constructor and puts it back into a table. The input must
 * be a pair: the first element has constructor oldCon and exactly two arguments, key and value,
 * and the second element is the table. On a match, newCon(key, value) is built and put into the
 * table under key, and the put result is returned. For example, (Old(k, v), tbl) with oldCon "Old"
 * and newCon "New" stores New(k, v) under k in tbl.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.hashtable_put_0_2;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class rename$Single$Object_0_2 extends Strategy 
{ 
  public static rename$Single$Object_0_2 instance = new rename$Single$Object_0_2(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm oldCon, IStrategoTerm newCon)
  {
    ITermFactory termFactory = context.getFactory();
    boolean intermediateSuccess = false;
    IStrategoTerm s;
    IStrategoTerm table = null;
    IStrategoTerm key = null;
    IStrategoTerm value = null;
    context.push("renameSingleObject_0_2");
    // expects (OldCon(key, value), table)
    if(original.getTermType() == IStrategoTerm.TUPLE && original.getSubtermCount() == 2)
    {
      IStrategoTerm object = original.getSubterm(0);
      s = context.invokePrimitive("SSL_get_constructor", original, 
        Term.NO_STRATEGIES, new IStrategoTerm[]{object});
      // The constructor is accepted when it is the same term object as oldCon or matches it
      // structurally.
      if(s == oldCon || oldCon.match(s))
      {
        s = context.invokePrimitive("SSL_get_arguments", original, 
          Term.NO_STRATEGIES, new IStrategoTerm[]{object});
        if(s.getTermType() == IStrategoTerm.LIST && !((IStrategoList)s).isEmpty())
        {
          key = ((IStrategoList)s).head();
          s = ((IStrategoList)s).tail();
          if(s.getTermType() == IStrategoTerm.LIST && !((IStrategoList)s).isEmpty())
          {
            value = ((IStrategoList)s).head();
            s = ((IStrategoList)s).tail();
            // The argument list must end here, so objects with fewer or more than two arguments
            // fall through to failure reporting.
            if(s.getTermType() == IStrategoTerm.LIST && ((IStrategoList)s).isEmpty())
            {
              table = original.getSubterm(1);
              intermediateSuccess = true;
            }
          }
        }
      }
    }
    if(!intermediateSuccess)
    {
      // tmpTerm1 starts empty, so the first branch always captures the input for the failure
      // report.
      TermReference tmpTerm1 = new TermReference();
      if(tmpTerm1.value == null)
      {
        tmpTerm1.value = original;
      }
      else if(!(tmpTerm1.value == original || tmpTerm1.value.match(original)))
      {
        context.popOnFailure();
        return null;
      }
      s = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", original, 
        Term.NO_STRATEGIES, Term.NO_TERMS);
      if(s == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted1094 s2 = new lifted1094();
      s2.l_573 = tmpTerm1;
      // table is set only on a full match, so after a successful report the check below is false
      // and null is returned.
      s = report_failure_1_0.instance.invoke(context, s, s2);
      if(s == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    if(table != null && key != null && value != null)
    {
      // SSL_mkterm builds a term from newCon and the two-element argument list [key, value].
      IStrategoTerm newObject = context.invokePrimitive("SSL_mkterm", table, 
        Term.NO_STRATEGIES, new IStrategoTerm[]{newCon, termFactory.makeListCons(key, termFactory.makeListCons(value, (IStrategoList) editor_2.constNil0))});
      if(newObject != null)
      {
        s = hashtable_put_0_2.instance.invoke(context, table, key, newObject);
        if(s != null)
        {
          context.popOnSuccess();
          return s;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
