package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Chops the steps that the derivation only passes through out of every APath of the term. The
 * derivation extends a path with a step for each node it enters, starting from constAPath0 at the
 * model itself, and after an index step into a list element with AbbrConsumeStep: the step of the
 * model's own constructor and the step after each AbbrConsumeStep name a node the path already
 * stands on. Both go, with the consume steps, so that the path evaluates against the model, e.g.
 * APath(Step(root, Step(MM, Step(list, Step([2], Step(Consume, Step(Type, Step(list, [3])))))))) becomes
 * APath(Step(root, Step(list, Step([2], Step(list, [3]))))).
 */
public class chop$All$A$Paths_0_0 extends Strategy
{
  public static chop$All$A$Paths_0_0 instance = new chop$All$A$Paths_0_0();

  /** APath(p) -> APath(p chopped); any other term stays as it is. */
  private static final Strategy chopAPath = new Strategy()
  {
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
    {
      // Non-APath terms pass unchanged, so topdown still descends into them.
      if(term.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)term).getConstructor() != editor_2._consAPath_1)
        return term;
      List<IStrategoTerm> steps = new ArrayList<IStrategoTerm>();
      // flatten lists the steps left to right, e.g. Step(a, Step(b, c)) gives [a, b, c].
      flatten(term.getSubterm(0), steps);
      List<IStrategoTerm> kept = new ArrayList<IStrategoTerm>();
      // flatten always adds at least one term, so steps.get(0) exists, and the root step is always
      // kept.
      kept.add(steps.get(0));
      // the first step after the root names the model itself
      boolean consume = true;
      // After the root, the consume steps and the single step after each one are dropped. A path
      // with only the root leaves nothing to scan.
      for(IStrategoTerm step : steps.subList(1, steps.size()))
      {
        if(consume)
          consume = false;
        else if(step.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)step).getConstructor() == editor_2._consAbbrConsumeStep_0)
          consume = true;
        else
          kept.add(step);
      }
      ITermFactory f = context.getFactory();
      // Rebuilds right-nested: [a, b, c] becomes Step(a, Step(b, c)), and a lone root step stays
      // unwrapped.
      IStrategoTerm path = kept.get(kept.size() - 1);
      for(int i = kept.size() - 2; i >= 0; i--)
        path = f.makeAppl(editor_2._consStep_2, kept.get(i), path);
      return f.makeAppl(editor_2._consAPath_1, path);
    }
  };

  private static void flatten(IStrategoTerm path, List<IStrategoTerm> steps)
  {
    // Steps nested on the left are flattened too, so the original grouping of Step terms is not
    // kept.
    if(path.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)path).getConstructor() == editor_2._consStep_2)
    {
      flatten(path.getSubterm(0), steps);
      flatten(path.getSubterm(1), steps);
    }
    else
      steps.add(path);
  }

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("chopAllAPaths_0_0");
    term = topdown_1_0.instance.invoke(context, term, chopAPath);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
