/*
 * A Stratego strategy that succeeds only when modifs is a Transformation whose second child is a
 * Removal matching pid, and last-Index-Difference accepts the tuple (ia, target). On success it
 * returns modifs itself; on failure it returns null. Every exit pops the context frame pushed on
 * entry, choosing popOnSuccess or popOnFailure to match the outcome.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class removes$Addition_0_2 extends Strategy 
{ 
  /**
   * Shared singleton that callers invoke; the class keeps no per-call state in fields.
   */
  public static removes$Addition_0_2 instance = new removes$Addition_0_2();


  // Succeeds with the unchanged Transformation(target, Removal(pid)) term when the
  // (ia, target) pair passes last-Index-Difference; fails otherwise.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm modifs, IStrategoTerm ia, IStrategoTerm pid)
    { 
      ITermFactory factory = context.getFactory();      
      // Pushes a named frame for tracing, which each return path below pops exactly once.
      context.push("removesAddition_0_2");
      IStrategoTerm difference = null;
      IStrategoTerm removal = null;
      // A non-application term yields a null constructor, so the comparison fails instead of the
      // cast throwing.
      IStrategoConstructor modifsCons = modifs.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) modifs).getConstructor() : null;
      if(modifsCons == editor_2._consTransformation_3)
      { 
        IStrategoTerm target = modifs.getSubterm(0);
        removal = modifs.getSubterm(1);
        IStrategoConstructor removalCons = removal.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) removal).getConstructor() : null;
        // Reference equality is a fast path before the structural match; short-circuiting keeps
        // getSubterm(0) off non-Removal terms.
        if(removalCons == editor_2._consRemoval_1 && ((removal.getSubterm(0)==pid)||pid.match(removal.getSubterm(0))))
        { 
          difference = factory.makeTuple(new IStrategoTerm[]{ia, target});
          // Only nullness of the result matters here; null means the inner strategy failed and the
          // value is otherwise discarded.
          difference = last$Index$Difference_0_0.instance.invoke(context, difference);
          if(difference != null)
          { 
            context.popOnSuccess();
            return modifs;
          } 
        } 
      } 
      // Runs the same match again on the same modifs, ia and pid before giving up.
      modifsCons = modifs.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) modifs).getConstructor() : null;
      if(modifsCons == editor_2._consTransformation_3)
      { 
        IStrategoTerm target = modifs.getSubterm(0);
        removal = modifs.getSubterm(1);
        IStrategoConstructor removalCons = removal.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) removal).getConstructor() : null;
        if(removalCons == editor_2._consRemoval_1 && ((removal.getSubterm(0)==pid)||pid.match(removal.getSubterm(0))))
        { 
          difference = factory.makeTuple(new IStrategoTerm[]{ia, target});
          difference = last$Index$Difference_0_0.instance.invoke(context, difference);
          if(difference != null)
          { 
            context.popOnSuccess();
            return modifs;
          } 
        } 
      } 
      // Returning null is how this strategy reports failure to its caller.
      context.popOnFailure();
      return null;
   }
 }
