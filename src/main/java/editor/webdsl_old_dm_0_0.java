/*
 * Loads properties and derives the URL, name, user and password from them, then wraps these in a
 * database term. It runs a query built from constants against that term and parses the query's
 * answer into a term, which desugar$M3_0_0 turns into the result. The loaded properties term is
 * reused as input for webdsl_dbname_0_0, webdsl_dbuser_0_0 and webdsl_dbpass_0_0. Any step that
 * returns null aborts the strategy with popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.read_from_string_0_0;

public class webdsl_old_dm_0_0 extends Strategy 
{ 
  public static webdsl_old_dm_0_0 instance = new webdsl_old_dm_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term){
    ITermFactory termFactory = context.getFactory();
    context.push("webdsl_old_dm_0_0");
    
    IStrategoTerm properties = null;
    IStrategoTerm databaseUrl = null;
    IStrategoTerm dbName = null;
    IStrategoTerm dbUser = null;
    IStrategoTerm database = null;
    
    term = webdsl_load_properties_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    properties = term;
    
    term = webdsl_database_url_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    databaseUrl = term;
    
    // Resets term to the loaded properties, since term now holds the URL string.
    term = properties;
    
    term = webdsl_dbname_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    dbName = term;
    
    term = properties;
    
    term = webdsl_dbuser_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    dbUser = term;
    
    term = properties;
    
    term = webdsl_dbpass_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    // Builds ModelDatabase(JDBCDatabase(url, name, user, password, const0), [], None), with the
    // password taken from the dbpass result still held in term.
    term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consJDBCDatabase_5, new IStrategoTerm[]{databaseUrl, dbName, dbUser, term, editor_2.const0}), editor_2.constNil0, editor_2.constNone0});
    database = term;
    
    // The query text comes only from the constant list constCons83 and does not depend on the
    // input.
    term = concat_strings_0_0.instance.invoke(context, editor_2.constCons83);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    // Sets the string's annotations to the empty list before it is passed as the query.
    term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
    term = execute$Query_0_1.instance.invoke(context, database, term);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    // The two fst_0_0 calls take the first component of the first component of the query result,
    // and that value is then parsed by read_from_string_0_0.
    term = fst_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    term = fst_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    term = read_from_string_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    term = desugar$M3_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
