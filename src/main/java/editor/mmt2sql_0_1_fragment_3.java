/*
 * Turns a Transformation term into a result by trying five rules in order against its target and
 * operation, and hands the term to mmt2sql_0_1_fragment_2 when none of them produces a value. Each
 * rule reads the target's surroundings through location lookups that take j_693.value, a reference
 * shared with the next fragment. Four rules find table or column names, convert each to a string,
 * run string_replace on it and join the pieces between fixed constants; one rule returns
 * editor_2.const2 directly. A rule that fails at any step restores the input term, so each later
 * rule and the next fragment start from the original Transformation.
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
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Strategy whose invoke holds the rules; j_693 must be set before invoke, the same way this class
 * sets it on the next fragment at the end.
 */
final class mmt2sql_0_1_fragment_3 extends Strategy
{ 
  /**
   * Shared reference whose value is passed to every location, naming and schema lookup below; each
   * rule tests value for null before such a lookup and fails when it is null. The reference
   * itself, not its current value, is handed to the next fragment.
   */
  TermReference j_693;
  /**
   * Returns a joined and annotated string, editor_2.const2, or whatever the next fragment returns;
   * null means every rule here failed and so did the next fragment.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {

    final ITermFactory termFactory = context.getFactory();
    // Kept so that each failed rule can put the input back before the next rule is tried.
    IStrategoTerm originalTerm = term;
    // A term that is not a constructor application gets a null constructor here, so all five rules
    // are skipped and the term goes straight to the next fragment.
    IStrategoConstructor constructor = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null);
    // Rule 1: the operation is an Addition of an Index with one argument. The result joins an
    // escaped column name for the attribute around the target with the escaped index value.
    if(constructor == editor_2._consTransformation_3)
    {
      IStrategoTerm indexValue = null;
      IStrategoTerm target = null;
      IStrategoTerm name = null;
      IStrategoTerm sort = null;
      IStrategoTerm superType = null;
      IStrategoTerm annos = null;
      IStrategoTerm colName = null;
      IStrategoTerm transformation = null;
      IStrategoTerm savedTerm = null;
      IStrategoTerm escapedColName = null;
      IStrategoTerm colNameOld = null;
      IStrategoTerm colNameString = null;
      IStrategoTerm colNameSubject = null;
      IStrategoTerm indexOld = null;
      IStrategoTerm indexString = null;
      IStrategoTerm indexSubject = null;
      // The first subterm is the place the transformation applies to and is the starting point of
      // every location lookup; the second subterm selects the rule.
      target = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);
      // Any break out of l1 abandons rule 1; control then reaches the restore of originalTerm at
      // the end of this block and rule 2 is tried.
      l1:
      {
        if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) operation).getConstructor())
        {
          // Only an Index built with the one-argument constructor matches; the zero-argument form
          // is left to rule 2.
          IStrategoTerm index = operation.getSubterm(0);
          if(index.getTermType() == IStrategoTerm.APPL && editor_2._consIndex_1 == ((IStrategoAppl) index).getConstructor())
          {
            // The Index argument is kept until the end, where it becomes the second variable part
            // of the output.
            indexValue = index.getSubterm(0);
            // The whole Transformation is remembered because the lookups below overwrite term.
            transformation = term;
            if(j_693.value != null)
            {
              // Looks one level up from the target; the rule goes on only when that term is
              // Att(Name(n), sort, annos).
              term = get$Parent$Location_0_1.instance.invoke(context, j_693.value, target);
              if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor())
              {
                IStrategoTerm attName = term.getSubterm(0);
                if(attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) attName).getConstructor())
                {
                  // n, sort and annos are taken apart so that a changed copy of the attribute can
                  // be rebuilt below.
                  name = attName.getSubterm(0);
                  sort = term.getSubterm(1);
                  annos = term.getSubterm(2);
                  // term is reset to the Transformation so the failure report below describes the
                  // input rather than the attribute.
                  term = transformation;
                  savedTerm = transformation;
                  IStrategoTerm beforeColName = term;
                  IStrategoTerm superTypeName = null;
                  IStrategoTerm superTypeCopy = null;
                  // Computes colName; success leaves the block by break l2 with colName set, and
                  // every other path falls through into the failure report at the end of the
                  // block.
                  l2:
                  {
                    if(j_693.value != null)
                    {
                      // Looks further up from the target; the term found there is a type whose
                      // name becomes a SourceTypeName annotation on the attribute copy.
                      term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, j_693.value, target);
                      if(term != null)
                      {
                        superType = term;
                        superTypeCopy = term;
                        // type$Name must succeed on that type; its result is the name placed in
                        // the annotation.
                        term = type$Name_0_0.instance.invoke(context, superType);
                        if(term != null)
                        {
                          superTypeName = term;
                          term = superTypeCopy;
                          // annos must be a list; checkListTail gives null otherwise and the chain
                          // drops to the failure report.
                          IStrategoList annosTail = Term.checkListTail(annos);
                          if(annosTail != null)
                          {
                            // Rebuilds the attribute with SourceTypeName(t) put in front of its
                            // own annotations, e.g. annotations [A, B] become [SourceTypeName(t),
                            // A, B], where t is the type name found above.
                            term = termFactory.makeAppl(editor_2._consAtt_3,new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,new IStrategoTerm[]{name}),sort,termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1,new IStrategoTerm[]{superTypeName}),annosTail)});
                            // col$Name gets the rebuilt copy, not the attribute found by the
                            // lookup, together with the shared value.
                            term = col$Name_0_1.instance.invoke(context, term, j_693.value);
                            if(term != null)
                            {
                              colName = term;
                              break l2;
                            }
                          }
                        }
                      }
                    }
                    // Failure path: the Transformation is reported with editor_2.const284 and the
                    // current stack frame names. Whether or not the report returns a term, colName
                    // is still null afterwards, so the guard after this block skips the rest and
                    // the rule fails.
                    term = beforeColName;
                    IStrategoTerm failedTerm = null;
                    IStrategoTerm frames = null;
                    IStrategoTerm reportTerm = null;
                    failedTerm = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    // If the frame names cannot be read, the rule is abandoned without any report.
                    if(term == null)
                      break l1;
                    frames = term;
                    reportTerm = failedTerm;
                    // A null result from the report ends the rule at once; a non-null result
                    // continues, but only as far as the null colName guard.
                    term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const284, frames);
                    if(term == null)
                      break l1;
                  }
                  // term goes back to the Transformation; the conversions below start from colName
                  // instead.
                  term = savedTerm;
                  // Also guards against reaching this point through the failure report, where
                  // colName was never set.
                  if(colName != null)
                  {
                    // Convert to a string: concatenate, keep a string, or convert an int or real; otherwise report failure
                    term = colName;
                    IStrategoTerm colNameBeforeConcat = term;
                    // Each conversion that fails puts the saved value back into term, so the next
                    // conversion sees the original column name and not a null.
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = colNameBeforeConcat;
                      IStrategoTerm colNameBeforeIsString = term;
                      term = is_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      {
                        term = colNameBeforeIsString;
                        IStrategoTerm colNameBeforeIntToString = term;
                        term = int_to_string_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = colNameBeforeIntToString;
                          IStrategoTerm colNameBeforeRealToString = term;
                          term = real_to_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = colNameBeforeRealToString;
                            IStrategoTerm failedConversion = null;
                            IStrategoTerm callerFrames = null;
                            IStrategoTerm reportFrames = null;
                            failedConversion = term;
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            // Only the frame names after the first are passed on through tail, so
                            // the primitive must give a non-empty list; anything else ends the
                            // rule without a report.
                            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                              break l1;
                            callerFrames = ((IStrategoList) term).tail();
                            reportFrames = callerFrames;
                            // Reports the value that could not be converted, with
                            // editor_2.const285 and the caller frames; if the report returns a
                            // term, that term goes on in place of the converted string.
                            term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const285, failedConversion);
                            if(term == null)
                              break l1;
                          }
                        }
                      }
                    }
                    // From here colName exists as a string, whichever of the conversions produced
                    // it.
                    colNameString = term;
                    colNameOld = editor_2.const6;
                    colNameSubject = colNameString;
                    // Every occurrence of editor_2.const6 in the column name is replaced by
                    // editor_2.const300, and the result is the column part of the output.
                    term = string_replace_0_2.instance.invoke(context, colNameSubject, colNameOld, editor_2.const300);
                    if(term != null)
                    {
                      escapedColName = term;
                      // make_string must succeed on the Index argument before it enters the same
                      // conversion chain; if it fails, the rule fails.
                      term = make_string_0_0.instance.invoke(context, indexValue);
                      if(term != null)
                      {
                        IStrategoTerm indexBeforeConcat = term;
                        // Same fallback order as for the column name: concatenation, plain string,
                        // integer, real, then a failure report.
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = indexBeforeConcat;
                          IStrategoTerm indexBeforeIsString = term;
                          term = is_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = indexBeforeIsString;
                            IStrategoTerm indexBeforeIntToString = term;
                            term = int_to_string_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = indexBeforeIntToString;
                              IStrategoTerm indexBeforeRealToString = term;
                              term = real_to_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                term = indexBeforeRealToString;
                                IStrategoTerm failedConversion = null;
                                IStrategoTerm callerFrames = null;
                                IStrategoTerm reportFrames = null;
                                failedConversion = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                // Same frame-list requirement as above: an empty or missing list
                                // ends the rule before report_failure runs.
                                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                                  break l1;
                                callerFrames = ((IStrategoList) term).tail();
                                reportFrames = callerFrames;
                                term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const285, failedConversion);
                                if(term == null)
                                  break l1;
                              }
                            }
                          }
                        }
                        // indexString is the converted index value, whichever conversion produced
                        // it.
                        indexString = term;
                        indexOld = editor_2.const6;
                        indexSubject = indexString;
                        // The index string gets the same search term, editor_2.const6, but
                        // editor_2.const301 as its replacement.
                        term = string_replace_0_2.instance.invoke(context, indexSubject, indexOld, editor_2.const301);
                        if(term != null)
                        {
                          // Builds the list [const303, escaped column, const84, escaped index |
                          // constCons52]; constCons52 is cast to a list, so its items follow the
                          // index in the joined string.
                          term = termFactory.makeListCons(editor_2.const303,termFactory.makeListCons(escapedColName,termFactory.makeListCons(editor_2.const84,termFactory.makeListCons(term,(IStrategoList) editor_2.constCons52))));
                          // concat_strings joins the list into one string; a null result here
                          // still sends the rule to its failure exit.
                          term = concat_strings_0_0.instance.invoke(context, term);
                          if(term != null)
                          {
                            // The string's annotations are set from editor_2.constNil0 before it
                            // is returned as rule 1's result.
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
      // Reached by every failed path of rule 1, so rule 2 matches against the unchanged input.
      term = originalTerm;
    }
    // Rule 2: the operation is an Addition of an Index with no argument. The column name is found
    // as in rule 1, but the output has no index part.
    if(constructor == editor_2._consTransformation_3)
    {
      IStrategoTerm target = null;
      IStrategoTerm name = null;
      IStrategoTerm sort = null;
      IStrategoTerm superType = null;
      IStrategoTerm annos = null;
      IStrategoTerm colName = null;
      IStrategoTerm transformation = null;
      IStrategoTerm savedTerm = null;
      IStrategoTerm colNameOld = null;
      IStrategoTerm colNameString = null;
      IStrategoTerm colNameSubject = null;
      target = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);
      // Any break out of l3 abandons rule 2 and falls to the restore of originalTerm at the end of
      // this block.
      l3:
      {
        if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) operation).getConstructor())
        {
          IStrategoTerm index = operation.getSubterm(0);
          // An application has a single constructor, so an Index term can match at most one of
          // rules 1 and 2.
          if(index.getTermType() == IStrategoTerm.APPL && editor_2._consIndex_0 == ((IStrategoAppl) index).getConstructor())
          {
            transformation = term;
            if(j_693.value != null)
            {
              // Same parent lookup as rule 1: the term one level up must be Att(Name(n), sort,
              // annos).
              term = get$Parent$Location_0_1.instance.invoke(context, j_693.value, target);
              if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor())
              {
                IStrategoTerm attName = term.getSubterm(0);
                if(attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) attName).getConstructor())
                {
                  name = attName.getSubterm(0);
                  sort = term.getSubterm(1);
                  annos = term.getSubterm(2);
                  // Reset to the Transformation so that a failure report below names the input,
                  // not the attribute.
                  term = transformation;
                  savedTerm = transformation;
                  IStrategoTerm beforeColName = term;
                  IStrategoTerm superTypeName = null;
                  IStrategoTerm superTypeCopy = null;
                  // Same colName computation as in rule 1: success breaks out with colName set,
                  // while failure reports with editor_2.const284 and leaves colName null.
                  l4:
                  {
                    if(j_693.value != null)
                    {
                      term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, j_693.value, target);
                      if(term != null)
                      {
                        superType = term;
                        superTypeCopy = term;
                        term = type$Name_0_0.instance.invoke(context, superType);
                        if(term != null)
                        {
                          superTypeName = term;
                          term = superTypeCopy;
                          // A non-list annotation field makes checkListTail return null, which
                          // routes to the failure report.
                          IStrategoList annosTail = Term.checkListTail(annos);
                          if(annosTail != null)
                          {
                            // Attribute copy with SourceTypeName of the found type's name
                            // prepended to its annotations, the form col$Name receives in this
                            // rule and in rule 1.
                            term = termFactory.makeAppl(editor_2._consAtt_3,new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,new IStrategoTerm[]{name}),sort,termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1,new IStrategoTerm[]{superTypeName}),annosTail)});
                            term = col$Name_0_1.instance.invoke(context, term, j_693.value);
                            if(term != null)
                            {
                              colName = term;
                              break l4;
                            }
                          }
                        }
                      }
                    }
                    // Failure path shared by every unmet step above; the rule fails here whether
                    // or not report_with_failure returns a term.
                    term = beforeColName;
                    IStrategoTerm failedTerm = null;
                    IStrategoTerm frames = null;
                    IStrategoTerm reportTerm = null;
                    failedTerm = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(term == null)
                      break l3;
                    frames = term;
                    reportTerm = failedTerm;
                    term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const284, frames);
                    if(term == null)
                      break l3;
                  }
                  // term is reset to the Transformation; colName is the value carried forward.
                  term = savedTerm;
                  // colName is null when the failure report returned normally, which ends the rule
                  // here.
                  if(colName != null)
                  {
                    // Convert to a string: concatenate, keep a string, or convert an int or real; otherwise report failure
                    term = colName;
                    IStrategoTerm colNameBeforeConcat = term;
                    // Each failed conversion restores the saved colName so the next conversion
                    // receives it unchanged.
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = colNameBeforeConcat;
                      IStrategoTerm colNameBeforeIsString = term;
                      term = is_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      {
                        term = colNameBeforeIsString;
                        IStrategoTerm colNameBeforeIntToString = term;
                        term = int_to_string_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = colNameBeforeIntToString;
                          IStrategoTerm colNameBeforeRealToString = term;
                          term = real_to_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = colNameBeforeRealToString;
                            IStrategoTerm failedConversion = null;
                            IStrategoTerm callerFrames = null;
                            IStrategoTerm reportFrames = null;
                            failedConversion = term;
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            // As in rule 1, a missing or empty frame list ends the rule before
                            // report_failure, which needs the frames after the first.
                            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                              break l3;
                            callerFrames = ((IStrategoList) term).tail();
                            reportFrames = callerFrames;
                            // A term returned by report_failure is used as the converted string in
                            // the replacement step below.
                            term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const285, failedConversion);
                            if(term == null)
                              break l3;
                          }
                        }
                      }
                    }
                    // colNameString holds the string form whichever conversion produced it.
                    colNameString = term;
                    colNameOld = editor_2.const6;
                    colNameSubject = colNameString;
                    // Same replacement as rule 1: editor_2.const6 becomes editor_2.const300.
                    term = string_replace_0_2.instance.invoke(context, colNameSubject, colNameOld, editor_2.const300);
                    if(term != null)
                    {
                      // Output list is const303, the escaped column name, then the items of
                      // constCons14; e.g. for a converted column string c the joined list is
                      // [const303, c2 | constCons14], with c2 being c after the replacement.
                      term = termFactory.makeListCons(editor_2.const303,termFactory.makeListCons(term,(IStrategoList) editor_2.constCons14));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        // Annotations are set from editor_2.constNil0 before the string is
                        // returned as rule 2's result.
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
      // Every failed path of rule 2 ends here, so rule 3 sees the original input.
      term = originalTerm;
    }
    // Rule 3: the operation is a Substitution on a target whose parent is a Name, inside an
    // attribute with a primitive type that is singular. The output joins the escaped table name,
    // column name and a schema column for the attribute.
    if(constructor == editor_2._consTransformation_3)
    {
      IStrategoTerm target = null;
      IStrategoTerm tableName = null;
      IStrategoTerm attribute = null;
      IStrategoTerm colName = null;
      IStrategoTerm attName = null;
      IStrategoTerm sort = null;
      IStrategoTerm ownerType = null;
      IStrategoTerm annos = null;
      IStrategoTerm schemaColumn = null;
      IStrategoTerm transformation = null;
      IStrategoTerm savedTerm = null;
      IStrategoTerm escapedTableName = null;
      IStrategoTerm savedTermAfterTable = null;
      IStrategoTerm tableNameOld = null;
      IStrategoTerm tableNameString = null;
      IStrategoTerm tableNameSubject = null;
      IStrategoTerm escapedColName = null;
      IStrategoTerm savedTermAfterCol = null;
      IStrategoTerm colNameOld = null;
      IStrategoTerm colNameString = null;
      IStrategoTerm colNameSubject = null;
      IStrategoTerm schemaOld = null;
      IStrategoTerm schemaString = null;
      IStrategoTerm schemaSubject = null;
      target = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);
      // Any break out of l5 abandons rule 3 and falls through to the restore of originalTerm.
      l5:
      {
        // The Substitution argument is not read by this rule; only the constructor is checked.
        if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) operation).getConstructor())
        {
          transformation = term;
          if(j_693.value != null)
          {
            term = get$Parent$Location_0_1.instance.invoke(context, j_693.value, target);
            // Only the parent's constructor is checked here, not its contents; the extra
            // j_693.value test guards the lookup that follows.
            if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor() && j_693.value != null)
            {
              // The term found further up must be Att(attName, PrimType(_), annos); attName is
              // kept whole rather than taken apart.
              term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, j_693.value, target);
              if(term != null)
              {
                // The found attribute is kept because term is overwritten by the checks that
                // follow.
                attribute = term;
                if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor())
                {
                  attName = term.getSubterm(0);
                  IStrategoTerm primType = term.getSubterm(1);
                  sort = primType;
                  // A declared type (DeclType) fails here, which leaves such attributes to rules 4
                  // and 5.
                  if(primType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) primType).getConstructor())
                  {
                    annos = term.getSubterm(2);
                    // is$Singular must succeed on the found attribute; its result is thrown away
                    // and term is reset to the Transformation.
                    term = is$Singular_0_0.instance.invoke(context, attribute);
                    if(term != null)
                    {
                      term = transformation;
                      savedTerm = transformation;
                      IStrategoTerm beforeSchema = term;
                      IStrategoTerm superTypeName = null;
                      IStrategoTerm colNameCopy = null;
                      // Computes tableName, colName and schemaColumn in one chain; all three are
                      // set only when every step succeeds. If a later step fails after tableName
                      // is set and the report returns, the tableName and colName conversions still
                      // run, but the null schemaColumn then ends the rule without a result.
                      l6:
                      {
                        if(j_693.value != null)
                        {
                          // Four levels up from the target gives the owning type, used for the
                          // table name, for the SourceTypeName annotation and for the schema call.
                          term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, j_693.value, target);
                          if(term != null)
                          {
                            ownerType = term;
                            // table$Name gets the owning type and the shared value.
                            term = table$Name_0_1.instance.invoke(context, term, j_693.value);
                            if(term != null)
                            {
                              tableName = term;
                              // col$Name gets the attribute as found, without the added
                              // annotation, unlike rules 1 and 2.
                              term = col$Name_0_1.instance.invoke(context, attribute, j_693.value);
                              if(term != null)
                              {
                                colName = term;
                                colNameCopy = term;
                                // type$Name of the owning type supplies the name for the
                                // SourceTypeName annotation.
                                term = type$Name_0_0.instance.invoke(context, ownerType);
                                if(term != null)
                                {
                                  superTypeName = term;
                                  term = colNameCopy;
                                  IStrategoList annosTail = Term.checkListTail(annos);
                                  if(annosTail != null)
                                  {
                                    // Copy of the attribute with SourceTypeName of the owning type
                                    // prepended to its annotations; its type is the PrimType term
                                    // checked above.
                                    term = termFactory.makeAppl(editor_2._consAtt_3,new IStrategoTerm[]{attName,sort,termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1,new IStrategoTerm[]{superTypeName}),annosTail)});
                                    // m3$Component2schema receives the annotated copy, the shared
                                    // value and the owning type.
                                    term = m3$Component2schema_0_2.instance.invoke(context, term, j_693.value, ownerType);
                                    if(term != null)
                                    {
                                      // fst takes the first element of the schema result; that
                                      // element is what is converted and placed last in the
                                      // output.
                                      term = fst_0_0.instance.invoke(context, term);
                                      if(term != null)
                                      {
                                        schemaColumn = term;
                                        break l6;
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                        // Failure path: the Transformation is reported with editor_2.const284 and
                        // the stack frame names; a null from either call ends the rule at once.
                        term = beforeSchema;
                        IStrategoTerm failedTerm = null;
                        IStrategoTerm frames = null;
                        IStrategoTerm reportTerm = null;
                        failedTerm = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term == null)
                          break l5;
                        frames = term;
                        reportTerm = failedTerm;
                        term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const284, frames);
                        if(term == null)
                          break l5;
                      }
                      term = savedTerm;
                      // The Transformation is kept in savedTermAfterTable so term can be reset
                      // between the three conversions.
                      savedTermAfterTable = term;
                      if(tableName != null)
                      {
                        // Convert to a string: concatenate, keep a string, or convert an int or real; otherwise report failure
                        term = tableName;
                        IStrategoTerm tableNameBeforeConcat = term;
                        // Same fallback order as the earlier rules; each failed step restores the
                        // table name before the next one runs.
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = tableNameBeforeConcat;
                          IStrategoTerm tableNameBeforeIsString = term;
                          term = is_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = tableNameBeforeIsString;
                            IStrategoTerm tableNameBeforeIntToString = term;
                            term = int_to_string_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = tableNameBeforeIntToString;
                              IStrategoTerm tableNameBeforeRealToString = term;
                              term = real_to_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                term = tableNameBeforeRealToString;
                                IStrategoTerm failedConversion = null;
                                IStrategoTerm callerFrames = null;
                                IStrategoTerm reportFrames = null;
                                failedConversion = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                // A missing or empty frame list ends the rule before
                                // report_failure, which needs the frames after the first.
                                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                                  break l5;
                                callerFrames = ((IStrategoList) term).tail();
                                reportFrames = callerFrames;
                                term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const285, failedConversion);
                                if(term == null)
                                  break l5;
                              }
                            }
                          }
                        }
                        tableNameString = term;
                        tableNameOld = editor_2.const6;
                        tableNameSubject = tableNameString;
                        // Table name: every editor_2.const6 is replaced by editor_2.const292.
                        term = string_replace_0_2.instance.invoke(context, tableNameSubject, tableNameOld, editor_2.const292);
                        if(term != null)
                        {
                          escapedTableName = term;
                          term = savedTermAfterTable;
                          // Reset to the Transformation between conversions, which do not read
                          // term.
                          savedTermAfterCol = savedTermAfterTable;
                          if(colName != null)
                          {
                            term = colName;
                            IStrategoTerm colNameBeforeConcat = term;
                            // colName goes through the same conversion chain as the table name.
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = colNameBeforeConcat;
                              IStrategoTerm colNameBeforeIsString = term;
                              term = is_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                term = colNameBeforeIsString;
                                IStrategoTerm colNameBeforeIntToString = term;
                                term = int_to_string_0_0.instance.invoke(context, term);
                                if(term == null)
                                {
                                  term = colNameBeforeIntToString;
                                  IStrategoTerm colNameBeforeRealToString = term;
                                  term = real_to_string_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  {
                                    term = colNameBeforeRealToString;
                                    IStrategoTerm failedConversion = null;
                                    IStrategoTerm callerFrames = null;
                                    IStrategoTerm reportFrames = null;
                                    failedConversion = term;
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    // The same non-empty frame list requirement applies to the
                                    // column conversion.
                                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                                      break l5;
                                    callerFrames = ((IStrategoList) term).tail();
                                    reportFrames = callerFrames;
                                    term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const285, failedConversion);
                                    if(term == null)
                                      break l5;
                                  }
                                }
                              }
                            }
                            colNameString = term;
                            colNameOld = editor_2.const6;
                            colNameSubject = colNameString;
                            // The column name uses editor_2.const304 as its replacement, not the
                            // editor_2.const300 of rules 1 and 2.
                            term = string_replace_0_2.instance.invoke(context, colNameSubject, colNameOld, editor_2.const304);
                            if(term != null)
                            {
                              escapedColName = term;
                              term = savedTermAfterCol;
                              // schemaColumn is null when the schema chain failed and the report
                              // returned, which ends the rule here.
                              if(schemaColumn != null)
                              {
                                term = schemaColumn;
                                IStrategoTerm schemaBeforeConcat = term;
                                // The first element of the schema result is converted with the
                                // same fallbacks as the names.
                                term = concat_strings_0_0.instance.invoke(context, term);
                                if(term == null)
                                {
                                  term = schemaBeforeConcat;
                                  IStrategoTerm schemaBeforeIsString = term;
                                  term = is_string_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  {
                                    term = schemaBeforeIsString;
                                    IStrategoTerm schemaBeforeIntToString = term;
                                    term = int_to_string_0_0.instance.invoke(context, term);
                                    if(term == null)
                                    {
                                      term = schemaBeforeIntToString;
                                      IStrategoTerm schemaBeforeRealToString = term;
                                      term = real_to_string_0_0.instance.invoke(context, term);
                                      if(term == null)
                                      {
                                        term = schemaBeforeRealToString;
                                        IStrategoTerm failedConversion = null;
                                        IStrategoTerm callerFrames = null;
                                        IStrategoTerm reportFrames = null;
                                        failedConversion = term;
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        // An empty or missing frame list ends the rule before
                                        // report_failure runs for the schema column.
                                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                                          break l5;
                                        callerFrames = ((IStrategoList) term).tail();
                                        reportFrames = callerFrames;
                                        term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const285, failedConversion);
                                        if(term == null)
                                          break l5;
                                      }
                                    }
                                  }
                                }
                                schemaString = term;
                                schemaOld = editor_2.const6;
                                schemaSubject = schemaString;
                                // Schema column: editor_2.const6 is replaced by editor_2.const176.
                                term = string_replace_0_2.instance.invoke(context, schemaSubject, schemaOld, editor_2.const176);
                                if(term != null)
                                {
                                  // Joins [const306, table, const305, column, const90, schema |
                                  // constCons19]; each of the three variable parts has already
                                  // been through its own replacement.
                                  term = termFactory.makeListCons(editor_2.const306,termFactory.makeListCons(escapedTableName,termFactory.makeListCons(editor_2.const305,termFactory.makeListCons(escapedColName,termFactory.makeListCons(editor_2.const90,termFactory.makeListCons(term,(IStrategoList) editor_2.constCons19))))));
                                  term = concat_strings_0_0.instance.invoke(context, term);
                                  if(term != null)
                                  {
                                    // Annotations are set from editor_2.constNil0 before the
                                    // string is returned as rule 3's result.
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
      // Every failed path of rule 3 ends here, so rule 4 sees the original input.
      term = originalTerm;
    }
    // Rule 4: a Substitution where the attribute's declared type name equals the parent Name and
    // is$Super holds for the substitute and that name; a singular attribute yields editor_2.const2
    // without building a string.
    if(constructor == editor_2._consTransformation_3)
    {
      IStrategoTerm target = null;
      IStrategoTerm substitute = null;
      IStrategoTerm typeName = null;
      IStrategoTerm attribute = null;
      target = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);
      if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) operation).getConstructor())
      {
        // substitute is the Substitution argument, paired with the type name for is$Super below.
        substitute = operation.getSubterm(0);
        if(j_693.value != null)
        {
          term = get$Parent$Location_0_1.instance.invoke(context, j_693.value, target);
          // typeName is the contents of the parent Name, compared below with the attribute's
          // declared type.
          if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor())
          {
            typeName = term.getSubterm(0);
            if(j_693.value != null)
            {
              // The term further up must be Att(Name(_), DeclType(Name(t)), _) for the rule to go
              // on.
              term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, j_693.value, target);
              if(term != null)
              {
                attribute = term;
                if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor())
                {
                  IStrategoTerm attName = term.getSubterm(0);
                  if(attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) attName).getConstructor())
                  {
                    IStrategoTerm declType = term.getSubterm(1);
                    // A PrimType here fails the rule; such attributes are handled by rule 3.
                    if(declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor())
                    {
                      IStrategoTerm declTypeName = declType.getSubterm(0);
                      // The declared type name matches typeName when it is the same object or when
                      // match succeeds; the identity test runs first and avoids calling match.
                      if(declTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) declTypeName).getConstructor() && (declTypeName.getSubterm(0) == typeName || typeName.match(declTypeName.getSubterm(0))) && j_693.value != null)
                      {
                        // Only the success of this four-level lookup matters; its result is
                        // overwritten at once.
                        term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, j_693.value, target);
                        if(term != null)
                        {
                          // is$Super gets the pair (substitute, typeName) together with the shared
                          // value.
                          term = termFactory.makeTuple(new IStrategoTerm[]{substitute,typeName});
                          term = is$Super_0_1.instance.invoke(context, term, j_693.value);
                          if(term != null)
                          {
                            // is$Singular must also succeed on the found attribute for this rule
                            // to apply.
                            term = is$Singular_0_0.instance.invoke(context, attribute);
                            if(term != null)
                            {
                              // editor_2.const2 is returned as is, without the annotation step the
                              // string rules use.
                              term = editor_2.const2;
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
      // Every failed path of rule 4 ends here, so rule 5 sees the original input.
      term = originalTerm;
    }
    // Rule 5: the same checks as rule 4 up to is$Super, then a MaxCard test; it builds a string
    // from the attribute's table name and the table name of a copy whose declared type is the
    // substitute. An attribute that passes every rule 4 check including is$Singular returns from
    // rule 4 and never gets here.
    if(constructor == editor_2._consTransformation_3)
    {
      IStrategoTerm target = null;
      IStrategoTerm typeName = null;
      IStrategoTerm maxCard = null;
      IStrategoTerm attribute = null;
      IStrategoTerm tableName = null;
      IStrategoTerm ownerType = null;
      IStrategoTerm name = null;
      IStrategoTerm substitute = null;
      IStrategoTerm annos = null;
      IStrategoTerm superTableName = null;
      IStrategoTerm transformation = null;
      IStrategoTerm attributeCopy = null;
      IStrategoTerm savedTerm = null;
      IStrategoTerm escapedTableName = null;
      IStrategoTerm savedTermAfterTable = null;
      IStrategoTerm tableNameOld = null;
      IStrategoTerm tableNameString = null;
      IStrategoTerm tableNameSubject = null;
      IStrategoTerm superTableNameOld = null;
      IStrategoTerm superTableNameString = null;
      IStrategoTerm superTableNameSubject = null;
      target = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);
      // Any break out of l7 abandons rule 5 and falls to the restore of originalTerm before the
      // next fragment runs.
      l7:
      {
        if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) operation).getConstructor())
        {
          substitute = operation.getSubterm(0);
          transformation = term;
          if(j_693.value != null)
          {
            term = get$Parent$Location_0_1.instance.invoke(context, j_693.value, target);
            if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor())
            {
              typeName = term.getSubterm(0);
              if(j_693.value != null)
              {
                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, j_693.value, target);
                if(term != null)
                {
                  attribute = term;
                  if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor())
                  {
                    IStrategoTerm attName = term.getSubterm(0);
                    if(attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) attName).getConstructor())
                    {
                      // name is the attribute's own name, used to rebuild the attribute copy with
                      // a new declared type.
                      name = attName.getSubterm(0);
                      IStrategoTerm declType = term.getSubterm(1);
                      if(declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor())
                      {
                        IStrategoTerm declTypeName = declType.getSubterm(0);
                        // Same type-name match as rule 4: same object first, then match.
                        if(declTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) declTypeName).getConstructor() && (declTypeName.getSubterm(0) == typeName || typeName.match(declTypeName.getSubterm(0))))
                        {
                          // annos is carried unchanged into the rebuilt attribute copy.
                          annos = term.getSubterm(2);
                          if(j_693.value != null)
                          {
                            // Unlike rule 4, the four-level lookup result is kept as the owning
                            // type for the table name lookups.
                            term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, j_693.value, target);
                            if(term != null)
                            {
                              ownerType = term;
                              // Same is$Super check as rule 4, on the pair (substitute, typeName).
                              term = termFactory.makeTuple(new IStrategoTerm[]{substitute,typeName});
                              term = is$Super_0_1.instance.invoke(context, term, j_693.value);
                              if(term != null)
                              {
                                attributeCopy = attribute;
                                // Looks up one annotation of the attribute, selected by
                                // editor_2.const152; it must be MaxCard(m).
                                term = get$Att$Ann_0_1.instance.invoke(context, attributeCopy, editor_2.const152);
                                if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl) term).getConstructor())
                                {
                                  maxCard = term.getSubterm(0);
                                  // The rule goes on when gt succeeds on (m, const0), or failing
                                  // that when eq succeeds on (m, const148); if both fail the rule
                                  // ends without a report.
                                  term = termFactory.makeTuple(new IStrategoTerm[]{maxCard,editor_2.const0});
                                  term = gt_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  {
                                    term = termFactory.makeTuple(new IStrategoTerm[]{maxCard,editor_2.const148});
                                    term = eq_0_0.instance.invoke(context, term);
                                    if(term == null)
                                      break l7;
                                  }
                                  // term is reset to the Transformation so a failure report names
                                  // the input.
                                  term = transformation;
                                  savedTerm = transformation;
                                  IStrategoTerm beforeTableName = term;
                                  // type$Name must succeed on the owning type, but its value is
                                  // never used; term is overwritten by table$Name.
                                  term = type$Name_0_0.instance.invoke(context, ownerType);
                                  l8:
                                  {
                                    if(term != null)
                                    {
                                      // Table name for the attribute as found, with the shared
                                      // value and the owning type.
                                      term = table$Name_0_2.instance.invoke(context, attribute, j_693.value, ownerType);
                                      if(term != null)
                                      {
                                        tableName = term;
                                        // The attribute with its declared type replaced by
                                        // Name(substitute), e.g. Att(Name(a), DeclType(Name(T)),
                                        // anns) with substitute S becomes Att(Name(a),
                                        // DeclType(Name(S)), anns); its table name becomes
                                        // superTableName.
                                        term = termFactory.makeAppl(editor_2._consAtt_3,new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,new IStrategoTerm[]{name}),termFactory.makeAppl(editor_2._consDeclType_1,new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,new IStrategoTerm[]{substitute})}),annos});
                                        term = table$Name_0_2.instance.invoke(context, term, j_693.value, ownerType);
                                        if(term != null)
                                        {
                                          superTableName = term;
                                          break l8;
                                        }
                                      }
                                    }
                                    // Failure path for type$Name or either table lookup: report
                                    // with editor_2.const284; superTableName stays null, so the
                                    // rule produces nothing below even if the report returns.
                                    term = beforeTableName;
                                    IStrategoTerm failedTerm = null;
                                    IStrategoTerm frames = null;
                                    IStrategoTerm reportTerm = null;
                                    failedTerm = term;
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if(term == null)
                                      break l7;
                                    frames = term;
                                    reportTerm = failedTerm;
                                    term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const284, frames);
                                    if(term == null)
                                      break l7;
                                  }
                                  // The Transformation is kept so term can be reset between the
                                  // two conversions.
                                  term = savedTerm;
                                  savedTermAfterTable = term;
                                  if(tableName != null)
                                  {
                                    // Convert to a string: concatenate, keep a string, or convert an int or real; otherwise report failure
                                    term = tableName;
                                    IStrategoTerm tableNameBeforeConcat = term;
                                    // Same fallback order as the other rules; each failed step
                                    // restores the table name before the next one runs.
                                    term = concat_strings_0_0.instance.invoke(context, term);
                                    if(term == null)
                                    {
                                      term = tableNameBeforeConcat;
                                      IStrategoTerm tableNameBeforeIsString = term;
                                      term = is_string_0_0.instance.invoke(context, term);
                                      if(term == null)
                                      {
                                        term = tableNameBeforeIsString;
                                        IStrategoTerm tableNameBeforeIntToString = term;
                                        term = int_to_string_0_0.instance.invoke(context, term);
                                        if(term == null)
                                        {
                                          term = tableNameBeforeIntToString;
                                          IStrategoTerm tableNameBeforeRealToString = term;
                                          term = real_to_string_0_0.instance.invoke(context, term);
                                          if(term == null)
                                          {
                                            term = tableNameBeforeRealToString;
                                            IStrategoTerm failedConversion = null;
                                            IStrategoTerm callerFrames = null;
                                            IStrategoTerm reportFrames = null;
                                            failedConversion = term;
                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            // A missing or empty frame list ends the rule before
                                            // report_failure, which needs the frames after the
                                            // first.
                                            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                                              break l7;
                                            callerFrames = ((IStrategoList) term).tail();
                                            reportFrames = callerFrames;
                                            term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const285, failedConversion);
                                            if(term == null)
                                              break l7;
                                          }
                                        }
                                      }
                                    }
                                    tableNameString = term;
                                    tableNameOld = editor_2.const6;
                                    tableNameSubject = tableNameString;
                                    // Table name: every editor_2.const6 is replaced by
                                    // editor_2.const194.
                                    term = string_replace_0_2.instance.invoke(context, tableNameSubject, tableNameOld, editor_2.const194);
                                    if(term != null)
                                    {
                                      escapedTableName = term;
                                      term = savedTermAfterTable;
                                      // superTableName is null when the lookup chain failed and
                                      // the report returned, which ends the rule here.
                                      if(superTableName != null)
                                      {
                                        term = superTableName;
                                        IStrategoTerm superTableNameBeforeConcat = term;
                                        // The second table name goes through the same conversion
                                        // chain.
                                        term = concat_strings_0_0.instance.invoke(context, term);
                                        if(term == null)
                                        {
                                          term = superTableNameBeforeConcat;
                                          IStrategoTerm superTableNameBeforeIsString = term;
                                          term = is_string_0_0.instance.invoke(context, term);
                                          if(term == null)
                                          {
                                            term = superTableNameBeforeIsString;
                                            IStrategoTerm superTableNameBeforeIntToString = term;
                                            term = int_to_string_0_0.instance.invoke(context, term);
                                            if(term == null)
                                            {
                                              term = superTableNameBeforeIntToString;
                                              IStrategoTerm superTableNameBeforeRealToString = term;
                                              term = real_to_string_0_0.instance.invoke(context, term);
                                              if(term == null)
                                              {
                                                term = superTableNameBeforeRealToString;
                                                IStrategoTerm failedConversion = null;
                                                IStrategoTerm callerFrames = null;
                                                IStrategoTerm reportFrames = null;
                                                failedConversion = term;
                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                // The same frame list requirement applies to the
                                                // second table name.
                                                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                                                  break l7;
                                                callerFrames = ((IStrategoList) term).tail();
                                                reportFrames = callerFrames;
                                                term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const285, failedConversion);
                                                if(term == null)
                                                  break l7;
                                              }
                                            }
                                          }
                                        }
                                        superTableNameString = term;
                                        superTableNameOld = editor_2.const6;
                                        superTableNameSubject = superTableNameString;
                                        // The second table name uses editor_2.const307 as its
                                        // replacement.
                                        term = string_replace_0_2.instance.invoke(context, superTableNameSubject, superTableNameOld, editor_2.const307);
                                        if(term != null)
                                        {
                                          // Joins [const309, table, const308, second table |
                                          // constCons19]; the tail constant is the one rule 3 also
                                          // uses.
                                          term = termFactory.makeListCons(editor_2.const309,termFactory.makeListCons(escapedTableName,termFactory.makeListCons(editor_2.const308,termFactory.makeListCons(term,(IStrategoList) editor_2.constCons19))));
                                          term = concat_strings_0_0.instance.invoke(context, term);
                                          if(term != null)
                                          {
                                            // Annotations are set from editor_2.constNil0 before
                                            // the string is returned as rule 5's result.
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
      // Every failed path of rule 5 ends here, leaving the original input for the next fragment.
      term = originalTerm;
    }
    // No rule here matched; try the remaining rules
    mmt2sql_0_1_fragment_2 nextFragment = new mmt2sql_0_1_fragment_2();
    // The next fragment gets the same reference, so its lookups see the same shared value as these
    // rules.
    nextFragment.j_693 = j_693;
    // term is the original input here, because any rule that matched has already returned and
    // every failed rule restored it.
    term = nextFragment.invoke(context, term);
    // A null from the next fragment is passed on as failure of this strategy.
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
