/*
 * Rewrites a transformation term so that it refers to the global name passed in as globalName. It
 * first tries $Transformation$List_1_0 with a helper that shares the name. If that fails, it
 * matches Transformation, Concatenation, APath and GlobalizableTransformation in that order and
 * rebuilds the term. Transformation and Concatenation recurse into their parts. A part that cannot
 * be rewritten goes through err_0_1 with message const154 and is kept. A term that matches none of
 * the cases, or a null globalName, makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.err_0_1;

public class globalize_0_1 extends Strategy 
{ 
  public static globalize_0_1 instance = new globalize_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm globalName) {
    ITermFactory termFactory = context.getFactory();
    // Wrapping the name lets the helper objects below read the same value that the recursive calls
    // pass on.
    TermReference globalNameRef = new TermReference(globalName);
    context.push("globalize_0_1");
    IStrategoTerm originalTerm = term;
    // The list helper receives the name reference before $Transformation$List_1_0 runs; if that
    // call succeeds, its result is returned at the end unchanged.
    lifted733 listHelper = new lifted733();
    listHelper.f_690 = globalNameRef;
    term = $Transformation$List_1_0.instance.invoke(context, term, listHelper);
    if(term==null)
    {
      term = originalTerm;
      IStrategoTerm matchedTerm = term;
      // Terms that are not constructor applications get a null constructor here, so the first two
      // cases are skipped for them.
      IStrategoConstructor constructor = term.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if(constructor==editor_2._consTransformation_3)
      {
        IStrategoTerm firstArg = null;
        IStrategoTerm secondArg = null;
        IStrategoTerm thirdArg = null;
        firstArg = term.getSubterm(0);
        secondArg = term.getSubterm(1);
        thirdArg = term.getSubterm(2);
        term = firstArg;
        IStrategoTerm beforeRecursion = term;
        // Only the first child is rewritten; the second and third children are copied into the
        // rebuilt Transformation as they are.
        term = invoke(context, term, globalNameRef.value);
        if(term!=null)
        {
          term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{term, secondArg, thirdArg});
          context.popOnSuccess();
          return term;
        }
        term = beforeRecursion;
        IStrategoTerm errorTerm = null;
        errorTerm = term;
        // When the recursion fails, err_0_1 is applied to the unchanged first child, and its
        // result becomes the first child of the rebuilt term.
        term = err_0_1.instance.invoke(context, errorTerm, editor_2.const154);
        if(term!=null)
        {
          term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{term, secondArg, thirdArg});
          context.popOnSuccess();
          return term;
        }
        // If even err_0_1 fails, the matched term is restored; no later case matches a
        // Transformation, so the strategy then fails.
        term = matchedTerm;
      }
      if(constructor==editor_2._consConcatenation_2)
      {
        IStrategoTerm left = null;
        IStrategoTerm right = null;
        IStrategoTerm globalizedLeft = null;
        left = term.getSubterm(0);
        right = term.getSubterm(1);
        term = left;
        IStrategoTerm beforeLeft = term;
        term = invoke(context, term, globalNameRef.value);
        // Both sides are rewritten left first; a side that fails both recursion and err_0_1 breaks
        // out here, and the strategy fails.
        l1:{
          if(term==null)
          {
            term = beforeLeft;
            IStrategoTerm leftErrorTerm = null;
            leftErrorTerm = term;
            term = err_0_1.instance.invoke(context, leftErrorTerm, editor_2.const154);
            if(term==null)
            {
              break l1;
            }
          }
          globalizedLeft = term;
          term = right;
          IStrategoTerm beforeRight = term;
          term = invoke(context, term, globalNameRef.value);
          if(term==null)
          {
            term = beforeRight;
            IStrategoTerm rightErrorTerm = null;
            rightErrorTerm = term;
            term = err_0_1.instance.invoke(context, rightErrorTerm, editor_2.const154);
            if(term==null)
            {
              break l1;
            }
          }
          term = termFactory.makeAppl(editor_2._consConcatenation_2, new IStrategoTerm[]{globalizedLeft, term});
          context.popOnSuccess();
          return term;
        }
        term = matchedTerm;
      }
      IStrategoTerm beforePath = term;
      // pathRef is created fresh on every call, so the first APath match always binds it to the
      // path argument.
      TermReference pathRef = new TermReference();
      l2:{
        if(term.getTermType()==IStrategoTerm.APPL && editor_2._consAPath_1==((IStrategoAppl)term).getConstructor())
        {
          if(pathRef.value==null)
          {
            pathRef.value = term.getSubterm(0);
          }
          else if(pathRef.value!=term.getSubterm(0) && !pathRef.value.match(term.getSubterm(0)))
          {
            break l2;
          }
          if(globalNameRef.value!=null)
          {
            term = globalNameRef.value;
            lifted735 pathHelper = new lifted735();
            pathHelper.i_337 = pathRef;
            // The global name, not the path, becomes the current term, and $A$Path_1_0 builds the
            // result with a helper that holds the bound path.
            term = $A$Path_1_0.instance.invoke(context, term, pathHelper);
            if(term!=null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      term = beforePath;
      IStrategoTerm globalizableFirst = null;
      IStrategoTerm globalizableSecond = null;
      if(term.getTermType()!=IStrategoTerm.APPL || editor_2._consGlobalizableTransformation_2!=((IStrategoAppl)term).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      globalizableFirst = term.getSubterm(0);
      globalizableSecond = term.getSubterm(1);
      if(globalNameRef.value==null)
      {
        context.popOnFailure();
        return null;
      }
      // Example: GlobalizableTransformation(x, y) with globalName g becomes Transformation(g, x,
      // y).
      term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{globalNameRef.value, globalizableFirst, globalizableSecond});
    }
    context.popOnSuccess();
    return term;
  }
}
