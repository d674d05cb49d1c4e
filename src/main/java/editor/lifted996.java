/*
 * Concatenates a string from a tuple input. The pieces are editor_2.const391, the first element,
 * editor_2.const390, the first element again, editor_2.const387, the second element, and then the
 * elements of editor_2.constCons23. If fst_0_0, snd_0_0 or concat_strings_0_0 fails, the strategy
 * returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted996 extends Strategy 
{ 
  public static final lifted996 instance = new lifted996();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm field1 = null;
    IStrategoTerm raw$Field = term;
    term = fst_0_0.instance.invoke(context, term); 
    if (term == null)
      return null;
    field1 = term; 
    term = raw$Field;
    IStrategoTerm field2 = null;
    IStrategoTerm pair = term;
    // field2 is read from the same input as field1, so both hold the first element. For ("a","b")
    // the list becomes const391, "a", const390, "a", const387, "b", followed by constCons23's
    // elements.
    term = fst_0_0.instance.invoke(context, term); 
    if (term == null)
      return null;
    field2 = term; 
    term = pair;
    term = snd_0_0.instance.invoke(context, term); 
    if (term == null)
      return null;
    term = termFactory.makeListCons(editor_2.const391, termFactory.makeListCons(field1, termFactory.makeListCons(editor_2.const390, termFactory.makeListCons(field2, termFactory.makeListCons(editor_2.const387, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons23)))))); 
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    return term;
  }
}
