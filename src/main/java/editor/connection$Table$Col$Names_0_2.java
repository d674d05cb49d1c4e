/*
 * Derives a pair of column-name strings from an attribute term shaped Att(Name(n),
 * DeclType(Name(t)), a), using a caller-supplied inverse term and declared type. The attribute
 * must first yield a value from getAttAnnValue with const415; the annotations in a then choose
 * between two builds. If const281 is absent, and either const254 is absent or hasInverse fails,
 * both names come from typeName of declType and from n. Each is escaped with string_replace and
 * wrapped in const126 and constCons38. Otherwise they come from the annotation value and t,
 * suffixed by constCons75 and constCons76. A failing step after the match goes to
 * report_with_failure; success returns the tuple (col1, col2).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class connection$Table$Col$Names_0_2 extends Strategy
{ 
  /**
   * Shared instance; the strategy keeps no state of its own between calls.
   */
  public static connection$Table$Col$Names_0_2 instance = new connection$Table$Col$Names_0_2();

  /**
   * term is the attribute to inspect; inverse is only handed to hasInverse and declType only to
   * typeName; null means failure.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm inverse, IStrategoTerm declType)
  {
    ITermFactory factory = context.getFactory();
    // Every exit below pairs this push with popOnSuccess or popOnFailure, so the context's frame
    // stack stays balanced.
    context.push("connectionTableColNames_0_2");
    IStrategoTerm var_a = null;
    IStrategoTerm var_from = null;
    IStrategoTerm var_annValue = null;
    IStrategoTerm var_fromTp = null;
    IStrategoTerm var_col1 = null;
    IStrategoTerm var_fromName = null;
    IStrategoTerm var_col2 = null;
    IStrategoTerm var_original = null;

    // The whole unmatched attribute is kept, because later lookups take the full Att term rather
    // than its parts.
    var_from = term;
    // A shape mismatch at any of these nested checks goes straight to the final failure return
    // with no report, unlike failures after the match.
    if ((term.getTermType() == IStrategoTerm.APPL) && (editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()))
    {
      IStrategoTerm t1 = term.getSubterm(0);
      if ((t1.getTermType() == IStrategoTerm.APPL) && (editor_2._consName_1 == ((IStrategoAppl)t1).getConstructor()))
      {
        var_fromName = t1.getSubterm(0);
        IStrategoTerm t2 = term.getSubterm(1);
        if ((t2.getTermType() == IStrategoTerm.APPL) && (editor_2._consDeclType_1 == ((IStrategoAppl)t2).getConstructor()))
        {
          IStrategoTerm t3 = t2.getSubterm(0);
          if ((t3.getTermType() == IStrategoTerm.APPL) && (editor_2._consName_1 == ((IStrategoAppl)t3).getConstructor()))
          {
            var_fromTp = t3.getSubterm(0);
            // a is the attribute's third child, which is searched below for const281 and const254.
            var_a = term.getSubterm(2);
            // var_original is restored before the tuple check; matchedTerm is the term a failure
            // report receives.
            var_original = term;
            IStrategoTerm matchedTerm = term;
            IStrategoTerm fromArg = null;
            fromArg = var_from;
            // This lookup gates both builds: a null result skips them and runs the failure report,
            // even though only the annotation build uses the value.
            term = get$Att$Ann$Value_0_1.instance.invoke(context, fromArg, editor_2.const415);
            // break done skips the failure report once both names exist; break failed, or falling
            // out of the failed block, runs the report.
            done:
            {
              failed:
              {
                if (term != null)
                {
                  var_annValue = term;
                  // The annotation value is held here for the annotation build, since term is
                  // reused by the lookups that follow.
                  IStrategoTerm savedAnnValue = null;
                  savedAnnValue = term;
                  term = var_a;
                  IStrategoTerm savedAnnos = term;
                  IStrategoTerm annosArg1 = null;
                  annosArg1 = term;
                  // Finding const281 on a selects the annotation build directly, without checking
                  // const254 or hasInverse.
                  term = get$Att$Ann_0_1.instance.invoke(context, annosArg1, editor_2.const281);
                  if (term == null)
                  {
                    term = savedAnnos;
                    IStrategoTerm annosArg2 = null;
                    annosArg2 = term;
                    // The type-based build runs when const254 is missing, or when it is present
                    // but hasInverse(from, inverse) fails; only const254 with a successful
                    // hasInverse falls through to the annotation build.
                    term = get$Att$Ann_0_1.instance.invoke(context, annosArg2, editor_2.const254);
                    // Build the names from the declared type name and the attribute name
                    if (term == null || (term = has$Inverse_0_1.instance.invoke(context, var_from, inverse)) == null)
                    {
                      IStrategoTerm searchType = null;
                      IStrategoTerm strType = null;
                      IStrategoTerm argType = null;
                      IStrategoTerm searchName = null;
                      IStrategoTerm strName = null;
                      IStrategoTerm argName = null;
                      // The type name is taken from the declType argument, not from the
                      // attribute's own DeclType child.
                      term = type$Name_0_0.instance.invoke(context, declType);
                      if (term == null)
                      {
                        break failed;
                      }
                      // Convert to a string, reporting a failure if that is not possible
                      IStrategoTerm beforeConcatType = term;
                      // The conversion tries concat_strings, is_string, int_to_string and
                      // real_to_string in order, each time on the term restored from before the
                      // previous try; an integer 3, for example, fails the first two and becomes
                      // "3".
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term == null)
                      {
                        term = beforeConcatType;
                        IStrategoTerm beforeIsStringType = term;
                        term = is_string_0_0.instance.invoke(context, term);
                        if (term == null)
                        {
                          term = beforeIsStringType;
                          IStrategoTerm beforeIntType = term;
                          term = int_to_string_0_0.instance.invoke(context, term);
                          if (term == null)
                          {
                            term = beforeIntType;
                            IStrategoTerm beforeRealType = term;
                            term = real_to_string_0_0.instance.invoke(context, term);
                            if (term == null)
                            {
                              term = beforeRealType;
                              IStrategoTerm badType = null;
                              IStrategoTerm framesType = null;
                              IStrategoTerm callersType = null;
                              badType = term;
                              // Every conversion failed, so the stack frame names are fetched to
                              // name the callers in the report.
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                              // A missing, non-list or empty result leaves no tail to take, so the
                              // build is treated as failed.
                              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                              {
                                break failed;
                              }
                              // The head frame is dropped and the remaining names are passed as
                              // the callers.
                              framesType = ((IStrategoList)term).tail();
                              callersType = framesType;
                              // If report_failure_0_2 returns a term, that term is used as the
                              // string from here on.
                              term = report_failure_0_2.instance.invoke(context, callersType, editor_2.const416, badType);
                              if (term == null)
                              {
                                break failed;
                              }
                            }
                          }
                        }
                      }
                      strType = term;
                      searchType = editor_2.const6;
                      argType = strType;
                      // Occurrences of const6 in the type name are replaced by const386.
                      term = string_replace_0_2.instance.invoke(context, argType, searchType, editor_2.const386);
                      if (term == null)
                      {
                        break failed;
                      }
                      // The escaped name is placed between const126 and the elements of
                      // constCons38, and the whole list is joined into one string.
                      term = factory.makeListCons(editor_2.const126, factory.makeListCons(term, (IStrategoList) editor_2.constCons38));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term == null)
                      {
                        break failed;
                      }
                      // The new string gets the annotations given by constNil0 in place of any it
                      // had.
                      term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                      var_col1 = term;
                      // The same conversion, escape and wrap steps are now applied to the
                      // attribute name n to produce col2.
                      term = var_fromName;
                      IStrategoTerm beforeConcatName = term;
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term == null)
                      {
                        term = beforeConcatName;
                        IStrategoTerm beforeIsStringName = term;
                        term = is_string_0_0.instance.invoke(context, term);
                        if (term == null)
                        {
                          term = beforeIsStringName;
                          IStrategoTerm beforeIntName = term;
                          term = int_to_string_0_0.instance.invoke(context, term);
                          if (term == null)
                          {
                            term = beforeIntName;
                            IStrategoTerm beforeRealName = term;
                            term = real_to_string_0_0.instance.invoke(context, term);
                            if (term == null)
                            {
                              term = beforeRealName;
                              IStrategoTerm badName = null;
                              IStrategoTerm framesName = null;
                              IStrategoTerm callersName = null;
                              badName = term;
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                              {
                                break failed;
                              }
                              framesName = ((IStrategoList)term).tail();
                              callersName = framesName;
                              term = report_failure_0_2.instance.invoke(context, callersName, editor_2.const416, badName);
                              if (term == null)
                              {
                                break failed;
                              }
                            }
                          }
                        }
                      }
                      strName = term;
                      searchName = editor_2.const6;
                      argName = strName;
                      term = string_replace_0_2.instance.invoke(context, argName, searchName, editor_2.const386);
                      if (term == null)
                      {
                        break failed;
                      }
                      term = factory.makeListCons(editor_2.const126, factory.makeListCons(term, (IStrategoList) editor_2.constCons38));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term == null)
                      {
                        break failed;
                      }
                      term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                      var_col2 = term;
                      // Both names are set, so the failure report is skipped.
                      break done;
                    }
                  }
                  // Build the names from the annotation value and the declared type
                  term = savedAnnValue;
                  IStrategoTerm searchAnn = null;
                  IStrategoTerm strAnn = null;
                  IStrategoTerm argAnn = null;
                  IStrategoTerm searchTp = null;
                  IStrategoTerm strTp = null;
                  IStrategoTerm argTp = null;
                  term = var_annValue;
                  IStrategoTerm beforeConcatAnn = term;
                  // The value found for const415 goes through the same four-way conversion as in
                  // the type-based build.
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                    term = beforeConcatAnn;
                    IStrategoTerm beforeIsStringAnn = term;
                    term = is_string_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = beforeIsStringAnn;
                      IStrategoTerm beforeIntAnn = term;
                      term = int_to_string_0_0.instance.invoke(context, term);
                      if (term == null)
                      {
                        term = beforeIntAnn;
                        IStrategoTerm beforeRealAnn = term;
                        term = real_to_string_0_0.instance.invoke(context, term);
                        if (term == null)
                        {
                          term = beforeRealAnn;
                          IStrategoTerm badAnn = null;
                          IStrategoTerm framesAnn = null;
                          IStrategoTerm callersAnn = null;
                          badAnn = term;
                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                          if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                          {
                            break failed;
                          }
                          framesAnn = ((IStrategoList)term).tail();
                          callersAnn = framesAnn;
                          term = report_failure_0_2.instance.invoke(context, callersAnn, editor_2.const416, badAnn);
                          if (term == null)
                          {
                            break failed;
                          }
                        }
                      }
                    }
                  }
                  strAnn = term;
                  searchAnn = editor_2.const6;
                  argAnn = strAnn;
                  term = string_replace_0_2.instance.invoke(context, argAnn, searchAnn, editor_2.const6);
                  if (term != null)
                  {
                    // The elements of constCons75 are appended and joined; a null at any step in
                    // this build falls out of the failed block into the report.
                    term = factory.makeListCons(term, (IStrategoList) editor_2.constCons75);
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                      var_col1 = term;
                      // col2 comes from t, the name inside the attribute's own DeclType, converted
                      // in the same way.
                      term = var_fromTp;
                      IStrategoTerm beforeConcatTp = term;
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term == null)
                      {
                        term = beforeConcatTp;
                        IStrategoTerm beforeIsStringTp = term;
                        term = is_string_0_0.instance.invoke(context, term);
                        if (term == null)
                        {
                          term = beforeIsStringTp;
                          IStrategoTerm beforeIntTp = term;
                          term = int_to_string_0_0.instance.invoke(context, term);
                          if (term == null)
                          {
                            term = beforeIntTp;
                            IStrategoTerm beforeRealTp = term;
                            term = real_to_string_0_0.instance.invoke(context, term);
                            if (term == null)
                            {
                              term = beforeRealTp;
                              IStrategoTerm badTp = null;
                              IStrategoTerm framesTp = null;
                              IStrategoTerm callersTp = null;
                              badTp = term;
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                              {
                                break failed;
                              }
                              framesTp = ((IStrategoList)term).tail();
                              callersTp = framesTp;
                              term = report_failure_0_2.instance.invoke(context, callersTp, editor_2.const416, badTp);
                              if (term == null)
                              {
                                break failed;
                              }
                            }
                          }
                        }
                      }
                      strTp = term;
                      searchTp = editor_2.const6;
                      argTp = strTp;
                      term = string_replace_0_2.instance.invoke(context, argTp, searchTp, editor_2.const6);
                      if (term != null)
                      {
                        // This name is suffixed with constCons76's elements instead of
                        // constCons75's.
                        term = factory.makeListCons(term, (IStrategoList) editor_2.constCons76);
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if (term != null)
                        {
                          term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                          var_col2 = term;
                          break done;
                        }
                      }
                    }
                  }
                }
              }
              // The failure report is made on the original Att term, whichever build failed.
              term = matchedTerm;
              IStrategoTerm failedTerm = null;
              IStrategoTerm allFrames = null;
              IStrategoTerm failedArg = null;
              failedTerm = term;
              // Unlike the reports inside the builds, the full frame list is passed rather than
              // its tail, and a null here fails without any report.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null)
              {
                context.popOnFailure();
                return null;
              }
              allFrames = term;
              failedArg = failedTerm;
              // Even if this call returns a term, var_col2 is assigned only just before a break
              // done, so it is still null here and the method ends at the failure return.
              term = report_with_failure_0_2.instance.invoke(context, failedArg, editor_2.const419, allFrames);
              if (term == null)
              {
                context.popOnFailure();
                return null;
              }
            }
            // The input is restored and is replaced by the tuple only if both names exist.
            term = var_original;
            if (var_col1 != null && var_col2 != null)
            {
              // The result is the 2-tuple (col1, col2), not the input Att term.
              term = factory.makeTuple(new IStrategoTerm[] { var_col1, var_col2 });
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // This return is reached on a shape mismatch, or after a failure report that returned.
    context.popOnFailure();
    return null;
  }
}
