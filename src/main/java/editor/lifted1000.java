package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * Turns a pair (column name, braced key length) into the definition of an index on that column,
 * named after the column as the indexes of the connection tables are.
 */
final class lifted1000 extends Strategy 
{ 
  public static final lifted1000 instance = new lifted1000();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Anything but a pair fails.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm name = term.getSubterm(0);
    IStrategoTerm length = term.getSubterm(1);
    // The pieces are concatenated in this order, with the column name appearing twice. Every piece
    // must be a string, or concat_strings fails and so does this.
    term = termFactory.makeListCons(editor_2.const394, termFactory.makeListCons(name, termFactory.makeListCons(editor_2.const407,
        termFactory.makeListCons(name, termFactory.makeListCons(editor_2.const387, termFactory.makeListCons(length, (IStrategoList)editor_2.constCons23))))));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    return termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
  }
}
