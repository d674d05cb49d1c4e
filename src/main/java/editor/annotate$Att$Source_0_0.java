/*
 * Walks MM and Type terms and rewrites the third child of each Type through
 * annotate$Att$Source_0_1. An MM node has this strategy mapped over its single child, which must
 * therefore be a list. A Type node whose first child is a Name has its third child handed to
 * annotate$Att$Source_0_1 together with the name's own subterm. The node is then rebuilt from the
 * same name, the untouched second child and that result. Any other term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

public class annotate$Att$Source_0_0 extends Strategy 
{ 
  public static annotate$Att$Source_0_0 instance = new annotate$Att$Source_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("annotateAttSource_0_0");
    IStrategoTerm savedTerm = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    if(cons == editor_2._consMM_1)
    { IStrategoTerm n_499 = null;

      n_499 = term.getSubterm(0);
      // the map reuses this same instance, so every element of the MM child must itself be an MM
      // or a Type, and one failing element fails the whole map.
      term = map_1_0.instance.invoke(context, n_499, instance);
      if(term != null)
      { term = termFactory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{term});
        context.popOnSuccess();
        return term;
      }
      // after a failed map the term is restored, but its constructor is MM, so the Type check
      // below always fails it.
      term = savedTerm;
    }

    if(cons != editor_2._consType_3)
    { context.popOnFailure();
      return null;
    }
    IStrategoTerm i_499 = null;
    IStrategoTerm j_499 = null;
    IStrategoTerm k_499 = null;

    { IStrategoTerm nameTerm = term.getSubterm(0);
      // a Type whose first child is not a Name fails rather than being returned unchanged.
      if(nameTerm.getTermType() != IStrategoTerm.APPL ||
         editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
      { context.popOnFailure();
        return null;
      }
      j_499 = nameTerm.getSubterm(0);
    }

    i_499 = term.getSubterm(1);
    k_499 = term.getSubterm(2);
    term = annotate$Att$Source_0_1.instance.invoke(context, k_499, j_499);
    if(term == null)
    { context.popOnFailure();
      return null;
    }
    term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{j_499}), i_499, term});
    context.popOnSuccess();
    return term;
  }
}
