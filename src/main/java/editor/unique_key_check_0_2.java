/*
 * Builds one message string for an Att term whose second subterm is a PrimType application, but
 * only when its annotation value converts to an integer equal to editor_2.const0 and the input
 * carries the annotation named by editor_2.const163. The column name comes from the input through
 * col$Name, and the table name from get$Ultimate$Super$Type of the type argument through
 * table$Name, both resolved with env_threaded. Each name is made a string and passed through
 * string_replace with a per-slot constant, and the seven results are interleaved with fixed
 * constants and concatenated. Every failed match or lookup ends in a null result after popping the
 * context frame, and lookup failures raise a report first.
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
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class unique_key_check_0_2 extends Strategy 
{ 

  /**
   * Shared singleton through which callers invoke the strategy; the class declares no other
   * fields, so this one instance serves every call.
   */
  public static unique_key_check_0_2 instance = new unique_key_check_0_2();

  /**
   * For an Att of a PrimType whose annotation value is 0 and which carries the checked attribute,
   * builds the message text from the escaped table and column names.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm env_threaded, IStrategoTerm type) 
  { 
    // The factory builds the comparison tuple, the final message list and the result's
    // annotations.
    ITermFactory termFactory = context.getFactory();
    // Pushes this strategy's frame name. Each exit below pops it once: popOnSuccess before the
    // single non-null return and popOnFailure before returning null, so any new exit must keep
    // that pairing.
    context.push("unique_key_check_0_2");

    // These locals hold the strategy's pattern variables. Each starts null, and later steps test
    // intValue, tableName and colName for null to learn whether an earlier step bound them.
    IStrategoTerm attValue = null;

    IStrategoTerm intValue = null;

    IStrategoTerm input = null;

    IStrategoTerm colName = null;

    IStrategoTerm tableName = null;

    IStrategoTerm attNode = null;

    IStrategoTerm attNodeRef = null;

    IStrategoTerm attrSource = null;

    IStrategoTerm attNodeCopy = null;

    IStrategoTerm part1 = null;

    IStrategoTerm attNodeA = null;

    IStrategoTerm oldStr1 = null;

    IStrategoTerm sourceStr1 = null;

    IStrategoTerm part2 = null;

    IStrategoTerm attNodeB = null;

    IStrategoTerm oldStr2 = null;

    IStrategoTerm sourceStr2 = null;

    IStrategoTerm part3 = null;

    IStrategoTerm attNodeC = null;

    IStrategoTerm oldStr3 = null;

    IStrategoTerm sourceStr3 = null;

    IStrategoTerm part4 = null;

    IStrategoTerm attNodeD = null;

    IStrategoTerm oldStr4 = null;

    IStrategoTerm sourceStr4 = null;

    IStrategoTerm part5 = null;

    IStrategoTerm attNodeE = null;

    IStrategoTerm oldStr5 = null;

    IStrategoTerm sourceStr5 = null;

    IStrategoTerm part6 = null;

    IStrategoTerm attNodeF = null;

    IStrategoTerm oldStr6 = null;

    IStrategoTerm sourceStr6 = null;

    IStrategoTerm oldStr7 = null;

    IStrategoTerm sourceStr7 = null;


    // Keeps the original input, because term is reused as the current value of every step and is
    // overwritten by each call.
    input = term;

    // Any break to this label skips the success path and ends at popOnFailure with a null result.
    fail:
    {
      // Matches only an application of the Att constructor, compared by reference with the
      // constructor held in editor_2; lists, strings and other constructors go straight to failure
      // without a report.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor())
      {
        // Subterm 1 must itself be a PrimType application; its own arguments are not inspected.
        IStrategoTerm attType = term.getSubterm(1);
        if (attType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) attType).getConstructor())
        {
          // Subterm 2 is the value whose annotation is looked up next, and attNode remembers the
          // whole input so term can be restored after the lookup.
          attValue = term.getSubterm(2);

          attNode = term;

          IStrategoTerm beforeAnn = term;
          // Looks up the annotation value keyed by editor_2.const152; make_int must then convert
          // it for intValue to be bound.
          term = get$Att$Ann$Value_0_1.instance.invoke(context, attValue, editor_2.const152);

          // Short-circuit order matters here: make_int runs only on a found value, and its result
          // replaces term inside the same condition.
          if (term != null && (term = make_int_0_0.instance.invoke(context, term)) != null)
          { 
            intValue = term;
          } 
          else
          { 
            // On failure term is rolled back to the input, so the report concerns the input term
            // and not a partial result.
            term = beforeAnn;

            IStrategoTerm failed = term;
            // Fetches the names of all frames on the context stack, this strategy's own frame
            // included; a null result aborts with no report.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null)
            { 
              break fail;
            } 
            IStrategoTerm frames = term;
            // Reports with editor_2.const201 as the message. Even when the report returns a term,
            // intValue stays null, so the test below still leads to the null result.
            term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const201, frames);
            if (term == null)
            { 
              break fail;
            } 
          } 

          // Restores the input as the current term. attNodeRef and every later attNode copy hold
          // this same input term, so each reset simply starts a new step from the input.
          term = attNode; 
          attNodeRef = attNode;

          // Null here means the annotation lookup or the integer conversion failed and has already
          // been reported.
          if (intValue != null)
          { 
            // eq succeeds only when both tuple elements are equal: a converted value equal to
            // editor_2.const0 proceeds, while any other integer falls to failure with no report.
            term = termFactory.makeTuple(intValue, editor_2.const0);
            term = eq_0_0.instance.invoke(context, term);

            if (term != null)
            { 
              // The annotation check below runs on the original input, not on subterm 2 used for
              // the value lookup.
              attrSource = input;
              // Only the existence of the annotation named by editor_2.const163 on the input
              // matters. The looked-up value is discarded and term is reset just after.
              term = get$Att$Ann_0_1.instance.invoke(context, attrSource, editor_2.const163);

              if (term != null)
              { 
                // Back to the input term before the name lookups; the annotation term found above
                // is dropped.
                term = attNodeRef; 
                attNodeCopy = attNodeRef;

                IStrategoTerm beforeNames = term;
                // col$Name reads the column name from the input itself, not from the type
                // argument.
                term = col$Name_0_1.instance.invoke(context, input, env_threaded);

                // This block is left early only when both names are bound; running off its end
                // means col$Name, get$Ultimate$Super$Type or table$Name failed.
                names:
                { 
                  if (term != null)
                  { 
                    colName = term;

                    // The table name is derived from what get$Ultimate$Super$Type returns for the
                    // type argument, not from the type argument directly.
                    term = get$Ultimate$Super$Type_0_1.instance.invoke(context, type, env_threaded);
                    if (term != null)
                    { 
                      term = table$Name_0_1.instance.invoke(context, term, env_threaded);
                      if (term != null)
                      { 
                        tableName = term;
                        // Both names are bound, so the failure report below is skipped.
                        break names;
                      } 
                    } 
                  } 

                  // Rolls back to the input so the report concerns it; colName may already be
                  // bound here while tableName is not.
                  term = beforeNames;

                  IStrategoTerm failed = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if (term == null)
                  { 
                    break fail;
                  } 
                  IStrategoTerm frames = term;
                  // After this report tableName is still null, so the test below drops to the null
                  // result.
                  term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const201, frames);
                  if (term == null)
                  { 
                    break fail;
                  } 
                } 

                // Restarts from the input before building the message parts.
                term = attNodeCopy; 
                attNodeA = term;

                // The seven slots below repeat one pattern: take a name, make it a string, then
                // replace editor_2.const6 in it with that slot's constant. In order they use
                // table, column, column, table, table, column and column.
                if (tableName != null)
                { 
                  // Each name is turned into a string (concat, string, int or real) before escaping
                  term = tableName;
                  IStrategoTerm concatIn1 = term;
                  // concat_strings is tried first so a list of strings is joined into one; a plain
                  // string then passes is_string unchanged, and an integer falls through to
                  // int_to_string. Each failed try restores the saved term before the next.
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term == null)
                  { 
                    term = concatIn1;
                    IStrategoTerm isStringIn1 = term;
                    term = is_string_0_0.instance.invoke(context, term);
                    if (term == null)
                    { 
                      term = isStringIn1;
                      IStrategoTerm intIn1 = term;
                      term = int_to_string_0_0.instance.invoke(context, term);
                      if (term == null)
                      { 
                        term = intIn1;
                        IStrategoTerm realIn1 = term;
                        term = real_to_string_0_0.instance.invoke(context, term);
                        if (term == null)
                        { 
                          term = realIn1;
                          IStrategoTerm failed = term;
                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                          // Unlike the earlier reports, this path needs a non-empty list, because
                          // its head is dropped next; a null, non-list or empty result aborts.
                          if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                          { 
                            break fail;
                          } 
                          // Drops the first frame name, so a list of three names such as [x, y, z]
                          // becomes [y, z].
                          IStrategoTerm frames = ((IStrategoList) term).tail();
                          // report_failure takes the frames first and the failing term last, the
                          // reverse of report_with_failure above. If it returns a term, that term
                          // goes on as the source string of the replacement.
                          term = report_failure_0_2.instance.invoke(context, frames, editor_2.const202, failed);
                          if (term == null)
                          { 
                            break fail;
                          } 
                        } 
                      } 
                    } 
                  } 
                  // The converted table name becomes the current term of string_replace, which
                  // takes the search and replacement strings as term arguments.
                  sourceStr1 = term;

                  // Every slot searches for the same constant, editor_2.const6; only the
                  // replacement differs.
                  oldStr1 = editor_2.const6;

                  // Replaces editor_2.const6 in the table name with editor_2.const178; if
                  // string_replace fails, the result is null.
                  term = string_replace_0_2.instance.invoke(context, sourceStr1, oldStr1, editor_2.const178);

                  // part1 is kept for the final list, since later steps overwrite term.
                  if (term != null)
                  { 
                    part1 = term;

                    term = attNodeA; 
                    attNodeB = attNodeA;

                    // Slot two uses the column name with editor_2.const203 as the replacement.
                    if (colName != null)
                    { 
                      term = colName;
                      IStrategoTerm concatIn2 = term;
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term == null)
                      { 
                        term = concatIn2;
                        IStrategoTerm isStringIn2 = term;
                        term = is_string_0_0.instance.invoke(context, term);
                        if (term == null)
                        { 
                          term = isStringIn2;
                          IStrategoTerm intIn2 = term;
                          term = int_to_string_0_0.instance.invoke(context, term);
                          if (term == null)
                          { 
                            term = intIn2;
                            IStrategoTerm realIn2 = term;
                            term = real_to_string_0_0.instance.invoke(context, term);
                            if (term == null)
                            { 
                              term = realIn2;
                              IStrategoTerm failed = term;
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                              { 
                                break fail;
                              } 
                              IStrategoTerm frames = ((IStrategoList) term).tail();
                              term = report_failure_0_2.instance.invoke(context, frames, editor_2.const202, failed);
                              if (term == null)
                              { 
                                break fail;
                              } 
                            } 
                          } 
                        } 
                      } 
                      // Whatever the conversion cascade leaves in term, the converted name or a
                      // report result, is the replacement's source.
                      sourceStr2 = term;

                      oldStr2 = editor_2.const6;

                      term = string_replace_0_2.instance.invoke(context, sourceStr2, oldStr2, editor_2.const203);

                      if (term != null)
                      { 
                        part2 = term;

                        term = attNodeB; 
                        attNodeC = attNodeB;

                        // Slot three converts colName again rather than reusing part2, because its
                        // replacement is editor_2.const204.
                        if (colName != null)
                        { 
                          term = colName;
                          IStrategoTerm concatIn3 = term;
                          term = concat_strings_0_0.instance.invoke(context, term);
                          if (term == null)
                          { 
                            term = concatIn3;
                            IStrategoTerm isStringIn3 = term;
                            term = is_string_0_0.instance.invoke(context, term);
                            if (term == null)
                            { 
                              term = isStringIn3;
                              IStrategoTerm intIn3 = term;
                              term = int_to_string_0_0.instance.invoke(context, term);
                              if (term == null)
                              { 
                                term = intIn3;
                                IStrategoTerm realIn3 = term;
                                term = real_to_string_0_0.instance.invoke(context, term);
                                if (term == null)
                                { 
                                  term = realIn3;
                                  IStrategoTerm failed = term;
                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                  if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                                  { 
                                    break fail;
                                  } 
                                  IStrategoTerm frames = ((IStrategoList) term).tail();
                                  term = report_failure_0_2.instance.invoke(context, frames, editor_2.const202, failed);
                                  if (term == null)
                                  { 
                                    break fail;
                                  } 
                                } 
                              } 
                            } 
                          } 
                          sourceStr3 = term;

                          oldStr3 = editor_2.const6;

                          // A failed replacement here skips the remaining slots and ends in the
                          // null result.
                          term = string_replace_0_2.instance.invoke(context, sourceStr3, oldStr3, editor_2.const204);

                          if (term != null)
                          { 
                            part3 = term;

                            term = attNodeC; 
                            attNodeD = attNodeC;

                            // Slot four converts the table name again, replacing with
                            // editor_2.const29.
                            if (tableName != null)
                            { 
                              term = tableName;
                              IStrategoTerm concatIn4 = term;
                              term = concat_strings_0_0.instance.invoke(context, term);
                              if (term == null)
                              { 
                                term = concatIn4;
                                IStrategoTerm isStringIn4 = term;
                                term = is_string_0_0.instance.invoke(context, term);
                                if (term == null)
                                { 
                                  term = isStringIn4;
                                  IStrategoTerm intIn4 = term;
                                  term = int_to_string_0_0.instance.invoke(context, term);
                                  if (term == null)
                                  { 
                                    term = intIn4;
                                    IStrategoTerm realIn4 = term;
                                    term = real_to_string_0_0.instance.invoke(context, term);
                                    if (term == null)
                                    { 
                                      term = realIn4;
                                      IStrategoTerm failed = term;
                                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                      if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                                      { 
                                        break fail;
                                      } 
                                      IStrategoTerm frames = ((IStrategoList) term).tail();
                                      term = report_failure_0_2.instance.invoke(context, frames, editor_2.const202, failed);
                                      if (term == null)
                                      { 
                                        break fail;
                                      } 
                                    } 
                                  } 
                                } 
                              } 
                              sourceStr4 = term;

                              oldStr4 = editor_2.const6;

                              // part4 differs from part1 only in its replacement constant, since
                              // both start from tableName.
                              term = string_replace_0_2.instance.invoke(context, sourceStr4, oldStr4, editor_2.const29);

                              if (term != null)
                              { 
                                part4 = term;

                                term = attNodeD; 
                                attNodeE = attNodeD;

                                // Slot five converts the table name once more, replacing with
                                // editor_2.const205.
                                if (tableName != null)
                                { 
                                  term = tableName;
                                  IStrategoTerm concatIn5 = term;
                                  term = concat_strings_0_0.instance.invoke(context, term);
                                  if (term == null)
                                  { 
                                    term = concatIn5;
                                    IStrategoTerm isStringIn5 = term;
                                    term = is_string_0_0.instance.invoke(context, term);
                                    if (term == null)
                                    { 
                                      term = isStringIn5;
                                      IStrategoTerm intIn5 = term;
                                      term = int_to_string_0_0.instance.invoke(context, term);
                                      if (term == null)
                                      { 
                                        term = intIn5;
                                        IStrategoTerm realIn5 = term;
                                        term = real_to_string_0_0.instance.invoke(context, term);
                                        if (term == null)
                                        { 
                                          term = realIn5;
                                          IStrategoTerm failed = term;
                                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                          if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                                          { 
                                            break fail;
                                          } 
                                          IStrategoTerm frames = ((IStrategoList) term).tail();
                                          term = report_failure_0_2.instance.invoke(context, frames, editor_2.const202, failed);
                                          if (term == null)
                                          { 
                                            break fail;
                                          } 
                                        } 
                                      } 
                                    } 
                                  } 
                                  sourceStr5 = term;

                                  oldStr5 = editor_2.const6;

                                  term = string_replace_0_2.instance.invoke(context, sourceStr5, oldStr5, editor_2.const205);

                                  if (term != null)
                                  { 
                                    part5 = term;

                                    term = attNodeE; 
                                    attNodeF = attNodeE;

                                    // Slot six converts the column name, replacing with
                                    // editor_2.const206.
                                    if (colName != null)
                                    { 
                                      term = colName;
                                      IStrategoTerm concatIn6 = term;
                                      term = concat_strings_0_0.instance.invoke(context, term);
                                      if (term == null)
                                      { 
                                        term = concatIn6;
                                        IStrategoTerm isStringIn6 = term;
                                        term = is_string_0_0.instance.invoke(context, term);
                                        if (term == null)
                                        { 
                                          term = isStringIn6;
                                          IStrategoTerm intIn6 = term;
                                          term = int_to_string_0_0.instance.invoke(context, term);
                                          if (term == null)
                                          { 
                                            term = intIn6;
                                            IStrategoTerm realIn6 = term;
                                            term = real_to_string_0_0.instance.invoke(context, term);
                                            if (term == null)
                                            { 
                                              term = realIn6;
                                              IStrategoTerm failed = term;
                                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                                              { 
                                                break fail;
                                              } 
                                              IStrategoTerm frames = ((IStrategoList) term).tail();
                                              term = report_failure_0_2.instance.invoke(context, frames, editor_2.const202, failed);
                                              if (term == null)
                                              { 
                                                break fail;
                                              } 
                                            } 
                                          } 
                                        } 
                                      } 
                                      sourceStr6 = term;

                                      oldStr6 = editor_2.const6;

                                      term = string_replace_0_2.instance.invoke(context, sourceStr6, oldStr6, editor_2.const206);

                                      if (term != null)
                                      { 
                                        part6 = term;

                                        term = attNodeF; 
                                        // The seventh slot converts the column name and replaces
                                        // with editor_2.const176. Its result stays in term and is
                                        // placed straight into the list without a named local.
                                        if (colName != null)
                                        { 
                                          term = colName;
                                          IStrategoTerm concatIn7 = term;
                                          term = concat_strings_0_0.instance.invoke(context, term);
                                          if (term == null)
                                          { 
                                            term = concatIn7;
                                            IStrategoTerm isStringIn7 = term;
                                            term = is_string_0_0.instance.invoke(context, term);
                                            if (term == null)
                                            { 
                                              term = isStringIn7;
                                              IStrategoTerm intIn7 = term;
                                              term = int_to_string_0_0.instance.invoke(context, term);
                                              if (term == null)
                                              { 
                                                term = intIn7;
                                                IStrategoTerm realIn7 = term;
                                                term = real_to_string_0_0.instance.invoke(context, term);
                                                if (term == null)
                                                { 
                                                  term = realIn7;
                                                  IStrategoTerm failed = term;
                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                                                  { 
                                                    break fail;
                                                  } 
                                                  IStrategoTerm frames = ((IStrategoList) term).tail();
                                                  term = report_failure_0_2.instance.invoke(context, frames, editor_2.const202, failed);
                                                  if (term == null)
                                                  { 
                                                    break fail;
                                                  } 
                                                } 
                                              } 
                                            } 
                                          } 
                                          sourceStr7 = term;

                                          oldStr7 = editor_2.const6;

                                          term = string_replace_0_2.instance.invoke(context, sourceStr7, oldStr7, editor_2.const176);

                                          // The message is assembled only when all seven
                                          // replacements have succeeded.
                                          if (term != null)
                                          { 
                                            // Message pieces interleaved with the fixed text parts
                                            term = termFactory.makeListCons(editor_2.const213,
                                                termFactory.makeListCons(part1,
                                                termFactory.makeListCons(editor_2.const188,
                                                termFactory.makeListCons(part2,
                                                termFactory.makeListCons(editor_2.const212,
                                                termFactory.makeListCons(part3,
                                                termFactory.makeListCons(editor_2.const211,
                                                termFactory.makeListCons(part4,
                                                termFactory.makeListCons(editor_2.const210,
                                                termFactory.makeListCons(part5,
                                                termFactory.makeListCons(editor_2.const209,
                                                termFactory.makeListCons(part6,
                                                termFactory.makeListCons(editor_2.const208,
                                                termFactory.makeListCons(term,
                                                (IStrategoList) editor_2.constCons35))))))))))))));

                                            // The list has fourteen elements before the tail
                                            // editor_2.constCons35: seven fixed constants starting
                                            // with editor_2.const213, alternating with the seven
                                            // parts. concat_strings joins them in that order.
                                            term = concat_strings_0_0.instance.invoke(context, term);

                                            if (term != null)
                                            { 
                                              // annotateTerm replaces the string's annotations
                                              // with the list from editor_2.constNil0, after
                                              // Term.checkListAnnos checks it.
                                              term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));

                                              // Pops the frame pushed at entry before the only
                                              // non-null return.
                                              context.popOnSuccess();
                                              return term;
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
            } 
          } 
        } 
      } 
    } 

    // Reached by every break to fail and by every test that fell through; pops the entry frame and
    // signals failure to the caller with null.
    context.popOnFailure();
    return null;
  } 

}
