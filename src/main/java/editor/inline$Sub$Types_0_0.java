/*
 * Rewrites a term built with constructor _consMM_1 by filtering its only child with lifted976,
 * then mapping lifted977 over the kept elements, and rebuilds the same constructor around the
 * result. The whole input is bound into termRef before the map runs, so lifted977 can reach it
 * through b_500. If the filter or the map fails, the input is reported with the current
 * stack-frame names and const360, and the strategy then fails. Any other term shape fails at once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class inline$Sub$Types_0_0 extends Strategy 
{ 
  public static inline$Sub$Types_0_0 instance = new inline$Sub$Types_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    context.push("inlineSubTypes_0_0");
    TermReference termRef = new TermReference();
    IStrategoTerm decls = null;
    IStrategoTerm inlined = null;
    IStrategoTerm original = null;
    original = term;
    // termRef is created empty just above, so this branch binds the input, and that input is what
    // lifted977 later sees.
    if (termRef.value == null)
      termRef.value = term;
    else if (termRef.value != term && !termRef.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    // Only an application of _consMM_1 gets past this test; any other input goes straight to the
    // failure at the end.
    if(term.getTermType() == IStrategoTerm.APPL && editor.editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
    {
      decls = term.getSubterm(0);
      IStrategoTerm saved = term;
      term = decls;
      term = filter_1_0.instance.invoke(context, term, lifted976.instance);
      l1: { if (term != null)
      {
        lifted977 inlineType = new lifted977();
        inlineType.b_500 = termRef;
        // The map fails as a whole if lifted977 fails on any single element, and that sends
        // control to the reporting code below.
        term = map_1_0.instance.invoke(context, term, inlineType);
        if (term != null)
        {
          inlined = term;
          break l1;
        }
      }
      // report the failure together with the current stack frames
      term = saved;
      IStrategoTerm frames = null;
      IStrategoTerm failed = null;
      IStrategoTerm reported = null;
      failed = term;
      // Failure of the stack-trace primitive ends the strategy before anything is reported.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      frames = term;
      reported = failed;
      term = report_with_failure_0_2.instance.invoke(context, reported, editor.editor_2.const360, frames);
      if (term == null) {
        context.popOnFailure();
        return null;
      }}
      term = original;
      // inlined is still null after the reporting path, so the strategy fails there even when the
      // report itself returns a term.
      if (inlined != null)
      {
        term = factory.makeAppl(editor.editor_2._consMM_1, new IStrategoTerm[]{inlined});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
  
}
