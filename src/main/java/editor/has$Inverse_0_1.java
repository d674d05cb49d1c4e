/*
 * Finds the attributes in a model that are named as inverses of the given attribute. The current
 * term must be an Att term. The value of its const415 annotation is looked up and wrapped in Name.
 * Then collect_all_1_0 gathers from model every subterm that lifted1002 accepts, given the inverse
 * name and the attribute's own name. The strategy succeeds with that non-empty list. A missing
 * annotation, a failed collection or an empty list makes it fail, and the first two also produce a
 * failure report.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class has$Inverse_0_1 extends Strategy 
{ 
  public static has$Inverse_0_1 instance = new has$Inverse_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model) {
    ITermFactory termFactory = context.getFactory();
    context.push("hasInverse_0_1");
    TermReference inverseNameRef = new TermReference();
    TermReference attributeNameRef = new TermReference();
    IStrategoTerm inverses = null;
    IStrategoTerm attribute = null;
    // Only Att terms are handled; any other term skips straight to the failure at the end.
    if(term.getTermType()==IStrategoTerm.APPL && editor_2._consAtt_3==((IStrategoAppl)term).getConstructor())
    {
      if(attributeNameRef.value==null)
      {
        // The attribute's first child, its name, is bound so that lifted1002 can compare
        // candidates in the model with it.
        attributeNameRef.value = term.getSubterm(0);
      }
      else if(attributeNameRef.value!=term.getSubterm(0) && !attributeNameRef.value.match(term.getSubterm(0)))
      {
        context.popOnFailure();
        return null;
      }
      attribute = term;
      IStrategoTerm beforeLookup = term;
      IStrategoTerm inverseName = null;
      IStrategoTerm annotatedAttribute = null;
      annotatedAttribute = term;
      // Reads the const415 annotation from the attribute; if that fails, inverseName stays unbound
      // and the failure report below is produced.
      term = get$Att$Ann$Value_0_1.instance.invoke(context, annotatedAttribute, editor_2.const415);
      l1:{
        l2:{
          if(term!=null)
          {
            inverseName = term;
            // The annotation value is wrapped as Name(value) so that lifted1002 can match it
            // against Name terms in the model.
            term = termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{inverseName});
            if(inverseNameRef.value==null)
            {
              inverseNameRef.value = term;
            }
            else if(inverseNameRef.value!=term && !inverseNameRef.value.match(term))
            {
              break l2;
            }
            term = model;
            lifted1002 inverseMatcher = new lifted1002();
            inverseMatcher.n_529 = inverseNameRef;
            inverseMatcher.o_529 = attributeNameRef;
            // collect_all_1_0 walks the whole model and returns a list of the subterms accepted by
            // lifted1002, which has both names bound.
            term = collect_all_1_0.instance.invoke(context, term, inverseMatcher);
            if(term!=null)
            {
              inverses = term;
              break l1;
            }
          }
        }
        // The failure report, with message const444 and the frame names, is produced for the
        // attribute term.
        term = beforeLookup;
        IStrategoTerm failedTerm = null;
        IStrategoTerm frameNames = null;
        IStrategoTerm reportTerm = null;
        failedTerm = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term==null)
        {
          context.popOnFailure();
          return null;
        }
        frameNames = term;
        reportTerm = failedTerm;
        term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const444, frameNames);
        if(term==null)
        {
          context.popOnFailure();
          return null;
        }
      }
      term = attribute;
      if(inverses!=null)
      {
        // On success the result is the list of inverses found, not the attribute.
        term = inverses;
        // succeeds only when at least one inverse was found
        if(term.getTermType()==IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
