/*
 * Runs mobl2m3 on the AST in subterm 2 of a five-element builder tuple and returns its result
 * paired with an output file name. The name joins the directory of the path in subterm 3, const9,
 * an application name derived from that same path, and the fixed tail constCons1, each piece first
 * made into a string by a concat-strings, is-string, int-to-string, real-to-string fallback. Any
 * failure in the transformation or in building the name is passed to report-with-failure with the
 * input tuple. The method returns (fileName, m3) only when both were produced, and pops its trace
 * frame on every exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class editor_mobl2m3_0_0 extends Strategy 
{ 
  public static editor_mobl2m3_0_0 instance = new editor_mobl2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory factory = context.getFactory();

    // The pushed frame name is what the stack-trace primitive reports, and each of the four return
    // paths pops it once.
    context.push("editor_mobl2m3_0_0");

    IStrategoTerm ast = null;
    IStrategoTerm m3 = null;
    IStrategoTerm path = null;
    IStrategoTerm fileName = null;
    IStrategoTerm input = null;

    // 5-tuple builder input: subterm 2 is the AST, subterm 3 the file path
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      ast = term.getSubterm(2);
      path = term.getSubterm(3);
      // The original tuple is kept for the error report and for the final fallback, since term is
      // reused for every intermediate value.
      input = term;
      IStrategoTerm dirString = null;
      // The transformation takes the AST alone; if it fails, control goes straight to the report
      // below.
      term = mobl2m3_0_0.instance.invoke(context, ast);
      done:
      {
        recover:
        {
          if (term != null)
          {
            // m3 is stored before name building begins, so the final check can require both m3 and
            // fileName.
            m3 = term;
            term = dirname_0_0.instance.invoke(context, path);
            if (term != null)
            {
              // to string: concat-strings <+ is-string <+ int-to-string <+ real-to-string, else report failure
              IStrategoTerm dirValue = term;
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term == null)
              {
                term = dirValue;
                term = is_string_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  term = dirValue;
                  term = int_to_string_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                    term = dirValue;
                    term = real_to_string_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = dirValue;
                      // After all four conversions fail, the frame names minus their head and
                      // const18 go to report-failure; a null, non-list or empty frame result, or a
                      // null report, leaves through recover.
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                      {
                        break recover;
                      }
                      term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const18, dirValue);
                      if (term == null)
                      {
                        break recover;
                      }
                    }
                  }
                }
              }
              // The directory string passes through string-replace with const6 as both arguments,
              // while the name below uses const7 as the second.
              term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const6);
              if (term != null)
              {
                dirString = term;
                // The application name is derived from the original path, not from the
                // transformation result.
                term = mobl_app_name_0_0.instance.invoke(context, path);
                if (term != null)
                {
                  IStrategoTerm nameValue = term;
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                    term = nameValue;
                    term = is_string_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = nameValue;
                      term = int_to_string_0_0.instance.invoke(context, term);
                      if (term == null)
                      {
                        term = nameValue;
                        term = real_to_string_0_0.instance.invoke(context, term);
                        if (term == null)
                        {
                          term = nameValue;
                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                          if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                          {
                            break recover;
                          }
                          term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const18, nameValue);
                          if (term == null)
                          {
                            break recover;
                          }
                        }
                      }
                    }
                  }
                  term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const7);
                  if (term != null)
                  {
                    // The file name is dirString, const9 and the name string followed by the fixed
                    // tail constCons1, joined in order by concat-strings.
                    term = factory.makeListCons(dirString, factory.makeListCons(editor_2.const9, factory.makeListCons(term, (IStrategoList)editor_2.constCons1)));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      // Annotations are replaced by those checked from constNil0; fileName is set
                      // nowhere else.
                      term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                      fileName = term;
                      break done;
                    }
                  }
                }
              }
            }
          }
        }
        // Reached only through break recover: the input tuple, const20 and the current frame names
        // go to report-with-failure.
        term = input;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
        {
          // This failure exit pops the frame itself instead of falling through to the shared exit
          // at the end.
          context.popOnFailure();
          return null;
        }
        term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const20, term);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      term = input;
      // After a recovered failure fileName is still null, so this check returns null even when the
      // report itself succeeded.
      if (fileName != null && m3 != null)
      {
        term = factory.makeTuple(new IStrategoTerm[]{fileName, m3});
        context.popOnSuccess();
        return term;
      }
    }
    // Reached for input that is not a five-element tuple, or when fileName or m3 is missing.
    context.popOnFailure();
    return null;
  }
}
