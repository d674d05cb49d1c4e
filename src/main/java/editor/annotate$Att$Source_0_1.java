/*
 * Applies $Att_3_0 to each element of a list and rebuilds the list from the results, recursing on
 * the tail. Each element gets a SourceTypeNamePrepender holding the reference k_693, and $Att_3_0
 * also receives two _Id strategies. The empty list yields editor_2.constNil0, and a non-list
 * fails. Each rebuilt cons cell gets the annotations of the matching input cell, and one failing
 * element fails the whole list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

public class annotate$Att$Source_0_1 extends Strategy 
{ 
  public static annotate$Att$Source_0_1 instance = new annotate$Att$Source_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm k_693Ref)
  { 
    ITermFactory termFactory = context.getFactory();
    TermReference k_693 = new TermReference(k_693Ref);
    context.push("annotateAttSource_0_1");
    IStrategoTerm savedTerm = term;

    // a non-list also enters this branch and then fails at the next check.
    if(term.getTermType() != IStrategoTerm.LIST ||
       !((IStrategoList)term).isEmpty())
    { term = savedTerm;
      IStrategoTerm r_499 = null;
      IStrategoTerm s_499 = null;
      IStrategoTerm t_499 = null;
      IStrategoTerm u_499 = null;
      IStrategoTerm v_499 = null;


      if(term.getTermType() != IStrategoTerm.LIST ||
         ((IStrategoList)term).isEmpty())
      { context.popOnFailure();
        return null;
      }
      r_499 = ((IStrategoList)term).head();
      s_499 = ((IStrategoList)term).tail();

      // annotations are read from the input cons before term moves to the head, so they can be put
      // back on the rebuilt cons below.
      IStrategoList annos = term.getAnnotations();
      v_499 = annos;
      term = r_499;

      { 
        SourceTypeNamePrepender lifted = new SourceTypeNamePrepender();

        // the reference object itself is handed over, while the recursive call below passes
        // k_693.value as read after this element is done, so the tail sees whatever the reference
        // holds at that point.
        lifted.sourceTypeRef = k_693;
        term = $Att_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted);
      }
      if(term == null)
      { context.popOnFailure();
        return null;
      }
      t_499 = term;
      // annotate the rest of the list recursively
      term = invoke(context, s_499, k_693.value);
      if(term == null)
      { context.popOnFailure();
        return null;
      }
      u_499 = term;
      IStrategoList tailList = Term.checkListTail(u_499);
      if(tailList == null)
      { context.popOnFailure();
        return null;
      }
      term = termFactory.annotateTerm(termFactory.makeListCons(t_499, tailList), Term.checkListAnnos(termFactory, v_499));
    }
    else
      term = editor_2.constNil0;
    context.popOnSuccess();
    return term;
  }
}
