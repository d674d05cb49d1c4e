/*
 * Derives a column-name string from an attribute term of the form Att(Name(attName), type), with
 * one rule for a primitive type and one for a declared type. The primitive-type rule is tried
 * first; if it yields no name, control falls through to the declared-type rule on the restored
 * input, and if that also yields nothing the strategy returns null. Names come from comparing
 * against constants with eq_0_0 and joining string pieces with concat_strings_0_0. When a name
 * cannot be built, the current stack frame names are fetched and passed to report_with_failure_0_2
 * with the const443 message. Every return path pops the frame pushed at entry exactly once.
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
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class col$Name_0_1 extends Strategy 
{ 
  /**
   * Shared singleton; the class has no other fields, so callers use this one instance.
   */
  public static col$Name_0_1 instance = new col$Name_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg) { 
    ITermFactory termFactory = context.getFactory();
    context.push("colName_0_1");
    IStrategoTerm original = term;
    // cons0 is null for non-application terms, so both Att checks below fail for them and the
    // strategy returns null.
    IStrategoConstructor cons0 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (cons0 == editor_2._consAtt_3) {
      // Att(Name(attName), PrimType(Name(typeName)))
      IStrategoTerm typeName = null;
      IStrategoTerm attName = null;
      IStrategoTerm columnName = null;
      IStrategoTerm attTerm = null;
      IStrategoTerm nameArg = term.getSubterm(0);
      matched: {
        if (nameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameArg).getConstructor()) {
          attName = nameArg.getSubterm(0);
          IStrategoTerm typeArg = term.getSubterm(1);
          if (typeArg.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)typeArg).getConstructor()) {
            IStrategoTerm typeNameArg = typeArg.getSubterm(0);
            if (typeNameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNameArg).getConstructor()) {
              typeName = typeNameArg.getSubterm(0);
              // attTerm keeps the matched input, because term is overwritten by each eq or concat
              // result and is reset from it before later steps.
              attTerm = term;
              // eq_0_0 on a pair returns non-null only when both elements are equal; if attName
              // equals const123 or const124, the attribute name is used unchanged as the column
              // name.
              term = termFactory.makeTuple(new IStrategoTerm[]{attName, editor_2.const123});
              term = eq_0_0.instance.invoke(context, term);
              found: {
                if (term == null) {
                  term = termFactory.makeTuple(new IStrategoTerm[]{attName, editor_2.const124});
                  term = eq_0_0.instance.invoke(context, term);
                  if (term == null) {
                    term = attTerm;
                    term = termFactory.makeTuple(new IStrategoTerm[]{typeName, editor_2.const442});
                    term = eq_0_0.instance.invoke(context, term);
                    // Either type match (const442 or const134) skips ahead to the concat that
                    // appends constCons38; with no match, const126 and attName alone are joined,
                    // and if that join fails the suffixed concat is skipped and control goes
                    // straight to the error report.
                    suffixed: {
                      if (term == null) {
                        term = termFactory.makeTuple(new IStrategoTerm[]{typeName, editor_2.const134});
                        term = eq_0_0.instance.invoke(context, term);
                        if (term == null) {
                          // The list [const126, attName] joins to const126 followed by the
                          // attribute name.
                          term = termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(attName, (IStrategoList) editor_2.constNil0));
                          term = concat_strings_0_0.instance.invoke(context, term);
                          if (term == null) {
                            break suffixed;
                          }
                          columnName = term;
                          break found;
                        }
                      }
                      term = attTerm;
                      // Same prefix and attName, but the list tail is constCons38 instead of the
                      // empty list, so its elements are joined on after the attribute name.
                      term = termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(attName, (IStrategoList) editor_2.constCons38));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term != null) {
                        columnName = term;
                        break found;
                      }
                    }
                    // Reached only when the chosen concatenation returned null.
                    term = attTerm;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null) {
                      break matched;
                    }
                    IStrategoTerm frames = term;
                    // A null report result aborts this rule; a non-null one leaves columnName
                    // null, so control still falls through to the declared-type rule, which then
                    // fails on the PrimType argument.
                    term = report_with_failure_0_2.instance.invoke(context, attTerm, editor_2.const443, frames);
                    if (term == null) {
                      break matched;
                    }
                  } else {
                    columnName = attName;
                  }
                } else {
                  columnName = attName;
                }
              }
              term = attTerm;
              if (columnName != null) {
                context.popOnSuccess();
                return columnName;
              }
            }
          }
        }
      }
      // Restores the input so the second rule matches against the untouched Att term.
      term = original;
    }
    if (cons0 != editor_2._consAtt_3) {
      context.popOnFailure();
      return null;
    }

    // Att(Name(attName), DeclType(_))
    IStrategoTerm attName = null;
    IStrategoTerm columnName = null;
    IStrategoTerm nameArg = term.getSubterm(0);
    if (nameArg.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameArg).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    attName = nameArg.getSubterm(0);
    IStrategoTerm typeArg = term.getSubterm(1);
    // Only DeclType is accepted here; its argument is never inspected.
    if (typeArg.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)typeArg).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm attTerm = term;
    // If attName equals const82, that constant itself is the column name, with no prefix.
    term = termFactory.makeTuple(new IStrategoTerm[]{attName, editor_2.const82});
    term = eq_0_0.instance.invoke(context, term);
    found: {
      if (term == null) {
        term = attTerm;
        // Otherwise the value get$Att$Ann$Value_0_1 returns for const415 is joined with const126
        // and attName, in that order.
        term = get$Att$Ann$Value_0_1.instance.invoke(context, attTerm, editor_2.const415);
        if (term != null) {
          IStrategoTerm annValue = term;
          term = termFactory.makeListCons(annValue, termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(attName, (IStrategoList) editor_2.constNil0)));
          term = concat_strings_0_0.instance.invoke(context, term);
          if (term != null) {
            columnName = term;
            break found;
          }
        }
        // A null lookup or concatenation falls through to the same error report as the first rule.
        term = attTerm;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm frames = term;
        term = report_with_failure_0_2.instance.invoke(context, attTerm, editor_2.const443, frames);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
      } else {
        columnName = editor_2.const82;
      }
    }
    term = attTerm;
    // columnName is null here only after a report call returned non-null, which still counts as
    // failure.
    if (columnName == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return columnName;
  } 
}
