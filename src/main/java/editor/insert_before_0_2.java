package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.get_index_0_0;
import org.strategoxt.stratego_lib.insert_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

/**
 * Inserts t just before the element location in the list term; if location is not in term but
 * equals term itself, appends t to the end of it.
 */
public class insert_before_0_2 extends Strategy 
{ 
  public static insert_before_0_2 instance = new insert_before_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t, IStrategoTerm location) {
    ITermFactory factory = context.getFactory();
    context.push("insert_before_0_2");
    IStrategoTerm appended = null;
    IStrategoTerm inserted = null;
    IStrategoTerm saved = term;
    inserted = factory.makeTuple(new IStrategoTerm[]{location, term});
    // get_index is 1-based, hence the subtraction of const0 to get the insert position, e.g. index
    // 3 gives position 2 when const0 is 1.
    inserted = get_index_0_0.instance.invoke(context, inserted);
    if (inserted != null)
    {
      inserted = factory.makeTuple(new IStrategoTerm[]{inserted, editor.editor_2.const0});
      inserted = subt_0_0.instance.invoke(context, inserted);
      if (inserted != null)
      {
        inserted = factory.makeTuple(new IStrategoTerm[]{inserted, t, saved});
        inserted = insert_0_0.instance.invoke(context, inserted);
        if (inserted != null)
        {
          term = inserted;
          context.popOnSuccess();
          return term;
        }
      }
    }
    // not found: append at the end when the term is the list itself
    term = saved;
    // Fallback needs term to match location, so a missing element in an unrelated term fails rather
    // than appending.
    if (term != location)
    {
      if (!location.match(term))
      {
        context.popOnFailure();
        return null;
      }
    }
    appended = is_list_0_0.instance.invoke(context, location);
    if (appended != null)
    {
      appended = factory.makeTuple(new IStrategoTerm[]{location, factory.makeListCons(t, (IStrategoList)editor.editor_2.constNil0)});
      appended = conc_0_0.instance.invoke(context, appended);
      if (appended != null)
      {
        term = appended;
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
  
}
