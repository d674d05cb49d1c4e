/*
 * Expands one abbreviated term into its full form by comparing its constructor with constructors
 * held in editor_2 and building the replacement with the context's term factory. Only the
 * outermost term is rewritten; the test, index or step subterms are copied in as they are. Any
 * term that matches no case comes back unchanged, so a non-null input never yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class ExpandAbbreviation extends Strategy 
{ 

  public static ExpandAbbreviation instance = new ExpandAbbreviation();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory factory = context.getFactory();
    final IStrategoTerm input = term;
    IStrategoConstructor cons = null;
    // Non-application terms such as strings, lists or numbers leave cons null, match no branch and
    // fall through to the final else.
    if(input.getTermType() == IStrategoTerm.APPL)
    {
      cons = ((IStrategoAppl)input).getConstructor();
    }
    // Constructors are compared by reference, so a case matches only when the term was built with
    // the same constructor object that editor_2 holds.
    if(cons == editor_2._consAbbrFwdStep_1)
    {
      IStrategoTerm test = input.getSubterm(0);
      term = factory.makeAppl(editor_2._consFwdStep_2, editor_2.constAxisChild0, test);
    }
    else if(cons == editor_2._consAbbrIndexStep_1)
    {
      IStrategoTerm index = input.getSubterm(0);
      // The index goes inside an AxisChildIndexed application, and the test slot is filled with
      // the shared wildcard constant.
      term = factory.makeAppl(editor_2._consFwdStep_2, factory.makeAppl(editor_2._consAxisChildIndexed_1, index), editor_2.constWildcard0);
    }
    else if(cons == editor_2._consAnnoAbbrFwdStep_1)
    {
      IStrategoTerm test = input.getSubterm(0);
      term = factory.makeAppl(editor_2._consFwdStep_2, editor_2.constAxisAnnotation0, test);
    }
    else if(cons == editor_2._consAbbrPath_1)
    {
      IStrategoTerm test = input.getSubterm(0);
      term = factory.makeAppl(editor_2._consAbsPath_1, factory.makeAppl(editor_2._consStep_2, editor_2.constFwdStep0, test));
    }
    else if(cons == editor_2._consAbbrStep_2)
    {
      IStrategoTerm first = input.getSubterm(0);
      IStrategoTerm second = input.getSubterm(1);
      // For AbbrStep(a, b) the result is Step(a, Step(constFwdStep0, b)), so a stays in front and
      // only b gets the default forward step.
      term = factory.makeAppl(editor_2._consStep_2, first, factory.makeAppl(editor_2._consStep_2, editor_2.constFwdStep0, second));
    }
    else if(cons == editor_2._consAbbrContextStep_0)
    {
      // These nullary abbreviations carry no data, so each maps to a fixed shared constant term.
      term = editor_2.constFwdStep1;
    }
    else if(cons == editor_2._consAbbrListTest_0)
    {
      term = editor_2.constListTest0;
    }
    else if(cons == editor_2._consAbbrTupleTest_0)
    {
      term = editor_2.constTupleTest0;
    }
    else if(cons == editor_2._consAbbrAnnotationTest_0)
    {
      term = editor_2.constAnnotationTest0;
    }
    else if(cons == editor_2._consSQuoted_1)
    {
      // Both quoted forms are unwrapped to their single subterm, discarding the quote constructor.
      term = input.getSubterm(0);
    }
    else if(cons == editor_2._consDQuoted_1)
    {
      term = input.getSubterm(0);
    }
    else
    {
      // Identity fallback, which keeps the strategy total.
      term = input;
    }
    return term;
  }

}
