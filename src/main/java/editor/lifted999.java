/*
 * Produces a tuple whose first element is always computed by col$Name_0_1 with o_506's value. The
 * preferred second element concatenates editor_2.const84, the value that get$Att$Ann$Value_0_1
 * returns for editor_2.const393, and the elements of editor_2.constCons23. The alternative second
 * element comes from att$Type_0_0 followed by suitable$Key$Length$Braced_0_0. The strategy fails
 * only when both alternatives fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted999 extends Strategy 
{ 
  TermReference o_506;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm original;
    original = term;
    IStrategoTerm name = null;
    IStrategoTerm annotation = null;
    IStrategoTerm input = term;
    // First try the annotated value, otherwise fall back to the attribute type
    term = col$Name_0_1.instance.invoke(context, term, o_506.value); 
    if(term != null)
    {
      name = term; 
      term = input;
      term = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const393); 
      if (term != null)
      {
        annotation = term; 
        term = termFactory.makeListCons(editor_2.const84, termFactory.makeListCons(annotation, (IStrategoList) editor_2.constCons23)); 
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term != null)
        {
          term = termFactory.makeTuple(name, term);
          return term;
        }
      }
    }
    IStrategoTerm name_2 = null;
    // Any failure in the first branch, including the concatenation, lands here. The name is
    // recomputed from the original input, because term may be null after the failed attempt.
    term = original;
    IStrategoTerm fallbackInput = term;
    term = col$Name_0_1.instance.invoke(context, term, o_506.value); 
    if (term != null) {
      name_2 = term; 
      term = fallbackInput;
      term = att$Type_0_0.instance.invoke(context, term);
      if (term != null) {
        term = suitable$Key$Length$Braced_0_0.instance.invoke(context, term); 
        if (term != null) {
          term = termFactory.makeTuple(name_2, term); 
          return term;
        }
      } 
    }
    return null;
  }
}
