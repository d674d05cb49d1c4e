/*
 * Rewrites a Transformation term into one string, trying several rule alternatives in a fixed
 * order and returning the first that succeeds. The first and longest alternative handles a
 * Substitution(DeclType(Name(n))) whose parent type, found through j_693.value and the location,
 * is a Type with None as its second subterm. For that case it builds two annotated strings from
 * table names and the parent type's attributes, then joins them with a string made from the
 * attribute list. The later alternatives rewrite Substitution(Some(...)) into that first shape and
 * re-enter mmt2sql_0_1, or return editor_2.const2 for some additions and removals. Anything else
 * goes to mmt2sql_0_1_fragment_3. Throughout, a null term means failure, and j_693 must be set
 * before invoke, because every alternative and the next fragment read it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Strategy whose invoke returns the rewritten term or null; the caller sets j_693 first, and the
 * same reference is handed on to helper strategies and to mmt2sql_0_1_fragment_3.
 */
final class mmt2sql_0_1_fragment_4 extends Strategy
{
  // Term argument shared with the helper strategies and the next fragment.
  TermReference j_693;

  /**
   * Each alternative starts again from the saved input term. The result is the first non-null
   * outcome: the joined string, a recursive mmt2sql_0_1 result, editor_2.const2, or whatever the
   * next fragment returns (null included).
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The factory builds every list, application and annotation made below.
    ITermFactory termFactory = context.getFactory();
    // The input is kept because term is overwritten by nearly every helper call; the fallback
    // alternatives restart from this value.
    IStrategoTerm inputTerm = term;
    IStrategoTerm location = null;
    IStrategoTerm typeName = null;
    IStrategoTerm declaredType = null;
    // parentType is a TermReference and not a plain local so the attribute matchers can read it;
    // it is bound once and later bindings must match it.
    TermReference parentType = new TermReference();
    // mappedAtts is set inside the build block and read after it; when it is still null the first
    // alternative quietly gives way to the fallbacks.
    IStrategoTerm mappedAtts = null;
    IStrategoTerm filteredAtts = null;
    // superTableName works like parentType: it is bound once, then shared with the column mapper
    // built further down.
    TermReference superTableName = new TermReference();
    IStrategoTerm columnList = null;
    // transferSql and parentTableSql are the two annotated strings from the build block; each
    // stays null if building fails before it is made.
    IStrategoTerm transferSql = null;
    IStrategoTerm parentTableName = null;
    IStrategoTerm parentTableSql = null;
    IStrategoTerm transformation = null;
    // matchedTransformation restores the matched term after the build block, since term by then
    // holds a helper's result.
    IStrategoTerm matchedTransformation = null;

    // Transformation(loc, Substitution(DeclType(Name(n))), _) where the parent type has no super type
    match:
    {
      // The constructors are compared by identity against the shared constants in editor_2; any
      // other term type or constructor skips the whole block.
      if (term.getTermType() == IStrategoTerm.APPL
          && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor())
      {
        // The location is needed below to look up the parent type.
        location = term.getSubterm(0);
        IStrategoTerm substitution = term.getSubterm(1);
        if (substitution.getTermType() == IStrategoTerm.APPL
            && editor_2._consSubstitution_1 == ((IStrategoAppl) substitution).getConstructor())
        {
          // Only a DeclType directly inside Substitution matches here; a Some wrapper is handled
          // by the fallbacks, which strip it and call mmt2sql_0_1 again.
          IStrategoTerm declType = substitution.getSubterm(0);
          if (declType.getTermType() == IStrategoTerm.APPL
              && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor())
          {
            IStrategoTerm name = declType.getSubterm(0);
            if (name.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
            {
              // typeName is the argument for the get$Type lookup inside the build block.
              typeName = name.getSubterm(0);
              // The full Transformation is kept so that term can be reset to it after the parent
              // lookup changes term.
              transformation = term;
              // With no value in j_693 the lookup cannot run, so control drops to the fallback
              // alternatives.
              if (j_693.value != null)
              {
                // The lookup runs on j_693.value with location as its term argument; a null result
                // ends the first alternative.
                term = get$Parent$Location_0_1.instance.invoke(context, j_693.value, location);
                if (term != null)
                {
                  // parentType is created new in each invoke and is not assigned before this
                  // point, so on this path it is always unbound and simply takes the lookup
                  // result.
                  if (parentType.value == null)
                  {
                    parentType.value = term;
                  }
                  else if (parentType.value != term && !parentType.value.match(term))
                  {
                    break match;
                  }
                  // The parent must be a three-field Type; its second field decides whether this
                  // alternative applies.
                  if (term.getTermType() == IStrategoTerm.APPL
                      && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor())
                  {
                    IStrategoTerm superTypes = term.getSubterm(1);
                    // Only a parent whose second field is None continues; any other value drops to
                    // the fallbacks with nothing built.
                    if (superTypes.getTermType() == IStrategoTerm.APPL
                        && editor_2._consNone_0 == ((IStrategoAppl) superTypes).getConstructor())
                    {
                      // term is reset to the matched Transformation because the lookup replaced it
                      // with the parent type.
                      term = transformation;
                      matchedTransformation = transformation;
                      // beforeBuild is the term handed to the failure report if any step in the
                      // build block fails.
                      IStrategoTerm beforeBuild = term;
                      // Success leaves this block through break build, which skips the failure
                      // report. Every break attempt, or any null that stops the nested chain,
                      // falls through to the report that follows the attempt block.
                      build:
                      {
                        attempt:
                        {
                          if (j_693.value != null)
                          {
                            // The declared type is found from typeName through j_693.value; it
                            // feeds the ultimate-super-type lookup.
                            term = get$Type_0_1.instance.invoke(context, j_693.value, typeName);
                            if (term != null)
                            {
                              declaredType = term;
                              if (parentType.value != null)
                              {
                                // parentTableName is the table name of the parent type. It is
                                // converted to a string twice below, with two different
                                // replacement arguments.
                                term = table$Name_0_1.instance.invoke(context, parentType.value, j_693.value);
                                if (term != null)
                                {
                                  parentTableName = term;
                                  // The ultimate super type of the declared type is looked up, and
                                  // its table name becomes superTableName.
                                  term = get$Ultimate$Super$Type_0_1.instance.invoke(context, declaredType, j_693.value);
                                  if (term != null)
                                  {
                                    term = table$Name_0_1.instance.invoke(context, term, j_693.value);
                                    if (term != null)
                                    {
                                      // superTableName is also fresh per invoke and assigned only
                                      // here, so this branch always binds it; the match test below
                                      // never runs on this path.
                                      if (superTableName.value == null)
                                      {
                                        superTableName.value = term;
                                      }
                                      else if (superTableName.value != term && !superTableName.value.match(term))
                                      {
                                        break attempt;
                                      }
                                      if (parentType.value != null)
                                      {
                                        // type$Atts gives the parent type's attribute list, the
                                        // source for both the column strings and the name list.
                                        term = type$Atts_0_0.instance.invoke(context, parentType.value);
                                        if (term != null)
                                        {
                                          // This keeps only the attributes EmptyTailComponentMatcher accepts. The
                                          // result, filteredAtts, is reused twice: for the column
                                          // definitions and for the column name list.
                                          EmptyTailComponentMatcher attFilter = new EmptyTailComponentMatcher();
                                          attFilter.firstRef = j_693;
                                          attFilter.secondRef = parentType;
                                          // filter_1_0 keeps the elements on which the matcher
                                          // succeeds and drops the rest, so an empty or fully
                                          // rejected list gives an empty list, not a failure.
                                          term = filter_1_0.instance.invoke(context, term, attFilter);
                                          if (term != null)
                                          {
                                            filteredAtts = term;
                                            FirstComponentMatcher attMapper = new FirstComponentMatcher();
                                            attMapper.firstRef = j_693;
                                            attMapper.secondRef = parentType;
                                            // map_1_0 fails as a whole if the matcher fails on any
                                            // one element, and the attempt then breaks.
                                            term = map_1_0.instance.invoke(context, term, attMapper);
                                            if (term != null)
                                            {
                                              // The second map reads superTableName through
                                              // valueRef, so the table name must be bound before
                                              // this step. Its result, mappedAtts, is the
                                              // attribute list joined after the build block.
                                              ReportedStringBuilderAlt columnMapper = new ReportedStringBuilderAlt();
                                              columnMapper.valueRef = superTableName;
                                              term = map_1_0.instance.invoke(context, term, columnMapper);
                                              if (term != null)
                                              {
                                                mappedAtts = term;
                                                // The name list starts again from filteredAtts, not
                                                // from the mapped list, so both results come from
                                                // the same filtered attributes.
                                                term = filteredAtts;
                                                CollectionNameMatcher nameMapper = new CollectionNameMatcher();
                                                nameMapper.nameRef = j_693;
                                                term = map_1_0.instance.invoke(context, term, nameMapper);
                                                if (term != null)
                                                {
                                                  IStrategoTerm attNames = term;
                                                  // checkListTail returns null when the names result
                                                  // is not a list, which ends the attempt.
                                                  IStrategoList attNameList = Term.checkListTail(attNames);
                                                  if (attNameList != null)
                                                  {
                                                    // Three constant elements are put in front of the
                                                    // attribute names before the whole list goes to
                                                    // interleave_0_1 with editor_2.const61.
                                                    term = termFactory.makeListCons(editor_2.const82,
                                                        termFactory.makeListCons(editor_2.const123,
                                                        termFactory.makeListCons(editor_2.const124, attNameList)));
                                                    term = interleave_0_1.instance.invoke(context, term, editor_2.const61);
                                                    if (term != null)
                                                    {
                                                      // columnList is kept as a term because it is
                                                      // converted to a string twice below with different
                                                      // replacement arguments.
                                                      columnList = term;
                                                      if (superTableName.value != null)
                                                      {
                                                        term = superTableName.value;
                                                        // Convert to a string, reporting a failure when that is not possible
                                                        IStrategoTerm superTableTerm = term;
                                                        // Conversion chain used for every piece below:
                                                        // concat_strings joins a list of strings, is_string
                                                        // passes a plain string unchanged, and int_to_string
                                                        // or real_to_string turn numbers into text. For
                                                        // example, an int 42 fails the first two steps and
                                                        // becomes "42". Only when all four fail are the
                                                        // stack frames fetched and report_failure called.
                                                        term = concat_strings_0_0.instance.invoke(context, term);
                                                        if (term == null)
                                                        {
                                                          term = superTableTerm;
                                                          term = is_string_0_0.instance.invoke(context, term);
                                                          if (term == null)
                                                          {
                                                            term = superTableTerm;
                                                            term = int_to_string_0_0.instance.invoke(context, term);
                                                            if (term == null)
                                                            {
                                                              term = superTableTerm;
                                                              term = real_to_string_0_0.instance.invoke(context, term);
                                                              if (term == null)
                                                              {
                                                                term = superTableTerm;
                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                    term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                // A missing or empty frame list breaks the attempt
                                                                // without a report; otherwise the list without its
                                                                // first frame is passed on.
                                                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                    || ((IStrategoList) term).isEmpty())
                                                                {
                                                                  break attempt;
                                                                }
                                                                // report_failure gets the frames, editor_2.const285
                                                                // and the term that could not be converted; a null
                                                                // result breaks the attempt.
                                                                term = report_failure_0_2.instance.invoke(context,
                                                                    ((IStrategoList) term).tail(), editor_2.const285, superTableTerm);
                                                                if (term == null)
                                                                {
                                                                  break attempt;
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                        // string_replace_0_2 is applied to the converted
                                                        // string with editor_2.const6 and editor_2.const292
                                                        // as its two term arguments; the result is
                                                        // superTableString.
                                                        term = string_replace_0_2.instance.invoke(context, term,
                                                            editor_2.const6, editor_2.const292);
                                                        if (term != null)
                                                        {
                                                          IStrategoTerm superTableString = term;
                                                          term = columnList;
                                                          IStrategoTerm columnsTerm = term;
                                                          // columnList goes through the same conversion chain;
                                                          // here the replacement uses editor_2.const293 and
                                                          // gives columnsString.
                                                          term = concat_strings_0_0.instance.invoke(context, term);
                                                          if (term == null)
                                                          {
                                                            term = columnsTerm;
                                                            term = is_string_0_0.instance.invoke(context, term);
                                                            if (term == null)
                                                            {
                                                              term = columnsTerm;
                                                              term = int_to_string_0_0.instance.invoke(context, term);
                                                              if (term == null)
                                                              {
                                                                term = columnsTerm;
                                                                term = real_to_string_0_0.instance.invoke(context, term);
                                                                if (term == null)
                                                                {
                                                                  term = columnsTerm;
                                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                      term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                  if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                      || ((IStrategoList) term).isEmpty())
                                                                  {
                                                                    break attempt;
                                                                  }
                                                                  term = report_failure_0_2.instance.invoke(context,
                                                                      ((IStrategoList) term).tail(), editor_2.const285, columnsTerm);
                                                                  if (term == null)
                                                                  {
                                                                    break attempt;
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                          term = string_replace_0_2.instance.invoke(context, term,
                                                              editor_2.const6, editor_2.const293);
                                                          if (term != null)
                                                          {
                                                            IStrategoTerm columnsString = term;
                                                            term = columnList;
                                                            IStrategoTerm columnsTerm2 = term;
                                                            // The same columnList is converted a second time,
                                                            // this time replaced with editor_2.const294, so the
                                                            // joined statement holds two differently treated
                                                            // copies of the column list.
                                                            term = concat_strings_0_0.instance.invoke(context, term);
                                                            if (term == null)
                                                            {
                                                              term = columnsTerm2;
                                                              term = is_string_0_0.instance.invoke(context, term);
                                                              if (term == null)
                                                              {
                                                                term = columnsTerm2;
                                                                term = int_to_string_0_0.instance.invoke(context, term);
                                                                if (term == null)
                                                                {
                                                                  term = columnsTerm2;
                                                                  term = real_to_string_0_0.instance.invoke(context, term);
                                                                  if (term == null)
                                                                  {
                                                                    term = columnsTerm2;
                                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                    if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                        || ((IStrategoList) term).isEmpty())
                                                                    {
                                                                      break attempt;
                                                                    }
                                                                    term = report_failure_0_2.instance.invoke(context,
                                                                        ((IStrategoList) term).tail(), editor_2.const285, columnsTerm2);
                                                                    if (term == null)
                                                                    {
                                                                      break attempt;
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                            term = string_replace_0_2.instance.invoke(context, term,
                                                                editor_2.const6, editor_2.const294);
                                                            if (term != null)
                                                            {
                                                              IStrategoTerm columnsString2 = term;
                                                              // parentTableName is converted with replacement
                                                              // argument editor_2.const295 and becomes the last
                                                              // variable piece of the first string.
                                                              term = parentTableName;
                                                              IStrategoTerm parentTableTerm = term;
                                                              term = concat_strings_0_0.instance.invoke(context, term);
                                                              if (term == null)
                                                              {
                                                                term = parentTableTerm;
                                                                term = is_string_0_0.instance.invoke(context, term);
                                                                if (term == null)
                                                                {
                                                                  term = parentTableTerm;
                                                                  term = int_to_string_0_0.instance.invoke(context, term);
                                                                  if (term == null)
                                                                  {
                                                                    term = parentTableTerm;
                                                                    term = real_to_string_0_0.instance.invoke(context, term);
                                                                    if (term == null)
                                                                    {
                                                                      term = parentTableTerm;
                                                                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                          term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                      if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                          || ((IStrategoList) term).isEmpty())
                                                                      {
                                                                        break attempt;
                                                                      }
                                                                      term = report_failure_0_2.instance.invoke(context,
                                                                          ((IStrategoList) term).tail(), editor_2.const285, parentTableTerm);
                                                                      if (term == null)
                                                                      {
                                                                        break attempt;
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                              term = string_replace_0_2.instance.invoke(context, term,
                                                                  editor_2.const6, editor_2.const295);
                                                              if (term != null)
                                                              {
                                                                // The first string joins eight elements in order:
                                                                // const298, superTableString, const297,
                                                                // columnsString, const296, columnsString2, const129
                                                                // and the parent table string. constCons19 is the
                                                                // tail, so its elements follow. concat_strings fails
                                                                // unless every element is a string.
                                                                term = termFactory.makeListCons(editor_2.const298,
                                                                    termFactory.makeListCons(superTableString,
                                                                    termFactory.makeListCons(editor_2.const297,
                                                                    termFactory.makeListCons(columnsString,
                                                                    termFactory.makeListCons(editor_2.const296,
                                                                    termFactory.makeListCons(columnsString2,
                                                                    termFactory.makeListCons(editor_2.const129,
                                                                    termFactory.makeListCons(term,
                                                                    (IStrategoList) editor_2.constCons19))))))));
                                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                                if (term != null)
                                                                {
                                                                  // annotateTerm with the empty list from constNil0
                                                                  // gives the joined string an empty annotation list.
                                                                  term = termFactory.annotateTerm(term,
                                                                      Term.checkListAnnos(termFactory, editor_2.constNil0));
                                                                  // transferSql is the second of the three pieces
                                                                  // joined at the end.
                                                                  transferSql = term;
                                                                  term = parentTableName;
                                                                  IStrategoTerm parentTableTerm2 = term;
                                                                  // parentTableName runs through the conversion chain
                                                                  // again, this time with replacement argument
                                                                  // editor_2.const286, for the second string.
                                                                  term = concat_strings_0_0.instance.invoke(context, term);
                                                                  if (term == null)
                                                                  {
                                                                    term = parentTableTerm2;
                                                                    term = is_string_0_0.instance.invoke(context, term);
                                                                    if (term == null)
                                                                    {
                                                                      term = parentTableTerm2;
                                                                      term = int_to_string_0_0.instance.invoke(context, term);
                                                                      if (term == null)
                                                                      {
                                                                        term = parentTableTerm2;
                                                                        term = real_to_string_0_0.instance.invoke(context, term);
                                                                        if (term == null)
                                                                        {
                                                                          term = parentTableTerm2;
                                                                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                              term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                          if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                              || ((IStrategoList) term).isEmpty())
                                                                          {
                                                                            break attempt;
                                                                          }
                                                                          term = report_failure_0_2.instance.invoke(context,
                                                                              ((IStrategoList) term).tail(), editor_2.const285, parentTableTerm2);
                                                                          if (term == null)
                                                                          {
                                                                            break attempt;
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                  term = string_replace_0_2.instance.invoke(context, term,
                                                                      editor_2.const6, editor_2.const286);
                                                                  if (term != null)
                                                                  {
                                                                    // The second string is const299, then the converted
                                                                    // parent table name, then the elements of
                                                                    // constCons19.
                                                                    term = termFactory.makeListCons(editor_2.const299,
                                                                        termFactory.makeListCons(term,
                                                                        (IStrategoList) editor_2.constCons19));
                                                                    term = concat_strings_0_0.instance.invoke(context, term);
                                                                    if (term != null)
                                                                    {
                                                                      term = termFactory.annotateTerm(term,
                                                                          Term.checkListAnnos(termFactory, editor_2.constNil0));
                                                                      // parentTableSql is set only here, right before the
                                                                      // successful exit, so a failure anywhere earlier
                                                                      // leaves it null.
                                                                      parentTableSql = term;
                                                                      // Leaving through build skips the failure report;
                                                                      // execution goes on to joining the final string.
                                                                      break build;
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
                          }
                        }
                        // Building the statements failed: report it with the current stack frames
                        term = beforeBuild;
                        // failedTerm is the matched Transformation, restored from beforeBuild so
                        // the report names the input and not a partial result.
                        IStrategoTerm failedTerm = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                            term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        // If the frames cannot be fetched, the first alternative fails and the
                        // fallbacks run.
                        if (term == null)
                        {
                          break match;
                        }
                        IStrategoTerm frames = term;
                        // report_with_failure gets the term, editor_2.const284 and the frames.
                        // Only a non-null return lets control reach the joining code, and there
                        // the null checks on transferSql and parentTableSql still send a failed
                        // build to the fallbacks.
                        term = report_with_failure_0_2.instance.invoke(context, failedTerm,
                            editor_2.const284, frames);
                        if (term == null)
                        {
                          break match;
                        }
                      }
                      // term is reset to the matched Transformation; each piece below starts from
                      // a stored variable, not from term.
                      term = matchedTransformation;
                      if (mappedAtts != null)
                      {
                        // The mapped attribute strings are interleaved with editor_2.const6 and
                        // joined into one string.
                        term = interleave_0_1.instance.invoke(context, mappedAtts, editor_2.const6);
                        if (term != null)
                        {
                          term = concat_strings_0_0.instance.invoke(context, term);
                          if (term != null)
                          {
                            IStrategoTerm attributesTerm = term;
                            // The joined string goes through the conversion chain. Being a string
                            // and not a list, it fails concat_strings and is passed through by
                            // is_string.
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if (term == null)
                            {
                              term = attributesTerm;
                              term = is_string_0_0.instance.invoke(context, term);
                              if (term == null)
                              {
                                term = attributesTerm;
                                term = int_to_string_0_0.instance.invoke(context, term);
                                if (term == null)
                                {
                                  term = attributesTerm;
                                  term = real_to_string_0_0.instance.invoke(context, term);
                                  if (term == null)
                                  {
                                    term = attributesTerm;
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if (term == null || term.getTermType() != IStrategoTerm.LIST
                                        || ((IStrategoList) term).isEmpty())
                                    {
                                      break match;
                                    }
                                    term = report_failure_0_2.instance.invoke(context,
                                        ((IStrategoList) term).tail(), editor_2.const285, attributesTerm);
                                    if (term == null)
                                    {
                                      break match;
                                    }
                                  }
                                }
                              }
                            }
                            // Each of the three pieces gets string_replace_0_2 with
                            // editor_2.const6 as both arguments.
                            term = string_replace_0_2.instance.invoke(context, term, editor_2.const6,
                                editor_2.const6);
                            if (term != null)
                            {
                              IStrategoTerm attributeString = term;
                              term = matchedTransformation;
                              // transferSql is null whenever the build block failed; the nested
                              // checks then end without a result and control reaches the
                              // fallbacks.
                              if (transferSql != null)
                              {
                                term = transferSql;
                                IStrategoTerm transferTerm = term;
                                term = concat_strings_0_0.instance.invoke(context, term);
                                if (term == null)
                                {
                                  term = transferTerm;
                                  term = is_string_0_0.instance.invoke(context, term);
                                  if (term == null)
                                  {
                                    term = transferTerm;
                                    term = int_to_string_0_0.instance.invoke(context, term);
                                    if (term == null)
                                    {
                                      term = transferTerm;
                                      term = real_to_string_0_0.instance.invoke(context, term);
                                      if (term == null)
                                      {
                                        term = transferTerm;
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                            term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        if (term == null || term.getTermType() != IStrategoTerm.LIST
                                            || ((IStrategoList) term).isEmpty())
                                        {
                                          break match;
                                        }
                                        term = report_failure_0_2.instance.invoke(context,
                                            ((IStrategoList) term).tail(), editor_2.const285, transferTerm);
                                        if (term == null)
                                        {
                                          break match;
                                        }
                                      }
                                    }
                                  }
                                }
                                term = string_replace_0_2.instance.invoke(context, term, editor_2.const6,
                                    editor_2.const6);
                                if (term != null)
                                {
                                  IStrategoTerm transferString = term;
                                  term = matchedTransformation;
                                  // parentTableSql is the last piece; it is non-null only if the
                                  // build block reached its successful exit.
                                  if (parentTableSql != null)
                                  {
                                    term = parentTableSql;
                                    IStrategoTerm parentSqlTerm = term;
                                    term = concat_strings_0_0.instance.invoke(context, term);
                                    if (term == null)
                                    {
                                      term = parentSqlTerm;
                                      term = is_string_0_0.instance.invoke(context, term);
                                      if (term == null)
                                      {
                                        term = parentSqlTerm;
                                        term = int_to_string_0_0.instance.invoke(context, term);
                                        if (term == null)
                                        {
                                          term = parentSqlTerm;
                                          term = real_to_string_0_0.instance.invoke(context, term);
                                          if (term == null)
                                          {
                                            term = parentSqlTerm;
                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                || ((IStrategoList) term).isEmpty())
                                            {
                                              break match;
                                            }
                                            term = report_failure_0_2.instance.invoke(context,
                                                ((IStrategoList) term).tail(), editor_2.const285, parentSqlTerm);
                                            if (term == null)
                                            {
                                              break match;
                                            }
                                          }
                                        }
                                      }
                                    }
                                    term = string_replace_0_2.instance.invoke(context, term, editor_2.const6,
                                        editor_2.const6);
                                    if (term != null)
                                    {
                                      // The final list is const2, the attribute string, const6,
                                      // the first string, const6 and the second string, ending in
                                      // the empty list, so concatenation gives exactly these six
                                      // parts in this order.
                                      term = termFactory.makeListCons(editor_2.const2,
                                          termFactory.makeListCons(attributeString,
                                          termFactory.makeListCons(editor_2.const6,
                                          termFactory.makeListCons(transferString,
                                          termFactory.makeListCons(editor_2.const6,
                                          termFactory.makeListCons(term,
                                          (IStrategoList) editor_2.constNil0))))));
                                      term = concat_strings_0_0.instance.invoke(context, term);
                                      if (term != null)
                                      {
                                        // The result gets an empty annotation list, as the two
                                        // inner strings did.
                                        term = termFactory.annotateTerm(term,
                                            Term.checkListAnnos(termFactory, editor_2.constNil0));
                                        // Success of the first alternative; none of the fallbacks
                                        // or the next fragment run.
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
    // Every fallback starts from the untouched input, whatever the first alternative left in term.
    term = inputTerm;
    IStrategoTerm unmatched = term;
    // The constructor is read once, and each fallback is gated on it being Transformation. A
    // non-application gives null, so such a term skips every fallback and goes straight to the
    // next fragment.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL
        ? ((IStrategoAppl) term).getConstructor() : null;
    // Substitution(Some(DeclType(Name(n)))): drop the Some and transform again
    if (cons == editor_2._consTransformation_3)
    {
      // The location and the body (third subterm) are copied unchanged into the rebuilt term.
      IStrategoTerm transformLocation = term.getSubterm(0);
      IStrategoTerm substitution = term.getSubterm(1);
      if (substitution.getTermType() == IStrategoTerm.APPL
          && editor_2._consSubstitution_1 == ((IStrategoAppl) substitution).getConstructor())
      {
        IStrategoTerm some = substitution.getSubterm(0);
        if (some.getTermType() == IStrategoTerm.APPL
            && editor_2._consSome_1 == ((IStrategoAppl) some).getConstructor())
        {
          IStrategoTerm declType = some.getSubterm(0);
          if (declType.getTermType() == IStrategoTerm.APPL
              && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor())
          {
            IStrategoTerm name = declType.getSubterm(0);
            if (name.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
            {
              IStrategoTerm transformName = name.getSubterm(0);
              IStrategoTerm transformBody = term.getSubterm(2);
              // Transformation(loc, Substitution(DeclType(Name(n))), body) is rebuilt without the
              // Some. That is the shape the first alternative matches, so the recursive call can
              // reach it.
              term = termFactory.makeAppl(editor_2._consTransformation_3,
                  new IStrategoTerm[]{transformLocation,
                  termFactory.makeAppl(editor_2._consSubstitution_1,
                  new IStrategoTerm[]{termFactory.makeAppl(editor_2._consDeclType_1,
                  new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                  new IStrategoTerm[]{transformName})})}), transformBody});
              // mmt2sql_0_1 is called with j_693.value as its term argument, which may be null; a
              // null result falls through to the next alternative.
              term = mmt2sql_0_1.instance.invoke(context, term, j_693.value);
              if (term != null)
              {
                return term;
              }
            }
          }
        }
      }
      // The input is restored so the next alternative sees the original term.
      term = unmatched;
    }
    // Substitution(Some(Name(n))): wrap the name in DeclType and transform again
    if (cons == editor_2._consTransformation_3)
    {
      IStrategoTerm transformLocation = term.getSubterm(0);
      IStrategoTerm substitution = term.getSubterm(1);
      if (substitution.getTermType() == IStrategoTerm.APPL
          && editor_2._consSubstitution_1 == ((IStrategoAppl) substitution).getConstructor())
      {
        IStrategoTerm some = substitution.getSubterm(0);
        if (some.getTermType() == IStrategoTerm.APPL
            && editor_2._consSome_1 == ((IStrategoAppl) some).getConstructor())
        {
          IStrategoTerm name = some.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL
              && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
          {
            IStrategoTerm transformName = name.getSubterm(0);
            IStrategoTerm transformBody = term.getSubterm(2);
            // Here a bare Name inside Some is wrapped in DeclType, giving the same rebuilt shape
            // as the previous alternative before the recursive call.
            term = termFactory.makeAppl(editor_2._consTransformation_3,
                new IStrategoTerm[]{transformLocation,
                termFactory.makeAppl(editor_2._consSubstitution_1,
                new IStrategoTerm[]{termFactory.makeAppl(editor_2._consDeclType_1,
                new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                new IStrategoTerm[]{transformName})})}), transformBody});
            term = mmt2sql_0_1.instance.invoke(context, term, j_693.value);
            if (term != null)
            {
              return term;
            }
          }
        }
      }
      // Restoring the input means a failed recursive call leaves no trace on the later
      // alternatives.
      term = unmatched;
    }
    // Addition of an attribute whose minimum cardinality is 0
    if (cons == editor_2._consTransformation_3)
    {
      // Only the second subterm is checked; the location and body are ignored by this alternative.
      IStrategoTerm addition = term.getSubterm(1);
      if (addition.getTermType() == IStrategoTerm.APPL
          && editor_2._consAddition_1 == ((IStrategoAppl) addition).getConstructor())
      {
        IStrategoTerm attribute = addition.getSubterm(0);
        // The attribute must be Att(Name(_), DeclType(Name(_)), annotations); only the annotations
        // are used.
        if (attribute.getTermType() == IStrategoTerm.APPL
            && editor_2._consAtt_3 == ((IStrategoAppl) attribute).getConstructor())
        {
          IStrategoTerm attributeName = attribute.getSubterm(0);
          if (attributeName.getTermType() == IStrategoTerm.APPL
              && editor_2._consName_1 == ((IStrategoAppl) attributeName).getConstructor())
          {
            IStrategoTerm attributeType = attribute.getSubterm(1);
            if (attributeType.getTermType() == IStrategoTerm.APPL
                && editor_2._consDeclType_1 == ((IStrategoAppl) attributeType).getConstructor())
            {
              IStrategoTerm attributeTypeName = attributeType.getSubterm(0);
              if (attributeTypeName.getTermType() == IStrategoTerm.APPL
                  && editor_2._consName_1 == ((IStrategoAppl) attributeTypeName).getConstructor())
              {
                IStrategoTerm annotations = attribute.getSubterm(2);
                // get$Att$Ann looks up an annotation in the attribute's annotation list with
                // editor_2.const151 as its argument; a null result skips the alternative.
                term = get$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const151);
                if (term != null && term.getTermType() == IStrategoTerm.APPL
                    && editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor())
                {
                  IStrategoTerm minCard = term.getSubterm(0);
                  // Only MinCard with the integer 0 matches. For example, MinCard(0) returns
                  // const2, while MinCard(1) or a non-int argument falls through to the next
                  // alternative.
                  if (minCard.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt) minCard).intValue())
                  {
                    // editor_2.const2 is returned as it is, with no lookup through j_693.
                    term = editor_2.const2;
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      term = unmatched;
    }
    // Addition of an inverse
    if (cons == editor_2._consTransformation_3)
    {
      IStrategoTerm addition = term.getSubterm(1);
      if (addition.getTermType() == IStrategoTerm.APPL
          && editor_2._consAddition_1 == ((IStrategoAppl) addition).getConstructor())
      {
        // Any Inverse inside Addition matches, whatever its two fields hold.
        IStrategoTerm inverse = addition.getSubterm(0);
        if (inverse.getTermType() == IStrategoTerm.APPL
            && editor_2._consInverse_2 == ((IStrategoAppl) inverse).getConstructor())
        {
          // Adding an inverse also gives the constant const2.
          term = editor_2.const2;
          return term;
        }
      }
      term = unmatched;
    }
    // Removal at a location that holds an inverse
    if (cons == editor_2._consTransformation_3)
    {
      IStrategoTerm removedLocation = term.getSubterm(0);
      IStrategoTerm removal = term.getSubterm(1);
      if (removal.getTermType() == IStrategoTerm.APPL
          && editor_2._consRemoval_0 == ((IStrategoAppl) removal).getConstructor()
          && j_693.value != null)
      {
        // get$Location runs on j_693.value with the removed location as its argument; only an
        // Inverse found there matches.
        term = get$Location_0_1.instance.invoke(context, j_693.value, removedLocation);
        if (term != null && term.getTermType() == IStrategoTerm.APPL
            && editor_2._consInverse_2 == ((IStrategoAppl) term).getConstructor())
        {
          // A removal at an inverse gives const2, the same result as adding one.
          term = editor_2.const2;
          return term;
        }
      }
      term = unmatched;
    }
    // The next fragment gets the same j_693 reference, so it sees whatever value the caller set.
    mmt2sql_0_1_fragment_3 nextFragment = new mmt2sql_0_1_fragment_3();
    nextFragment.j_693 = j_693;
    // term is always the original input here, since every fallback restores it before control
    // falls through.
    term = nextFragment.invoke(context, term);
    // A null from the next fragment is passed back to the caller as the failure of this whole
    // strategy.
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
