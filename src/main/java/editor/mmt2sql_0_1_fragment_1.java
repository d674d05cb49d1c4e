/*
 * Turns a transformation term into one output string, using a model term read from the location
 * reference. invoke tries several cases in a fixed order, chosen by the term's constructor and
 * shape: rename by Substitution, Move, two kinds of Addition, an empty TransformationList, and a
 * non-empty one. Each case looks up locations, table names or column schemas in the model. It
 * converts them to strings, rewrites each with string_replace, and joins them with constant pieces
 * from editor_2 through concat_strings. A failed case restores the input term and lets the next
 * case try. The list case calls mmt2sql_0_1 recursively, passing on the model that transform_0_1
 * produces for each element, so elements are handled strictly in order.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * A single Strategy whose invoke is a chain of guarded alternatives. Each alternative either
 * returns a result or resets term to the original input before the next one is tried. If no
 * alternative returns, the result is null, or const2 for Identity.
 */
final class mmt2sql_0_1_fragment_1 extends Strategy
{
   /**
    * Reference to the model term used by every lookup. A case that needs location.value skips its
    * lookups when it is null and then falls through to the next case.
    */
   TermReference location;

  @Override
  public IStrategoTerm invoke(Context ctx, IStrategoTerm term) {
    final ITermFactory termFactory = ctx.getFactory();
    // Kept so that each case can restore term after its lookups have overwritten it, before the
    // next case starts.
    final IStrategoTerm input = term;
    IStrategoConstructor cons;
// A non-application term gets a null constructor, so none of the constructor tests below match and
// the final Identity check returns null.
if (term.getTermType() == IStrategoTerm.APPL)
cons = ((IStrategoAppl)term).getConstructor();
else
cons = null;

// Transformation(path, Substitution(newName))
if (cons == editor_2._consTransformation_3) {
  IStrategoTerm attName = null;
  IStrategoTerm path = null;
  IStrategoTerm parentAtt = null;
  IStrategoTerm oldTable = null;
  IStrategoTerm ownerType = null;
  IStrategoTerm newName = null;
  IStrategoTerm attType = null;
  IStrategoTerm attAnnos = null;
  IStrategoTerm newTable = null;
  IStrategoTerm transformation = null;
  IStrategoTerm saved1 = null;
  IStrategoTerm oldTableSql = null;
  IStrategoTerm saved2 = null;
  IStrategoTerm search1 = null;
  IStrategoTerm str1 = null;
  IStrategoTerm arg1 = null;
  IStrategoTerm newTableSql = null;
  IStrategoTerm saved3 = null;
  IStrategoTerm search2 = null;
  IStrategoTerm str2 = null;
  IStrategoTerm arg2 = null;
  IStrategoTerm newTableSql2 = null;
  IStrategoTerm search3 = null;
  IStrategoTerm str3 = null;
  IStrategoTerm arg3 = null;
  IStrategoTerm attNameSql = null;
  IStrategoTerm search4 = null;
  IStrategoTerm str4 = null;
  IStrategoTerm arg4 = null;
  IStrategoTerm search5 = null;
  IStrategoTerm str5 = null;
  IStrategoTerm arg5 = null;
  // Subterm 0 is the path into the model and subterm 1 is the operation; this case needs that
  // operation to be Substitution(newName).
  path = term.getSubterm(0);
  IStrategoTerm operation = term.getSubterm(1);
  // Any break out of this block lands at the reset to input, so a failed lookup or report in the
  // rename case passes control to the Move case instead of failing invoke.
  substitution: {
    if (operation.getTermType() == IStrategoTerm.APPL  &&  editor_2._consSubstitution_1 == ((IStrategoAppl)operation).getConstructor()) {
      newName = operation.getSubterm(0);
      // The whole Transformation term is remembered so that term can be restored after each
      // intermediate lookup.
      transformation = term;
      if (location.value != null) {
        // The parent of path must be Name(attName), meaning the path points at the name inside a
        // declaration. Any other parent makes this case fail.
        term = get$Parent$Location_0_1.instance.invoke(ctx, location.value, path);
        if (term != null  &&  term.getTermType() == IStrategoTerm.APPL  &&  editor_2._consName_1 == ((IStrategoAppl)term).getConstructor()) {
          attName = term.getSubterm(0);
          if (location.value != null) {
            // The grandparent is stored as parentAtt before it is checked. It must be Att(Name(x),
            // type, annos) where x is the same term as attName, tested first by reference and then
            // with match.
            term = get$Grand$Parent$Location_0_1.instance.invoke(ctx, location.value, path);
            if (term != null) {
              parentAtt = term;
              if (term.getTermType() == IStrategoTerm.APPL  &&  editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
                IStrategoTerm parentName = term.getSubterm(0);
                if (parentName.getTermType() == IStrategoTerm.APPL  &&  editor_2._consName_1 == ((IStrategoAppl)parentName).getConstructor()
                    &&  (parentName.getSubterm(0) == attName  ||  attName.match(parentName.getSubterm(0)))) {
                  attType = term.getSubterm(1);
                  attAnnos = term.getSubterm(2);
                  // is$Plural acts only as a guard on the Att. Its output is replaced by the next
                  // lookup, and attType and attAnnos were taken beforehand.
                  term = is$Plural_0_0.instance.invoke(ctx, term);
                  if (term != null  &&  location.value != null) {
                    // The location returned by get$Grand$Grand$Grand$Parent$Location_0_1 for path
                    // becomes ownerType. Both table lookups below need it.
                    term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(ctx, location.value, path);
                    if (term != null) {
                      ownerType = term;
                      term = transformation;
                      saved1 = transformation;
                      IStrategoTerm beforeTables = term;
                      // type$Name_0_0 only has to succeed on ownerType. Its result is discarded
                      // once table$Name_0_2 runs.
                      term = type$Name_0_0.instance.invoke(ctx, ownerType);
                      // Either both table names are found and the block is left by break tables,
                      // or control falls through to the report code at its end.
                      tables: {
                        if (term != null) {
                          // oldTable is the table name for the attribute as it stands in the
                          // model.
                          term = table$Name_0_2.instance.invoke(ctx, parentAtt, location.value, ownerType);
                          if (term != null) {
                            oldTable = term;
                            // newTable comes from a copy of the Att that carries newName but keeps
                            // the same type and annotations. The two table names therefore differ
                            // only through the renaming.
                            term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{newName}), attType, attAnnos});
                            term = table$Name_0_2.instance.invoke(ctx, term, location.value, ownerType);
                            if (term != null) {
                              newTable = term;
                              break tables;
                            }
                          }
                        }
                        // Report path, reached when type$Name, either table lookup fails. The
                        // frame names are fetched with the Transformation term as input, and
                        // report_with_failure_0_2 gets the term, editor_2.const284 and the frames.
                        // If that call returns, a null oldTable or newTable makes the checks below
                        // skip the remaining steps, and the case falls through to the next one.
                        term = beforeTables;
                        IStrategoTerm failedTerm = null;
                        IStrategoTerm frames = null;
                        IStrategoTerm reportTerm = null;
                        failedTerm = term;
                        term = ctx.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if (term == null)
                        break substitution;
                        frames = term;
                        reportTerm = failedTerm;
                        term = report_with_failure_0_2.instance.invoke(ctx, reportTerm, editor_2.const284, frames);
                        if (term == null)
                        break substitution;
                      }
                      // Brings term back to the Transformation term before the string conversions.
                      term = saved1;
                      saved2 = term;
                      if (oldTable != null) {
                        // Convert the value to a string, reporting a failure if that is not possible
                        term = oldTable;
                        IStrategoTerm beforeConcat1 = term;
                        // concat_strings_0_0 is tried first, so a list of strings such as
                        // ["a","b"] becomes "ab". A plain string passes is_string_0_0 unchanged,
                        // and an int such as 3 becomes "3" through int_to_string_0_0.
                        term = concat_strings_0_0.instance.invoke(ctx, term);
                        if (term == null) {
                          term = beforeConcat1;
                          IStrategoTerm beforeIsString1 = term;
                          term = is_string_0_0.instance.invoke(ctx, term);
                          if (term == null) {
                            term = beforeIsString1;
                            IStrategoTerm beforeInt1 = term;
                            term = int_to_string_0_0.instance.invoke(ctx, term);
                            if (term == null) {
                              term = beforeInt1;
                              IStrategoTerm beforeReal1 = term;
                              term = real_to_string_0_0.instance.invoke(ctx, term);
                              if (term == null) {
                                term = beforeReal1;
                                IStrategoTerm value1 = null;
                                IStrategoTerm frameTail1 = null;
                                IStrategoTerm reportFrames1 = null;
                                value1 = term;
                                // When no conversion applies, the current frame names are fetched.
                                // A missing, non-list or empty result ends the case.
                                term = ctx.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if (term == null || term.getTermType() != IStrategoTerm.LIST  ||  ((IStrategoList)term).isEmpty())
                                break substitution;
                                // The head of the frame list is dropped and the remaining frames
                                // go to report_failure_0_2 together with const285 and the
                                // unconvertible value.
                                frameTail1 = ((IStrategoList)term).tail();
                                reportFrames1 = frameTail1;
                                term = report_failure_0_2.instance.invoke(ctx, reportFrames1, editor_2.const285, value1);
                                if (term == null)
                                break substitution;
                              }
                            }
                          }
                        }
                        str1 = term;
                        search1 = editor_2.const6;
                        arg1 = str1;
                        // The old table string has occurrences of editor_2.const6 replaced by
                        // editor_2.const292. A failed replace skips everything below and the case
                        // falls through.
                        term = string_replace_0_2.instance.invoke(ctx, arg1, search1, editor_2.const292);
                        if (term != null) {
                          oldTableSql = term;
                          term = saved2;
                          saved3 = saved2;
                          // newTable is converted twice. This first copy is rewritten with
                          // const294 into newTableSql.
                          if (newTable != null) {
                            term = newTable;
                            IStrategoTerm beforeConcat2 = term;
                            term = concat_strings_0_0.instance.invoke(ctx, term);
                            if (term == null) {
                              term = beforeConcat2;
                              IStrategoTerm beforeIsString2 = term;
                              term = is_string_0_0.instance.invoke(ctx, term);
                              if (term == null) {
                                term = beforeIsString2;
                                IStrategoTerm beforeInt2 = term;
                                term = int_to_string_0_0.instance.invoke(ctx, term);
                                if (term == null) {
                                  term = beforeInt2;
                                  IStrategoTerm beforeReal2 = term;
                                  term = real_to_string_0_0.instance.invoke(ctx, term);
                                  if (term == null) {
                                    term = beforeReal2;
                                    IStrategoTerm value2 = null;
                                    IStrategoTerm frameTail2 = null;
                                    IStrategoTerm reportFrames2 = null;
                                    value2 = term;
                                    term = ctx.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if (term == null || term.getTermType() != IStrategoTerm.LIST  ||  ((IStrategoList)term).isEmpty())
                                    break substitution;
                                    frameTail2 = ((IStrategoList)term).tail();
                                    reportFrames2 = frameTail2;
                                    term = report_failure_0_2.instance.invoke(ctx, reportFrames2, editor_2.const285, value2);
                                    if (term == null)
                                    break substitution;
                                  }
                                }
                              }
                            }
                            str2 = term;
                            search2 = editor_2.const6;
                            arg2 = str2;
                            // newTableSql is the const294 variant of the new table name; the
                            // second copy below uses const292.
                            term = string_replace_0_2.instance.invoke(ctx, arg2, search2, editor_2.const294);
                            if (term != null) {
                              newTableSql = term;
                              term = saved3;
                              // Second conversion of the same newTable, repeating the fallback
                              // chain so that it can get a different replacement.
                              if (newTable != null) {
                                term = newTable;
                                IStrategoTerm beforeConcat3 = term;
                                term = concat_strings_0_0.instance.invoke(ctx, term);
                                if (term == null) {
                                  term = beforeConcat3;
                                  IStrategoTerm beforeIsString3 = term;
                                  term = is_string_0_0.instance.invoke(ctx, term);
                                  if (term == null) {
                                    term = beforeIsString3;
                                    IStrategoTerm beforeInt3 = term;
                                    term = int_to_string_0_0.instance.invoke(ctx, term);
                                    if (term == null) {
                                      term = beforeInt3;
                                      IStrategoTerm beforeReal3 = term;
                                      term = real_to_string_0_0.instance.invoke(ctx, term);
                                      if (term == null) {
                                        term = beforeReal3;
                                        IStrategoTerm value3 = null;
                                        IStrategoTerm frameTail3 = null;
                                        IStrategoTerm reportFrames3 = null;
                                        value3 = term;
                                        term = ctx.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        if (term == null || term.getTermType() != IStrategoTerm.LIST  ||  ((IStrategoList)term).isEmpty())
                                        break substitution;
                                        frameTail3 = ((IStrategoList)term).tail();
                                        reportFrames3 = frameTail3;
                                        term = report_failure_0_2.instance.invoke(ctx, reportFrames3, editor_2.const285, value3);
                                        if (term == null)
                                        break substitution;
                                      }
                                    }
                                  }
                                }
                                str3 = term;
                                search3 = editor_2.const6;
                                arg3 = str3;
                                // newTableSql2 uses the same replacement, const292, as
                                // oldTableSql.
                                term = string_replace_0_2.instance.invoke(ctx, arg3, search3, editor_2.const292);
                                if (term != null) {
                                  newTableSql2 = term;
                                  // The original attribute name goes through the same conversion
                                  // chain.
                                  term = attName;
                                  IStrategoTerm beforeConcat4 = term;
                                  term = concat_strings_0_0.instance.invoke(ctx, term);
                                  if (term == null) {
                                    term = beforeConcat4;
                                    IStrategoTerm beforeIsString4 = term;
                                    term = is_string_0_0.instance.invoke(ctx, term);
                                    if (term == null) {
                                      term = beforeIsString4;
                                      IStrategoTerm beforeInt4 = term;
                                      term = int_to_string_0_0.instance.invoke(ctx, term);
                                      if (term == null) {
                                        term = beforeInt4;
                                        IStrategoTerm beforeReal4 = term;
                                        term = real_to_string_0_0.instance.invoke(ctx, term);
                                        if (term == null) {
                                          term = beforeReal4;
                                          IStrategoTerm value4 = null;
                                          IStrategoTerm frameTail4 = null;
                                          IStrategoTerm reportFrames4 = null;
                                          value4 = term;
                                          term = ctx.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                          if (term == null || term.getTermType() != IStrategoTerm.LIST  ||  ((IStrategoList)term).isEmpty())
                                          break substitution;
                                          frameTail4 = ((IStrategoList)term).tail();
                                          reportFrames4 = frameTail4;
                                          term = report_failure_0_2.instance.invoke(ctx, reportFrames4, editor_2.const285, value4);
                                          if (term == null)
                                          break substitution;
                                        }
                                      }
                                    }
                                  }
                                  str4 = term;
                                  search4 = editor_2.const6;
                                  arg4 = str4;
                                  // The attribute name uses const343 as its replacement text.
                                  term = string_replace_0_2.instance.invoke(ctx, arg4, search4, editor_2.const343);
                                  if (term != null) {
                                    attNameSql = term;
                                    // The new name from the Substitution is converted last.
                                    term = newName;
                                    IStrategoTerm beforeConcat5 = term;
                                    term = concat_strings_0_0.instance.invoke(ctx, term);
                                    if (term == null) {
                                      term = beforeConcat5;
                                      IStrategoTerm beforeIsString5 = term;
                                      term = is_string_0_0.instance.invoke(ctx, term);
                                      if (term == null) {
                                        term = beforeIsString5;
                                        IStrategoTerm beforeInt5 = term;
                                        term = int_to_string_0_0.instance.invoke(ctx, term);
                                        if (term == null) {
                                          term = beforeInt5;
                                          IStrategoTerm beforeReal5 = term;
                                          term = real_to_string_0_0.instance.invoke(ctx, term);
                                          if (term == null) {
                                            term = beforeReal5;
                                            IStrategoTerm value5 = null;
                                            IStrategoTerm frameTail5 = null;
                                            IStrategoTerm reportFrames5 = null;
                                            value5 = term;
                                            term = ctx.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if (term == null || term.getTermType() != IStrategoTerm.LIST  ||  ((IStrategoList)term).isEmpty())
                                            break substitution;
                                            frameTail5 = ((IStrategoList)term).tail();
                                            reportFrames5 = frameTail5;
                                            term = report_failure_0_2.instance.invoke(ctx, reportFrames5, editor_2.const285, value5);
                                            if (term == null)
                                            break substitution;
                                          }
                                        }
                                      }
                                    }
                                    str5 = term;
                                    search5 = editor_2.const6;
                                    arg5 = str5;
                                    // The new name uses const295 as its replacement. On success,
                                    // term holds its converted form, which is placed directly into
                                    // the list below.
                                    term = string_replace_0_2.instance.invoke(ctx, arg5, search5, editor_2.const295);
                                    if (term != null) {
                                      // Builds the output in this order: const306, old table,
                                      // const348, new table (const294 form), const347, new table
                                      // (const292 form), const346, old attribute name, const345,
                                      // new name. The list tail is editor_2.constCons53, and
                                      // concat_strings_0_0 then joins all of it into one string.
                                      term = termFactory.makeListCons(editor_2.const306, termFactory.makeListCons(oldTableSql, termFactory.makeListCons(editor_2.const348, termFactory.makeListCons(newTableSql, termFactory.makeListCons(editor_2.const347, termFactory.makeListCons(newTableSql2, termFactory.makeListCons(editor_2.const346, termFactory.makeListCons(attNameSql, termFactory.makeListCons(editor_2.const345, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons53))))))))));
                                      term = concat_strings_0_0.instance.invoke(ctx, term);
                                      if (term != null) {
                                        // The joined string is annotated with the annotation list
                                        // editor_2.constNil0 before it is returned.
                                        term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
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
  // Reached on every failure inside the rename case, so the Move case sees the untouched input.
  term = input;
}

// Transformation(path, Move(target))
if (cons == editor_2._consTransformation_3) {
  IStrategoTerm movePath = null;
  IStrategoTerm moveTarget = null;
  // Same Transformation shape as before, but here the operation must be Move(target).
  movePath = term.getSubterm(0);
  IStrategoTerm moveOperation = term.getSubterm(1);
  if (moveOperation.getTermType() == IStrategoTerm.APPL  &&  editor_2._consMove_1 == ((IStrategoAppl)moveOperation).getConstructor()) {
    moveTarget = moveOperation.getSubterm(0);
    if (location.value != null) {
      // The model location named by target must be an Att. Otherwise the move case fails.
      term = get$Location_0_1.instance.invoke(ctx, location.value, moveTarget);
      if (term != null  &&  term.getTermType() == IStrategoTerm.APPL  &&  editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
        // last$Index$Difference_0_0 receives the pair (path, target). It only has to succeed,
        // because the case returns const2 whatever it yields.
        term = termFactory.makeTuple(new IStrategoTerm[]{movePath, moveTarget});
        term = last$Index$Difference_0_0.instance.invoke(ctx, term);
        if (term != null) {
          term = editor_2.const2;
          return term;
        }
      }
    }
  }
  // Resets term for the singular addition case.
  term = input;
}

// Transformation(path, Addition(Att(...))) for a singular attribute
if (cons == editor_2._consTransformation_3) {
  IStrategoTerm addedAtt = null;
  IStrategoTerm addPath = null;
  IStrategoTerm ownerTable = null;
  IStrategoTerm addedName = null;
  IStrategoTerm addedType = null;
  IStrategoTerm owner = null;
  IStrategoTerm addedAnnos = null;
  IStrategoTerm columnSchema = null;
  IStrategoTerm additionTerm = null;
  IStrategoTerm savedAddition = null;
  IStrategoTerm ownerTableSql = null;
  IStrategoTerm savedAddition2 = null;
  IStrategoTerm searchTable = null;
  IStrategoTerm tableStr = null;
  IStrategoTerm tableArg = null;
  IStrategoTerm searchColumn = null;
  IStrategoTerm columnStr = null;
  IStrategoTerm columnArg = null;
  addPath = term.getSubterm(0);
  IStrategoTerm addOperation = term.getSubterm(1);
  addition: {
    // Matches Addition(Att(name, type, annos)) and keeps the three parts for rebuilding the
    // attribute below.
    if (addOperation.getTermType() == IStrategoTerm.APPL  &&  editor_2._consAddition_1 == ((IStrategoAppl)addOperation).getConstructor()) {
      IStrategoTerm att = addOperation.getSubterm(0);
      addedAtt = att;
      if (att.getTermType() == IStrategoTerm.APPL  &&  editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor()) {
        addedName = att.getSubterm(0);
        addedType = att.getSubterm(1);
        addedAnnos = att.getSubterm(2);
        additionTerm = term;
        // Only attributes accepted by is$Singular_0_0 are handled here. Others fall through to the
        // DeclType case.
        term = is$Singular_0_0.instance.invoke(ctx, addedAtt);
        if (term != null  &&  location.value != null) {
          // The model is kept in a local because the parent lookup in the fallback needs it again
          // after term has been replaced.
          term = location.value;
          IStrategoTerm model = term;
          term = get$Grand$Parent$Location_0_1.instance.invoke(ctx, term, addPath);
          // Use the grandparent unless it is missing or a list; otherwise use the parent
          ownerLookup: {
            if (term != null) {
              IStrategoTerm grandParent = term;
              // is_list_0_0 succeeds on a list, so a grandparent that is a list falls through to
              // the parent lookup. Any non-list grandparent becomes the owner at once.
              term = is_list_0_0.instance.invoke(ctx, term);
              if (term == null) {
                term = grandParent;
                break ownerLookup;
              }
            }
            // If the parent lookup also fails, the whole addition case ends without reporting.
            term = get$Parent$Location_0_1.instance.invoke(ctx, model, addPath);
            if (term == null)
            break addition;
          }
          owner = term;
          term = additionTerm;
          savedAddition = additionTerm;
          IStrategoTerm beforeSchema = term;
          IStrategoTerm ownerTypeName = null;
          IStrategoTerm tableName = null;
          // table$Name_0_1 takes only the owner and the model, unlike the three-argument form used
          // in the rename case.
          term = table$Name_0_1.instance.invoke(ctx, owner, location.value);
          schema: {
            if (term != null) {
              ownerTable = term;
              tableName = term;
              // The owner's type name is needed for the SourceTypeName annotation added to the
              // attribute.
              term = type$Name_0_0.instance.invoke(ctx, owner);
              if (term != null) {
                ownerTypeName = term;
                term = tableName;
                // Term.checkListTail gives null unless addedAnnos is a list. A null skips the
                // schema step and falls into the report path.
                IStrategoList annos = Term.checkListTail(addedAnnos);
                if (annos != null) {
                  // The rebuilt Att puts SourceTypeName(ownerTypeName) at the front of the
                  // existing annotations. For example, annotations [A] with owner type T become
                  // [SourceTypeName(T), A].
                  term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{addedName, addedType, termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{ownerTypeName}), annos)});
                  // The rebuilt attribute is passed to m3$Component2schema_0_2 with the model and
                  // the owner, and the term that fst_0_0 returns from that result becomes
                  // columnSchema.
                  term = m3$Component2schema_0_2.instance.invoke(ctx, term, location.value, owner);
                  if (term != null) {
                    term = fst_0_0.instance.invoke(ctx, term);
                    if (term != null) {
                      columnSchema = term;
                      break schema;
                    }
                  }
                }
              }
            }
            // Report path when the table, type name, annotation or schema step fails. It restores
            // the Addition term, fetches frame names and calls report_with_failure_0_2 with
            // const284. A null from either call ends the case.
            term = beforeSchema;
            IStrategoTerm failedAddition = null;
            IStrategoTerm additionFrames = null;
            IStrategoTerm reportAddition = null;
            failedAddition = term;
            term = ctx.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null)
            break addition;
            additionFrames = term;
            reportAddition = failedAddition;
            term = report_with_failure_0_2.instance.invoke(ctx, reportAddition, editor_2.const284, additionFrames);
            if (term == null)
            break addition;
          }
          term = savedAddition;
          savedAddition2 = term;
          // A null ownerTable means the report path ran, and the rest of this case is skipped.
          if (ownerTable != null) {
            term = ownerTable;
            IStrategoTerm beforeConcatTable = term;
            term = concat_strings_0_0.instance.invoke(ctx, term);
            if (term == null) {
              term = beforeConcatTable;
              IStrategoTerm beforeIsStringTable = term;
              term = is_string_0_0.instance.invoke(ctx, term);
              if (term == null) {
                term = beforeIsStringTable;
                IStrategoTerm beforeIntTable = term;
                term = int_to_string_0_0.instance.invoke(ctx, term);
                if (term == null) {
                  term = beforeIntTable;
                  IStrategoTerm beforeRealTable = term;
                  term = real_to_string_0_0.instance.invoke(ctx, term);
                  if (term == null) {
                    term = beforeRealTable;
                    IStrategoTerm tableValue = null;
                    IStrategoTerm tableFrameTail = null;
                    IStrategoTerm tableReportFrames = null;
                    tableValue = term;
                    term = ctx.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null || term.getTermType() != IStrategoTerm.LIST  ||  ((IStrategoList)term).isEmpty())
                    break addition;
                    tableFrameTail = ((IStrategoList)term).tail();
                    tableReportFrames = tableFrameTail;
                    term = report_failure_0_2.instance.invoke(ctx, tableReportFrames, editor_2.const285, tableValue);
                    if (term == null)
                    break addition;
                  }
                }
              }
            }
            tableStr = term;
            searchTable = editor_2.const6;
            tableArg = tableStr;
            // The owner table string gets the same const6-to-const292 replacement as the old table
            // name in the rename case.
            term = string_replace_0_2.instance.invoke(ctx, tableArg, searchTable, editor_2.const292);
            if (term != null) {
              ownerTableSql = term;
              term = savedAddition2;
              // columnSchema goes through the same conversion chain as the table name.
              if (columnSchema != null) {
                term = columnSchema;
                IStrategoTerm beforeConcatColumn = term;
                term = concat_strings_0_0.instance.invoke(ctx, term);
                if (term == null) {
                  term = beforeConcatColumn;
                  IStrategoTerm beforeIsStringColumn = term;
                  term = is_string_0_0.instance.invoke(ctx, term);
                  if (term == null) {
                    term = beforeIsStringColumn;
                    IStrategoTerm beforeIntColumn = term;
                    term = int_to_string_0_0.instance.invoke(ctx, term);
                    if (term == null) {
                      term = beforeIntColumn;
                      IStrategoTerm beforeRealColumn = term;
                      term = real_to_string_0_0.instance.invoke(ctx, term);
                      if (term == null) {
                        term = beforeRealColumn;
                        IStrategoTerm columnValue = null;
                        IStrategoTerm columnFrameTail = null;
                        IStrategoTerm columnReportFrames = null;
                        columnValue = term;
                        term = ctx.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if (term == null || term.getTermType() != IStrategoTerm.LIST  ||  ((IStrategoList)term).isEmpty())
                        break addition;
                        columnFrameTail = ((IStrategoList)term).tail();
                        columnReportFrames = columnFrameTail;
                        term = report_failure_0_2.instance.invoke(ctx, columnReportFrames, editor_2.const285, columnValue);
                        if (term == null)
                        break addition;
                      }
                    }
                  }
                }
                columnStr = term;
                searchColumn = editor_2.const6;
                columnArg = columnStr;
                // The column schema text uses const317 as its replacement.
                term = string_replace_0_2.instance.invoke(ctx, columnArg, searchColumn, editor_2.const317);
                if (term != null) {
                  // Joins const306, the owner table, const349 and the column schema text, followed
                  // by the pieces in editor_2.constCons19.
                  term = termFactory.makeListCons(editor_2.const306, termFactory.makeListCons(ownerTableSql, termFactory.makeListCons(editor_2.const349, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons19))));
                  term = concat_strings_0_0.instance.invoke(ctx, term);
                  if (term != null) {
                    term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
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
  // Resets term for the DeclType addition case.
  term = input;
}

// Transformation(path, Addition(Att(Name(..), DeclType(..), ..))) for an optional, plural attribute
if (cons == editor_2._consTransformation_3) {
  IStrategoTerm declName = null;
  IStrategoTerm declType = null;
  IStrategoTerm declAnnos = null;
  IStrategoTerm declAtt = null;
  IStrategoTerm declPath = null;
  IStrategoTerm declOwner = null;
  IStrategoTerm declTransformation = null;
  IStrategoTerm declOwnerTypeName = null;
  IStrategoTerm declSaved = null;
  declPath = term.getSubterm(0);
  IStrategoTerm declOperation = term.getSubterm(1);
  declAddition: {
    if (declOperation.getTermType() == IStrategoTerm.APPL  &&  editor_2._consAddition_1 == ((IStrategoAppl)declOperation).getConstructor()) {
      IStrategoTerm att = declOperation.getSubterm(0);
      declAtt = att;
      // Requires the attribute name to be Name(n) and its type to be DeclType(..), which is
      // narrower than the Att shape accepted in the singular case.
      if (att.getTermType() == IStrategoTerm.APPL  &&  editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor()) {
        IStrategoTerm attNameTerm = att.getSubterm(0);
        if (attNameTerm.getTermType() == IStrategoTerm.APPL  &&  editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor()) {
          declName = attNameTerm.getSubterm(0);
          IStrategoTerm attTypeTerm = att.getSubterm(1);
          declType = attTypeTerm;
          if (attTypeTerm.getTermType() == IStrategoTerm.APPL  &&  editor_2._consDeclType_1 == ((IStrategoAppl)attTypeTerm).getConstructor()) {
            declAnnos = att.getSubterm(2);
            declTransformation = term;
            // Each debug_1_0 call passes the current term on while printing it with the given
            // message strategy. A null from it still ends the case.
            term = debug_1_0.instance.invoke(ctx, term, lifted959.instance);
            if (term != null) {
              // is$Optional_0_0 checks the attribute, and is$Plural_0_0 is then applied to what
              // that check returned after debugging. Both must succeed, so this case covers
              // optional plural attributes that reached it because is$Singular failed earlier.
              term = is$Optional_0_0.instance.invoke(ctx, declAtt);
              if (term != null) {
                term = debug_1_0.instance.invoke(ctx, term, Const351Strategy.instance);
                if (term != null) {
                  term = is$Plural_0_0.instance.invoke(ctx, term);
                  if (term != null) {
                    term = debug_1_0.instance.invoke(ctx, term, Const352Strategy.instance);
                    if (term != null  &&  location.value != null) {
                      term = location.value;
                      IStrategoTerm model = term;
                      // The owner is chosen the same way as in the singular case: the grandparent,
                      // or the parent when the grandparent is missing or is a list.
                      term = get$Grand$Parent$Location_0_1.instance.invoke(ctx, term, declPath);
                      // Use the grandparent unless it is missing or a list; otherwise use the parent
                      declOwnerLookup: {
                        if (term != null) {
                          IStrategoTerm grandParent = term;
                          term = is_list_0_0.instance.invoke(ctx, term);
                          if (term == null) {
                            term = grandParent;
                            break declOwnerLookup;
                          }
                        }
                        term = get$Parent$Location_0_1.instance.invoke(ctx, model, declPath);
                        if (term == null)
                        break declAddition;
                      }
                      declOwner = term;
                      term = debug_1_0.instance.invoke(ctx, term, Const353Strategy.instance);
                      if (term != null) {
                        declSaved = declTransformation;
                        // A failing type$Name_0_0 ends this case silently. Unlike the other cases,
                        // no failure is reported here.
                        term = type$Name_0_0.instance.invoke(ctx, declOwner);
                        if (term != null) {
                          declOwnerTypeName = term;
                          term = declSaved;
                          IStrategoList annos = Term.checkListTail(declAnnos);
                          if (annos != null) {
                            // Rebuilds the attribute with Name(declName), its DeclType and the
                            // annotations with SourceTypeName(declOwnerTypeName) placed first.
                            term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{declName}), declType, termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{declOwnerTypeName}), annos)});
                            term = m3$Component2schema_0_2.instance.invoke(ctx, term, location.value, declOwner);
                            if (term != null) {
                              term = debug_1_0.instance.invoke(ctx, term, Const354Strategy.instance);
                              if (term != null) {
                                // snd_0_0 and then fst_0_0 are applied to the schema result. Their
                                // output is returned as is, with no string conversion, replacement
                                // or annotation.
                                term = snd_0_0.instance.invoke(ctx, term);
                                if (term != null) {
                                  term = fst_0_0.instance.invoke(ctx, term);
                                  if (term != null)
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
  // Resets term for the TransformationList cases.
  term = input;
}

// TransformationList([])
if (cons == editor_2._consTransformationList_1) {
  IStrategoTerm transformations = term.getSubterm(0);
  // An empty TransformationList yields const2. That is also what Identity yields, and the
  // recursion in the next case ends here.
  if (transformations.getTermType() == IStrategoTerm.LIST  &&  ((IStrategoList)transformations).isEmpty()) {
    term = editor_2.const2;
    return term;
  }
  term = input;
}

// TransformationList([head | tail])
if (cons == editor_2._consTransformationList_1) {
  IStrategoTerm head = null;
  IStrategoTerm desugared = null;
  IStrategoTerm headSql = null;
  IStrategoTerm transformedModel = null;
  IStrategoTerm tail = null;
  IStrategoTerm tailSql = null;
  IStrategoTerm listTerm = null;
  IStrategoTerm headSqlStr = null;
  IStrategoTerm savedList = null;
  IStrategoTerm searchHead = null;
  IStrategoTerm headStr = null;
  IStrategoTerm headArg = null;
  IStrategoTerm searchTail = null;
  IStrategoTerm tailStr = null;
  IStrategoTerm tailArg = null;
  IStrategoTerm transformations = term.getSubterm(0);
  list: {
    if (transformations.getTermType() == IStrategoTerm.LIST  &&  !((IStrategoList)transformations).isEmpty()) {
      // Splits the non-empty list into its first transformation and the remaining ones.
      head = ((IStrategoList)transformations).head();
      tail = ((IStrategoList)transformations).tail();
      listTerm = term;
      IStrategoTerm beforeHead = term;
      // The head is desugared against the current model before it is transformed or translated.
      term = desugar_mmt_m3_0_1.instance.invoke(ctx, head, location.value);
      step: {
        if (term != null) {
          desugared = term;
          // Applying the desugared head to the model gives the model that the tail is handled
          // against.
          term = transform_0_1.instance.invoke(ctx, term, location.value);
          if (term != null) {
            transformedModel = term;
            // The head itself is translated against the model before it is transformed, through a
            // recursive call into mmt2sql_0_1.
            term = mmt2sql_0_1.instance.invoke(ctx, desugared, location.value);
            if (term != null) {
              headSql = term;
              term = debug_1_0.instance.invoke(ctx, term, Const355Strategy.instance);
              if (term != null) {
                // The rest of the list is translated against the transformed model
                term = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{tail});
                // The recursion runs once per element. For [t1, t2] with model M, t1 runs against
                // M and yields M1, t2 runs against M1, and the empty list returns const2. The
                // result is const2 + s1 + const6 + const2 + s2 + const6 + const2.
                term = mmt2sql_0_1.instance.invoke(ctx, term, transformedModel);
                if (term != null) {
                  tailSql = term;
                  term = debug_1_0.instance.invoke(ctx, term, Const356Strategy.instance);
                  if (term != null) {
                    break step;
                  }
                }
              }
            }
          }
        }
        // Report path when any step for the head or tail fails. It restores the list term, fetches
        // frames and calls report_with_failure_0_2 with const284.
        term = beforeHead;
        IStrategoTerm failedList = null;
        IStrategoTerm listFrames = null;
        IStrategoTerm reportList = null;
        failedList = term;
        term = ctx.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
        break list;
        listFrames = term;
        reportList = failedList;
        term = report_with_failure_0_2.instance.invoke(ctx, reportList, editor_2.const284, listFrames);
        if (term == null)
        break list;
      }
      term = listTerm;
      savedList = term;
      // A null headSql means the report path ran, and the remaining steps are skipped.
      if (headSql != null) {
        term = headSql;
        IStrategoTerm beforeConcatHead = term;
        term = concat_strings_0_0.instance.invoke(ctx, term);
        if (term == null) {
          term = beforeConcatHead;
          IStrategoTerm beforeIsStringHead = term;
          term = is_string_0_0.instance.invoke(ctx, term);
          if (term == null) {
            term = beforeIsStringHead;
            IStrategoTerm beforeIntHead = term;
            term = int_to_string_0_0.instance.invoke(ctx, term);
            if (term == null) {
              term = beforeIntHead;
              IStrategoTerm beforeRealHead = term;
              term = real_to_string_0_0.instance.invoke(ctx, term);
              if (term == null) {
                term = beforeRealHead;
                IStrategoTerm headValue = null;
                IStrategoTerm headFrameTail = null;
                IStrategoTerm headReportFrames = null;
                headValue = term;
                term = ctx.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null || term.getTermType() != IStrategoTerm.LIST  ||  ((IStrategoList)term).isEmpty())
                break list;
                headFrameTail = ((IStrategoList)term).tail();
                headReportFrames = headFrameTail;
                term = report_failure_0_2.instance.invoke(ctx, headReportFrames, editor_2.const285, headValue);
                if (term == null)
                break list;
              }
            }
          }
        }
        headStr = term;
        searchHead = editor_2.const6;
        headArg = headStr;
        // The head text is passed through string_replace_0_2 with const6 as both the search text
        // and the replacement.
        term = string_replace_0_2.instance.invoke(ctx, headArg, searchHead, editor_2.const6);
        if (term != null) {
          headSqlStr = term;
          term = savedList;
          // The tail text gets the same conversion and const6-to-const6 replacement as the head.
          if (tailSql != null) {
            term = tailSql;
            IStrategoTerm beforeConcatTail = term;
            term = concat_strings_0_0.instance.invoke(ctx, term);
            if (term == null) {
              term = beforeConcatTail;
              IStrategoTerm beforeIsStringTail = term;
              term = is_string_0_0.instance.invoke(ctx, term);
              if (term == null) {
                term = beforeIsStringTail;
                IStrategoTerm beforeIntTail = term;
                term = int_to_string_0_0.instance.invoke(ctx, term);
                if (term == null) {
                  term = beforeIntTail;
                  IStrategoTerm beforeRealTail = term;
                  term = real_to_string_0_0.instance.invoke(ctx, term);
                  if (term == null) {
                    term = beforeRealTail;
                    IStrategoTerm tailValue = null;
                    IStrategoTerm tailFrameTail = null;
                    IStrategoTerm tailReportFrames = null;
                    tailValue = term;
                    term = ctx.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null || term.getTermType() != IStrategoTerm.LIST  ||  ((IStrategoList)term).isEmpty())
                    break list;
                    tailFrameTail = ((IStrategoList)term).tail();
                    tailReportFrames = tailFrameTail;
                    term = report_failure_0_2.instance.invoke(ctx, tailReportFrames, editor_2.const285, tailValue);
                    if (term == null)
                    break list;
                  }
                }
              }
            }
            tailStr = term;
            searchTail = editor_2.const6;
            tailArg = tailStr;
            term = string_replace_0_2.instance.invoke(ctx, tailArg, searchTail, editor_2.const6);
            if (term != null) {
              // Joins const2, the head text, const6 and the tail text, ending in constNil0. This
              // join is what nests each element's text inside the one for the element before it.
              term = termFactory.makeListCons(editor_2.const2, termFactory.makeListCons(headSqlStr, termFactory.makeListCons(editor_2.const6, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0))));
              term = concat_strings_0_0.instance.invoke(ctx, term);
              if (term != null) {
                term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                return term;
              }
            }
          }
        }
      }
    }
  }
  // Resets term before the final constructor check.
  term = input;
}

// Any input that no case handled, other than Identity, fails with null, which the caller sees as a
// strategy failure.
if (cons != editor_2._consIdentity_0) {
  return null;
}
// Identity produces const2, the same result as an empty TransformationList.
term = editor_2.const2;
return term;
  }
}
