package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * The SQL text of a query: a string as it is, an int as its digits, a list as the concatenation of
 * the texts of its parts (which may be lists again). A query with parameters is a pair (query,
 * [value, ...]) and gives (text, [value, ...]); a string annotated with such a pair (the text that
 * store_m3_schema_update_0_0 also writes into files) gives the pair.
 */
public class query$To$String_0_0 extends Strategy
{
  public static query$To$String_0_0 instance = new query$To$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("queryToString_0_0");
    if(term.getTermType() == IStrategoTerm.LIST)
    {
      // Each part is converted by this same strategy, so nested lists flatten into one string:
      // ["SELECT ", 1] gives "SELECT 1". A failing part fails the list.
      term = map_1_0.instance.invoke(context, term, instance);
      if(term != null)
        term = concat_strings_0_0.instance.invoke(context, term);
    }
    else if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      // Only the query is converted; the parameter values pass on as they are.
      IStrategoTerm text = invoke(context, term.getSubterm(0));
      term = text == null ? null : context.getFactory().makeTuple(text, term.getSubterm(1));
    }
    else if(term.getTermType() == IStrategoTerm.STRING && !term.getAnnotations().isEmpty())
      term = invoke(context, term.getAnnotations().head());
    else if(term.getTermType() == IStrategoTerm.INT)
      term = int_to_string_0_0.instance.invoke(context, term);
    else if(term.getTermType() != IStrategoTerm.STRING)
      term = null;
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
