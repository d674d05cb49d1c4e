package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;

/**
 * The key length an index on a column of the given type needs, in parentheses as it follows the
 * column in a key definition; the empty string for a type whose columns need none.
 */
public class suitable$Key$Length$Braced_0_0 extends Strategy 
{ 
  public static suitable$Key$Length$Braced_0_0 instance = new suitable$Key$Length$Braced_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("suitableKeyLengthBraced_0_0");
    IStrategoTerm length = suitable$Key$Length_0_0.instance.invoke(context, term);
    if(length != null)
      length = int_to_string_0_0.instance.invoke(context, length);
    // A type with no key length and a failed conversion both end here as success with
    // editor_2.const2, never as failure.
    if(length == null)
    {
      context.popOnSuccess();
      return editor_2.const2;
    }
    // The list is [const84, digits | constCons23] and is joined into one string: a length of 255
    // gives const84, then "255", then the strings of constCons23.
    term = termFactory.makeListCons(editor_2.const84, termFactory.makeListCons(length, (IStrategoList)editor_2.constCons23));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
  }
}
