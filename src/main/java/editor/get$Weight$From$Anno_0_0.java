/*
 * Finds the weight in the annotation list of a three-child term built with
 * editor_2._consTransformation_3, where the list is the third child and the result is child 0 of
 * the first entry built with editor_2._consWeight_1. Entries before that one are skipped by
 * rebuilding the term with the tail of the list and calling invoke again, so recursion depth grows
 * with the number of skipped entries. Each alternative restarts from the original input. An empty
 * list, a list with no weight entry, or any other kind of term fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Weight$From$Anno_0_0 extends Strategy 
{ 
  public static get$Weight$From$Anno_0_0 instance = new get$Weight$From$Anno_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory factory = context.getFactory();
    context.push("getWeightFromAnno_0_0");
    IStrategoTerm original = term;
    // The constructor is read once from the input and every alternative tests this value; it stays
    // valid in recursive calls because the rebuilt term keeps the same constructor.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm annos = term.getSubterm(2);
      // Example: annotations [Weight(5), X] end here with 5.
      if(annos.getTermType() == IStrategoTerm.LIST && !((IStrategoList)annos).isEmpty())
      {
        IStrategoTerm head = ((IStrategoList)annos).head();
        if(head.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)head).getConstructor() == editor_2._consWeight_1)
        {
          context.popOnSuccess();
          return head.getSubterm(0);
        }
      }
      term = original;
    }
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm child0 = term.getSubterm(0);
      IStrategoTerm child1 = term.getSubterm(1);
      IStrategoTerm annos = term.getSubterm(2);
      if(annos.getTermType() == IStrategoTerm.LIST && !((IStrategoList)annos).isEmpty())
      {
        IStrategoTerm head = ((IStrategoList)annos).head();
        IStrategoTerm rest = ((IStrategoList)annos).tail();
        if(head.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)head).getConstructor() != editor_2._consWeight_1)
        {
          // Drop the leading non-weight entry and search the rest
          term = factory.makeAppl(editor_2._consTransformation_3, child0, child1, rest);
          // Example: [X, Weight(5)] becomes Transformation(c0, c1, [Weight(5)]), and the recursive
          // call returns 5 from the first alternative; for [X] the recursion reaches an empty list
          // and fails.
          term = invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
      term = original;
    }
    // Repeats the first alternative's test on the restored input, so it succeeds only where that
    // one already would have.
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm annos = term.getSubterm(2);
      if(annos.getTermType() == IStrategoTerm.LIST && !((IStrategoList)annos).isEmpty())
      {
        IStrategoTerm head = ((IStrategoList)annos).head();
        if(head.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)head).getConstructor() == editor_2._consWeight_1)
        {
          context.popOnSuccess();
          return head.getSubterm(0);
        }
      }
      term = original;
    }
    // The last alternative is the skip-and-recurse step again, but without a fallback after it, so
    // a failure here is the strategy's failure.
    if(cons != editor_2._consTransformation_3)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm child0 = term.getSubterm(0);
    IStrategoTerm child1 = term.getSubterm(1);
    IStrategoTerm annos = term.getSubterm(2);
    if(annos.getTermType() != IStrategoTerm.LIST || ((IStrategoList)annos).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm head = ((IStrategoList)annos).head();
    IStrategoTerm rest = ((IStrategoList)annos).tail();
    // A leading weight entry is left to the first alternative; this path only handles skipping a
    // non-weight entry.
    if(head.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)head).getConstructor() == editor_2._consWeight_1)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.makeAppl(editor_2._consTransformation_3, child0, child1, rest);
    term = invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }   
}
