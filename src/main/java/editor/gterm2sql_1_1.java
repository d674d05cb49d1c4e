/*
 * Generates SQL for a meta-model by normalising it and then running a conveyor over its first
 * child. The metaModel argument is desugared, its inheritance is flattened and its abstract types
 * are removed. The result is bound to modelRef and its first child is taken. The conveyor receives
 * that first child, a GenerateSqlPerType helper holding the caller's strategy and modelRef, and
 * the term that was current on entry. If normalisation fails, a failure report with message
 * const241 is produced for the input term, and the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class gterm2sql_1_1 extends Strategy 
{ 
  public static gterm2sql_1_1 instance = new gterm2sql_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy, IStrategoTerm metaModel) {
    context.push("gterm2sql_1_1");
    IStrategoTerm conveyorInput = null;
    TermReference modelRef = new TermReference();
    IStrategoTerm firstChild = null;
    IStrategoTerm restoreTerm = null;
    // The entry term is not normalised; it is kept and handed unchanged to the conveyor as its
    // term argument.
    conveyorInput = term;
    restoreTerm = term;
    IStrategoTerm beforeDesugar = term;
    // desugar$M3_0_0 is applied to the metaModel argument, not to the current term.
    term = desugar$M3_0_0.instance.invoke(context, metaModel);
    l1:{
      l2:{
        if(term!=null)
        {
          term = flatten$Inheritance_0_0.instance.invoke(context, term);
          if(term!=null)
          {
            term = remove$Abstract$Types_0_0.instance.invoke(context, term);
            if(term!=null)
            {
              // modelRef is always empty at this point, so this binds the normalised model, which
              // the conveyor helper later reads.
              if(modelRef.value==null)
              {
                modelRef.value = term;
              }
              else if(modelRef.value!=term && !modelRef.value.match(term))
              {
                break l2;
              }
              if(modelRef.value!=null)
              {
                term = get_first_child_0_0.instance.invoke(context, modelRef.value);
                if(term!=null)
                {
                  firstChild = term;
                  break l1;
                }
              }
            }
          }
        }
      }
      // Reached when any normalisation step or get_first_child_0_0 fails; the report covers the
      // term that was current before desugaring.
      term = beforeDesugar;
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
      term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const241, frameNames);
      if(term==null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // If the report step returns normally, firstChild is still null and the strategy fails below.
    term = restoreTerm;
    if(firstChild!=null)
    {
      term = firstChild;
      // The helper shares modelRef with this method, so it sees the normalised model rather than
      // the raw metaModel.
      GenerateSqlPerType conveyorHelper = new GenerateSqlPerType();
      conveyorHelper.strategy = strategy;
      conveyorHelper.typeRef = modelRef;
      term = conveyor_1_1.instance.invoke(context, term, conveyorHelper, conveyorInput);
      if(term!=null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
