/*
 * Loads the WebDSL application described by the project properties and returns it as a parsed,
 * simplified term with its modules imported. The input term goes through
 * webdsl_load_properties_0_0, then the application root and name lookups are each turned into
 * strings, joined into a file path, wrapped in a FILE term and handed to set_appname,
 * xtc_parse_webdsl, simplify_application_constructor, import_modules and a top-down rewrite. If
 * any step fails, a failure report is produced for the original input term and the strategy fails.
 * The only successful result is the fully processed application term.
 */
package editor;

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
import org.strategoxt.stratego_lib.topdown_1_0;
import org.strategoxt.stratego_lib.try_1_0;
import org.webdsl.webdsl_front.set_appname_0_0;
import org.webdsl.webdsl_front.xtc_parse_webdsl_0_0;
import org.webdsl.webdsl_generator.import_modules_0_0;
import org.webdsl.webdsl_generator.simplify_application_constructor_0_0;

public class get_webdsl_app_0_0 extends Strategy 
{ 
  /**
   * Shared instance through which callers invoke this strategy; the class keeps no state between
   * calls.
   */
  public static get_webdsl_app_0_0 instance = new get_webdsl_app_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    // Pushes this strategy's name on the context's trace stack; every return below pops it with
    // popOnSuccess or popOnFailure so the stack stays balanced.
    context.push("get_webdsl_app_0_0");
    IStrategoTerm application = null;
    IStrategoTerm inputTerm = null;
    inputTerm = term;
    // Kept so that the failure report at the end describes the term the caller passed in, not
    // whatever intermediate value was being processed when a step failed.
    IStrategoTerm originalTerm = term;
    IStrategoTerm rootPattern = null;
    IStrategoTerm rootString = null;
    IStrategoTerm rootStringArg = null;
    IStrategoTerm normalizedRoot = null;
    IStrategoTerm appDir = null;
    IStrategoTerm dirRootPattern = null;
    IStrategoTerm dirRootString = null;
    IStrategoTerm dirRootStringArg = null;
    IStrategoTerm appNamePattern = null;
    IStrategoTerm appNameString = null;
    IStrategoTerm appNameStringArg = null;
    // A null result here skips every later step and goes straight to the failure report after
    // label l2.
    term = webdsl_load_properties_0_0.instance.invoke(context, term);
    // Breaking out of l1 means success with application set; breaking out of l2, or falling out of
    // the nested ifs, leads to the failure report.
    l1:{
      l2:{
        if(term!=null)
        {
          term = webdsl_app_root_0_0.instance.invoke(context, term);
          if(term!=null)
          {
            // convert the root to a string, reporting a failure if it is not convertible
            IStrategoTerm beforeConcat1 = term;
            // The root is tried as a list of strings to concatenate, then as a string, then as an
            // int, then as a real; each failed attempt restores the saved term before the next
            // one.
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term==null)
            {
              term = beforeConcat1;
              IStrategoTerm beforeIsString1 = term;
              term = is_string_0_0.instance.invoke(context, term);
              if(term==null)
              {
                term = beforeIsString1;
                IStrategoTerm beforeIntToString1 = term;
                term = int_to_string_0_0.instance.invoke(context, term);
                if(term==null)
                {
                  term = beforeIntToString1;
                  IStrategoTerm beforeRealToString1 = term;
                  term = real_to_string_0_0.instance.invoke(context, term);
                  if(term==null)
                  {
                    term = beforeRealToString1;
                    IStrategoTerm failedRoot1 = null;
                    IStrategoTerm frameTail1 = null;
                    IStrategoTerm reportFrames1 = null;
                    failedRoot1 = term;
                    // None of the four conversions worked, so the names of the current stack
                    // frames are fetched to build the report.
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(term==null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                    {
                      // A missing, non-list or empty frame list abandons the whole load and falls
                      // through to the outer failure report.
                      break l2;
                    }
                    // The frames after the first are passed to report_failure_0_2 together with
                    // message const555 and the unconvertible root.
                    frameTail1 = ((IStrategoList)term).tail();
                    reportFrames1 = frameTail1;
                    // If report_failure_0_2 returns a term instead of failing, that term continues
                    // as the root string below.
                    term = report_failure_0_2.instance.invoke(context, reportFrames1, editor_2.const555, failedRoot1);
                    if(term==null)
                    {
                      break l2;
                    }
                  }
                }
              }
            }
            rootString = term;
            rootPattern = editor_2.const6;
            rootStringArg = rootString;
            term = string_replace_0_2.instance.invoke(context, rootStringArg, rootPattern, editor_2.const6);
            if(term!=null)
            {
              // The root string is put in front of the elements of constCons81, and the resulting
              // list is concatenated into a single directory string.
              term = termFactory.makeListCons(term, (IStrategoList)editor_2.constCons81);
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term!=null)
              {
                // Replaces the string's annotations with the annotation list built from constNil0.
                term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                // Because of try_1_0, a failure of empty_dir_0_0 leaves the directory string
                // unchanged instead of aborting the load.
                term = try_1_0.instance.invoke(context, term, empty_dir_0_0.instance);
                if(term!=null)
                {
                  // appDir is the input to both the second root lookup and the application name
                  // lookup, which is why term is reset to it again before the name lookup.
                  appDir = term;
                  // The root is looked up again, starting from appDir, and goes through the same
                  // four conversions and the same failure report as the first lookup.
                  term = webdsl_app_root_0_0.instance.invoke(context, term);
                  if(term!=null)
                  {
                    IStrategoTerm beforeConcat2 = term;
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term==null)
                    {
                      term = beforeConcat2;
                      IStrategoTerm beforeIsString2 = term;
                      term = is_string_0_0.instance.invoke(context, term);
                      if(term==null)
                      {
                        term = beforeIsString2;
                        IStrategoTerm beforeIntToString2 = term;
                        term = int_to_string_0_0.instance.invoke(context, term);
                        if(term==null)
                        {
                          term = beforeIntToString2;
                          IStrategoTerm beforeRealToString2 = term;
                          term = real_to_string_0_0.instance.invoke(context, term);
                          if(term==null)
                          {
                            term = beforeRealToString2;
                            IStrategoTerm failedRoot2 = null;
                            IStrategoTerm frameTail2 = null;
                            IStrategoTerm reportFrames2 = null;
                            failedRoot2 = term;
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if(term==null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                            {
                              break l2;
                            }
                            frameTail2 = ((IStrategoList)term).tail();
                            reportFrames2 = frameTail2;
                            term = report_failure_0_2.instance.invoke(context, reportFrames2, editor_2.const555, failedRoot2);
                            if(term==null)
                            {
                              break l2;
                            }
                          }
                        }
                      }
                    }
                    dirRootString = term;
                    dirRootPattern = editor_2.const6;
                    dirRootStringArg = dirRootString;
                    term = string_replace_0_2.instance.invoke(context, dirRootStringArg, dirRootPattern, editor_2.const6);
                    if(term!=null)
                    {
                      // normalizedRoot becomes the first segment of the application file path
                      // built below.
                      normalizedRoot = term;
                      term = appDir;
                      // The application name is looked up from appDir, not from normalizedRoot,
                      // and then converted to a string in the same way as the root.
                      term = webdsl_app_name_0_0.instance.invoke(context, term);
                      if(term!=null)
                      {
                        IStrategoTerm beforeConcat3 = term;
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term==null)
                        {
                          term = beforeConcat3;
                          IStrategoTerm beforeIsString3 = term;
                          term = is_string_0_0.instance.invoke(context, term);
                          if(term==null)
                          {
                            term = beforeIsString3;
                            IStrategoTerm beforeIntToString3 = term;
                            term = int_to_string_0_0.instance.invoke(context, term);
                            if(term==null)
                            {
                              term = beforeIntToString3;
                              IStrategoTerm beforeRealToString3 = term;
                              term = real_to_string_0_0.instance.invoke(context, term);
                              if(term==null)
                              {
                                term = beforeRealToString3;
                                IStrategoTerm failedName = null;
                                IStrategoTerm frameTail3 = null;
                                IStrategoTerm reportFrames3 = null;
                                failedName = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if(term==null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                {
                                  break l2;
                                }
                                frameTail3 = ((IStrategoList)term).tail();
                                reportFrames3 = frameTail3;
                                term = report_failure_0_2.instance.invoke(context, reportFrames3, editor_2.const555, failedName);
                                if(term==null)
                                {
                                  break l2;
                                }
                              }
                            }
                          }
                        }
                        appNameString = term;
                        appNamePattern = editor_2.const6;
                        appNameStringArg = appNameString;
                        // In the name, occurrences of const6 are replaced by const203 before the
                        // name becomes part of the file path.
                        term = string_replace_0_2.instance.invoke(context, appNameStringArg, appNamePattern, editor_2.const203);
                        if(term!=null)
                        {
                          // build the path of the application file and parse it
                          term = termFactory.makeListCons(normalizedRoot, termFactory.makeListCons(editor_2.const9, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons82)));
                          term = concat_strings_0_0.instance.invoke(context, term);
                          if(term!=null)
                          {
                            // The path, with its annotations reset, is wrapped in the FILE
                            // constructor; this term is passed to set_appname_0_0 and then parsed.
                            term = termFactory.makeAppl(editor_2._consFILE_1, new IStrategoTerm[]{termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0))});
                            term = set_appname_0_0.instance.invoke(context, term);
                            if(term!=null)
                            {
                              term = xtc_parse_webdsl_0_0.instance.invoke(context, term);
                              if(term!=null)
                              {
                                // Each of the following steps takes the previous result, so the
                                // parsed application is simplified before its imported modules are
                                // resolved.
                                term = simplify_application_constructor_0_0.instance.invoke(context, term);
                                if(term!=null)
                                {
                                  term = import_modules_0_0.instance.invoke(context, term);
                                  if(term!=null)
                                  {
                                    // topdown_1_0 applies lifted1219 to the root first and then to
                                    // every subterm; a failure at any node fails the whole
                                    // rewrite.
                                    term = topdown_1_0.instance.invoke(context, term, lifted1219.instance);
                                    if(term!=null)
                                    {
                                      // The only assignment of application, so reaching the return
                                      // with a non-null result requires every earlier step to have
                                      // succeeded.
                                      application = term;
                                      break l1;
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // The failure path starts over from the caller's input so that the report, with message
      // const558 and all frame names, describes that term.
      term = originalTerm;
      IStrategoTerm failedInput = null;
      IStrategoTerm frameNames = null;
      IStrategoTerm reportTerm = null;
      failedInput = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term==null)
      {
        // If the frame names cannot be read, the strategy fails without a report.
        context.popOnFailure();
        return null;
      }
      frameNames = term;
      reportTerm = failedInput;
      term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const558, frameNames);
      if(term==null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // After a failure report that returns normally, application is still null, so the strategy
    // fails here as well.
    term = inputTerm;
    if(application!=null)
    {
      term = application;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
