/*
 * Builds a query string for a type together with its sub types in a model. The strategy asks
 * get$Sub$Types for the sub types of the input and puts the input in front of them. It then maps
 * each element to a string, passes the list through interleave with editor_2.const95, and
 * concatenates the result. Finally it concatenates editor_2.const84, that string and the list
 * editor_2.constCons23. Five alternatives run this pipeline in turn, differing only in the mapping
 * strategy (lifted580 to lifted584), and the first that yields a string is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class get$Sub$Type$Query_0_1 extends Strategy 
{ 
  public static get$Sub$Type$Query_0_1 instance = new get$Sub$Type$Query_0_1();

  /**
   * model is handed unchanged to each get$Sub$Types call; term is reused as the working value,
   * while input keeps the original type so every alternative can restart from it.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm model) {
    final ITermFactory termFactory = context.getFactory();
    // The frame pushed here is popped once per exit: popOnSuccess before each string is returned,
    // popOnFailure only on the failure paths of the last alternative.
    context.push("getSubTypeQuery_0_1");
    final IStrategoTerm input = term;

    // Each alternative joins the type and its sub types into one string and wraps it
    // between the query prefix and suffix; a failing join is reported with a stack trace.
    IStrategoTerm joined1 = null;
    // Each alternative recomputes the sub types from input, because the previous alternative has
    // overwritten term.
    term = get$Sub$Types_0_1.instance.invoke(context, input, model);
    Alternative1:
    {
      Joined1:
      {
        if (term != null) {
          // checkListTail yields null unless the sub type result is a list, so a non-list result
          // counts as a failed join.
          IStrategoList subTypes = Term.checkListTail(term);
          if (subTypes != null) {
            // Prepend the type itself: sub types [A, B] of type T give the list [T, A, B], so the
            // joined string starts with T.
            term = termFactory.makeListCons(input, subTypes);
            // map_1_0 fails as a whole if lifted580 fails on any element, so one unconvertible
            // type abandons this alternative.
            term = map_1_0.instance.invoke(context, term, lifted580.instance);
            if (term != null) {
              // For [T, A, B] the three mapped terms reach interleave with const95, and
              // concat_strings then fails unless every resulting element is a string.
              term = interleave_0_1.instance.invoke(context, term, editor_2.const95);
              if (term != null) {
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null) {
                  // joined1 is set only after the whole pipeline succeeds; it is the sole signal
                  // read after the Joined1 block.
                  joined1 = term;
                  break Joined1;
                }
              }
            }
          }
        }
        // On any failure the stack frame names are collected for the report; if this primitive
        // fails, the alternative is left without a report.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null) {
          break Alternative1;
        }
        final IStrategoTerm frameNames = term;
        // The report gets the original input, const96 and the frame names; whether it returns or
        // not, joined1 stays null, so control falls through to the next alternative.
        term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const96, frameNames);
        if (term == null) {
          break Alternative1;
        }
      }
      // Wrap the joined string: const84, joined1 and then the elements of constCons23 are
      // concatenated into the final query.
      if (joined1 != null) {
        term = termFactory.makeListCons(editor_2.const84,
            termFactory.makeListCons(joined1, (IStrategoList) editor_2.constCons23));
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }

    // Second alternative: the same pipeline, mapping with lifted581.
    IStrategoTerm joined2 = null;
    term = get$Sub$Types_0_1.instance.invoke(context, input, model);
    Alternative2:
    {
      Joined2:
      {
        if (term != null) {
          IStrategoList subTypes = Term.checkListTail(term);
          if (subTypes != null) {
            term = termFactory.makeListCons(input, subTypes);
            term = map_1_0.instance.invoke(context, term, lifted581.instance);
            if (term != null) {
              term = interleave_0_1.instance.invoke(context, term, editor_2.const95);
              if (term != null) {
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null) {
                  joined2 = term;
                  break Joined2;
                }
              }
            }
          }
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null) {
          break Alternative2;
        }
        final IStrategoTerm frameNames = term;
        term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const96, frameNames);
        if (term == null) {
          break Alternative2;
        }
      }
      if (joined2 != null) {
        term = termFactory.makeListCons(editor_2.const84,
            termFactory.makeListCons(joined2, (IStrategoList) editor_2.constCons23));
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }

    // Third alternative, mapping with lifted582.
    IStrategoTerm joined3 = null;
    term = get$Sub$Types_0_1.instance.invoke(context, input, model);
    Alternative3:
    {
      Joined3:
      {
        if (term != null) {
          IStrategoList subTypes = Term.checkListTail(term);
          if (subTypes != null) {
            term = termFactory.makeListCons(input, subTypes);
            term = map_1_0.instance.invoke(context, term, lifted582.instance);
            if (term != null) {
              term = interleave_0_1.instance.invoke(context, term, editor_2.const95);
              if (term != null) {
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null) {
                  joined3 = term;
                  break Joined3;
                }
              }
            }
          }
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null) {
          break Alternative3;
        }
        final IStrategoTerm frameNames = term;
        term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const96, frameNames);
        if (term == null) {
          break Alternative3;
        }
      }
      if (joined3 != null) {
        term = termFactory.makeListCons(editor_2.const84,
            termFactory.makeListCons(joined3, (IStrategoList) editor_2.constCons23));
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }

    // Fourth alternative, mapping with lifted583.
    IStrategoTerm joined4 = null;
    term = get$Sub$Types_0_1.instance.invoke(context, input, model);
    Alternative4:
    {
      Joined4:
      {
        if (term != null) {
          IStrategoList subTypes = Term.checkListTail(term);
          if (subTypes != null) {
            term = termFactory.makeListCons(input, subTypes);
            term = map_1_0.instance.invoke(context, term, lifted583.instance);
            if (term != null) {
              term = interleave_0_1.instance.invoke(context, term, editor_2.const95);
              if (term != null) {
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null) {
                  joined4 = term;
                  break Joined4;
                }
              }
            }
          }
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null) {
          break Alternative4;
        }
        final IStrategoTerm frameNames = term;
        term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const96, frameNames);
        if (term == null) {
          break Alternative4;
        }
      }
      if (joined4 != null) {
        term = termFactory.makeListCons(editor_2.const84,
            termFactory.makeListCons(joined4, (IStrategoList) editor_2.constCons23));
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }

    // Last alternative, mapping with lifted584; here every failure pops the frame with
    // popOnFailure and returns null instead of trying further.
    IStrategoTerm joined5 = null;
    term = get$Sub$Types_0_1.instance.invoke(context, input, model);
    Joined5:
    {
      if (term != null) {
        IStrategoList subTypes = Term.checkListTail(term);
        if (subTypes != null) {
          term = termFactory.makeListCons(input, subTypes);
          term = map_1_0.instance.invoke(context, term, lifted584.instance);
          if (term != null) {
            term = interleave_0_1.instance.invoke(context, term, editor_2.const95);
            if (term != null) {
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null) {
                joined5 = term;
                break Joined5;
              }
            }
          }
        }
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      final IStrategoTerm frameNames = term;
      term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const96, frameNames);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    // Reached when the report returned a term: no joined string exists, so the strategy fails.
    if (joined5 == null) {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeListCons(editor_2.const84,
        termFactory.makeListCons(joined5, (IStrategoList) editor_2.constCons23));
    // A failing final concatenation also fails the whole strategy, since no alternative remains.
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
