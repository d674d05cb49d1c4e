/*
 * Builds a string by concatenating four parts in order: constant const537, the result of
 * webdsl_dbserver_0_0, constant const9, and the result of webdsl_dbname_0_0. Both helpers receive
 * the same input term, and a failure from webdsl_dbname_0_0 or concat_strings_0_0 returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class webdsl_database_url_0_0 extends Strategy 
{ 
  public static webdsl_database_url_0_0 instance = new webdsl_database_url_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term){
    ITermFactory termFactory = context.getFactory();
    context.push("webdsl_database_url_0_0");
    
    IStrategoTerm original = null;
    IStrategoTerm dbServer = null;
    
    original = term;
    
    term = webdsl_dbserver_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    dbServer = term;
    
    // Restores the saved input because term now holds the server result, and webdsl_dbname_0_0
    // must see the same input.
    term = original;
    
    term = webdsl_dbname_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    
    // The cons order fixes the concatenation order, and constNil0 ends the list.
    term = termFactory.makeListCons(editor_2.const537, termFactory.makeListCons(dbServer, termFactory.makeListCons(editor_2.const9, termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0))));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
