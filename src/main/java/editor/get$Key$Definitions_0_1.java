/*
 * Gathers all key definitions for a term and argument: primary, unique and index key definitions
 * are fetched from their strategies, put into a three-element list and flattened with concat into
 * one list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_0_0;

public class get$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Key$Definitions_0_1 instance = new get$Key$Definitions_0_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm __term, IStrategoTerm arg)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("getKeyDefinitions_0_1");
    IStrategoTerm primary = null;
    IStrategoTerm unique = null;
    IStrategoTerm index = null;
    IStrategoTerm result = null;

    primary = get$Primary$Key$Definition_0_1.instance.invoke(context, __term, arg);
    // A missing primary key contributes no definitions
    if (primary == null)
      primary = editor_2.constNil0;
    unique = get$Unique$Key$Definitions_0_1.instance.invoke(context, __term, arg);
    // Unlike the primary key, unique and index definitions are required; if either strategy fails,
    // the whole call fails.
    if (unique != null)
    {
      index = get$Index$Key$Definitions_0_1.instance.invoke(context, __term, arg);
      if (index != null)
      {
        result = termFactory.makeListCons(primary, termFactory.makeListCons(unique, termFactory.makeListCons(index, (IStrategoList)(editor_2.constNil0))));
        // concat joins the three lists in order: primary first, then unique, then index.
        result = concat_0_0.instance.invoke(context, result);
        if (result != null)
        {
          context.popOnSuccess();
          return result;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
