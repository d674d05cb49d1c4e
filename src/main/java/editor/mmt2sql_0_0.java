/*
 * Turns an mmt term and an m3 term into the output of mmt2sql_0_1. It first tries io_wrap_1_0 with
 * a PairSourceTransformer whose two references start empty. If that fails, the input must be a
 * 2-tuple (mmt, m3), and each part is desugared and given source annotations, m3 first. A failure
 * in any of these steps is reported with the stack frame names and const284. The desugared pair is
 * then handed to mmt2sql_0_1.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.io_wrap_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class mmt2sql_0_0 extends Strategy 
{ 
  public static mmt2sql_0_0 instance = new mmt2sql_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("mmt2sql_0_0");
    IStrategoTerm original = term;
    TermReference f_498 = new TermReference();
    TermReference g_498 = new TermReference();
    PairSourceTransformer ioBody = new PairSourceTransformer();
    ioBody.firstRef = f_498;
    ioBody.secondRef = g_498;
    // Success of the io wrapper ends the strategy with its result; the tuple path below runs only
    // when it fails.
    term = io_wrap_1_0.instance.invoke(context, term, ioBody);
    if(term == null)
    {
      // not run as a command line tool: expect a (mmt, m3) tuple
      term = original;
      IStrategoTerm m3 = null;
      IStrategoTerm desugaredM3 = null;
      IStrategoTerm mmt = null;
      IStrategoTerm desugaredMmt = null;
      IStrategoTerm input = null;
      // Anything but a pair fails at once, before any desugaring.
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      {
        context.popOnFailure();
        return null;
      }
      mmt = term.getSubterm(0);
      m3 = term.getSubterm(1);
      input = term;
      IStrategoTerm beforeDesugar = term;
      // m3 is desugared before mmt, so a failure in m3 skips mmt altogether and leaves
      // desugaredMmt null.
      term = desugar$M3_0_0.instance.invoke(context, m3);
      TERM: 
      { 
        if(term != null)
        {
          term = add$Source$Annotations_0_0.instance.invoke(context, term);
          if(term != null)
          {
            desugaredM3 = term;
            term = desugar$Mmt_0_0.instance.invoke(context, mmt);
            if(term != null)
            {
              term = add$Source$Annotations_0_0.instance.invoke(context, term);
              if(term != null)
              {
                desugaredMmt = term;
                // Leaving the block here skips the failure report.
                break TERM;
              }
            }
          }
        }
        // desugaring failed: report it together with the current stack trace
        term = beforeDesugar;
        IStrategoTerm failed = null;
        IStrategoTerm frameNames = null;
        IStrategoTerm reported = null;
        failed = term;
        // The whole strategy fails if the frame names cannot be read.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        frameNames = term;
        reported = failed;
        // Reports the original tuple with const284 and the frame names; even when this succeeds,
        // desugaredMmt is still null, so the strategy fails below.
        term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const284, frameNames);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      } 
      term = input;
      // The null check keeps mmt2sql_0_1 from running after a reported failure; otherwise it gets
      // the desugared mmt as term and the desugared m3 as argument.
      if(desugaredMmt == null || (term = mmt2sql_0_1.instance.invoke(context, desugaredMmt, desugaredM3)) == null)
      {
        context.popOnFailure();
        return null;
      }
    } 
    context.popOnSuccess();
    return term;
  }
}
