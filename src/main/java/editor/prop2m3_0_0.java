/*
 * Rewrites one property declaration term into an Att term by trying five rules in turn and
 * returning the first result that succeeds. PropertyNoAnno is first rebuilt as a Property with the
 * constNil0 annotation list and fed back through invoke, so the later rules handle both forms.
 * Each Property rule checks the kind and sort shape, converts the annotation list with
 * attribute$Annotations2m3_0_0, and prepends fixed attribute terms. It then builds Att(Name(name),
 * PrimType or DeclType(Name(sort)), attributes). A rule that fails sets term back to the saved
 * input so the next rule sees the original subterms, and failure of the last rule makes the whole
 * strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.try_1_0;

public class prop2m3_0_0 extends Strategy 
{ 
  /**
   * Shared instance; invoke keeps no state in fields, only in locals and the Context, so one
   * object serves every caller.
   */
  public static prop2m3_0_0 instance = new prop2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    // Every return below is preceded by popOnSuccess or popOnFailure, so the frame pushed here is
    // removed on each exit, including after the nested frame pushed by the recursive call for
    // PropertyNoAnno.
    context.push("prop2m3_0_0");
    // Saved so each rule can restart from the unmodified term after a partial match has rebound
    // term.
    IStrategoTerm input = term;
    // cons stays null for strings, lists and tuples, and every
    // rule below then falls through to the failure at the end.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;

    // PropertyNoAnno(name, kind, sort) is handled as Property(name, kind, sort, [])
    if (cons == editor_2._consPropertyNoAnno_3) {
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm kind = term.getSubterm(1);
      IStrategoTerm sort = term.getSubterm(2);
      term = termFactory.makeAppl(editor_2._consProperty_4,
          new IStrategoTerm[]{name, kind, sort, editor_2.constNil0});
      // The rebuilt term has the Property constructor, so the nested call reaches only the
      // Property rules. If none of them matches, this call also ends in failure, because cons
      // still holds PropertyNoAnno and every later rule requires Property.
      term = invoke(context, term);
      if (term != null) {
        context.popOnSuccess();
        return term;
      }
      term = input;
    }

    // Property(name, Simple(), SimpleSort(sort), annos) -> Att(Name(name), PrimType(Name(sort)), [MaxCard | annos])
    if (cons == editor_2._consProperty_4) {
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm kind = term.getSubterm(1);
      // Any break out of this labelled block abandons the Simple rule and falls through to
      // restoring the input.
      simpleProperty: {
        if (kind.getTermType() == IStrategoTerm.APPL && editor_2._consSimple_0 == ((IStrategoAppl) kind).getConstructor()) {
          IStrategoTerm sort = term.getSubterm(2);
          if (sort.getTermType() == IStrategoTerm.APPL
              && editor_2._consSimpleSort_1 == ((IStrategoAppl) sort).getConstructor()) {
            IStrategoTerm sortName = sort.getSubterm(0);
            IStrategoTerm annos = term.getSubterm(3);
            // Kept because term is rebound by the annotation conversion and the reporting calls
            // below.
            IStrategoTerm property = term;
            IStrategoTerm attributes = null;
            IStrategoTerm beforeAnnos = term;
            term = attribute$Annotations2m3_0_0.instance.invoke(context, annos);
            convertAnnos: {
              if (term != null) {
                // checkListTail yields non-null only for a list result, and constMaxCard0 is
                // consed in front of it, so a converted list [a, b] becomes [constMaxCard0, a, b].
                IStrategoList tail = Term.checkListTail(term);
                if (tail != null) {
                  term = termFactory.makeListCons(editor_2.constMaxCard0, tail);
                  attributes = term;
                  break convertAnnos;
                }
              }
              // When the conversion fails, the Property term is reported with the current stack
              // frame names and const280. Whatever report_with_failure returns, attributes stays
              // null, so this rule yields no result and control moves on to the next rule.
              term = beforeAnnos;
              IStrategoTerm failed = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                  Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null) {
                break simpleProperty;
              }
              IStrategoTerm frames = term;
              term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const280, frames);
              if (term == null) {
                break simpleProperty;
              }
            }
            term = property;
            if (attributes != null) {
              term = termFactory.makeAppl(editor_2._consAtt_3,
                  new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                  new IStrategoTerm[]{name}),
                  termFactory.makeAppl(editor_2._consPrimType_1,
                  new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                  new IStrategoTerm[]{sortName})}), attributes});
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // Restores the input so the next rule reads the original subterms.
      term = input;
    }

    // Property(name, Comp() or Ref(), SimpleSort(sort), annos) -> Att(Name(name), DeclType(Name(sort)), [MaxCard | annos])
    if (cons == editor_2._consProperty_4) {
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm kind = term.getSubterm(1);
      IStrategoTerm sort = term.getSubterm(2);
      singleReference: {
        if (sort.getTermType() == IStrategoTerm.APPL
            && editor_2._consSimpleSort_1 == ((IStrategoAppl) sort).getConstructor()) {
          IStrategoTerm sortName = sort.getSubterm(0);
          IStrategoTerm annos = term.getSubterm(3);
          IStrategoTerm property = term;
          // Unlike the Simple rule, kind is not matched structurally here. It is compared with eq
          // against constComp0 first and then constRef0, so any other kind, Simple included, makes
          // this rule fail.
          term = termFactory.makeTuple(new IStrategoTerm[]{kind, editor_2.constComp0});
          term = eq_0_0.instance.invoke(context, term);
          if (term == null) {
            term = termFactory.makeTuple(new IStrategoTerm[]{kind, editor_2.constRef0});
            term = eq_0_0.instance.invoke(context, term);
            if (term == null) {
              break singleReference;
            }
          }
          // eq returned the tuple, not the property, so term is reset before the annotation step.
          term = property;
          IStrategoTerm attributes = null;
          IStrategoTerm beforeAnnos = term;
          term = attribute$Annotations2m3_0_0.instance.invoke(context, annos);
          // Same conversion and reporting as the Simple rule, and any failure here abandons this
          // rule rather than returning.
          convertAnnos: {
            if (term != null) {
              IStrategoList tail = Term.checkListTail(term);
              if (tail != null) {
                term = termFactory.makeListCons(editor_2.constMaxCard0, tail);
                attributes = term;
                break convertAnnos;
              }
            }
            term = beforeAnnos;
            IStrategoTerm failed = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                Term.NO_TERMS);
            if (term == null) {
              break singleReference;
            }
            IStrategoTerm frames = term;
            term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const280, frames);
            if (term == null) {
              break singleReference;
            }
          }
          term = property;
          if (attributes != null) {
            // Same result shape as the Simple rule, except that the type is wrapped in DeclType
            // instead of PrimType.
            term = termFactory.makeAppl(editor_2._consAtt_3,
                new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                new IStrategoTerm[]{name}),
                termFactory.makeAppl(editor_2._consDeclType_1,
                new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                new IStrategoTerm[]{sortName})}), attributes});
            context.popOnSuccess();
            return term;
          }
        }
      }
      term = input;
    }

    // Property(name, Comp() or Ref(), GenericSort("Set", [SimpleSort(sort)]), annos) -> Att(..., DeclType(Name(sort)), [MaxCard | annos])
    if (cons == editor_2._consProperty_4) {
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm kind = term.getSubterm(1);
      IStrategoTerm sort = term.getSubterm(2);
      setReference: {
        if (sort.getTermType() == IStrategoTerm.APPL
            && editor_2._consGenericSort_2 == ((IStrategoAppl) sort).getConstructor()) {
          IStrategoTerm sortKind = sort.getSubterm(0);
          // The generic sort name must be exactly "Set", and the case
          // must match.
          if (sortKind.getTermType() == IStrategoTerm.STRING && "Set".equals(((IStrategoString) sortKind).stringValue())) {
            IStrategoTerm sortArgs = sort.getSubterm(1);
            // The argument list must hold exactly one SimpleSort: the head is checked here and the
            // tail must be empty below. So GenericSort("Set", [SimpleSort(A), SimpleSort(B)]) or
            // an empty argument list makes this rule fail.
            if (sortArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList) sortArgs).isEmpty()) {
              IStrategoTerm elementSort = ((IStrategoList) sortArgs).head();
              if (elementSort.getTermType() == IStrategoTerm.APPL
                  && editor_2._consSimpleSort_1 == ((IStrategoAppl) elementSort).getConstructor()) {
                IStrategoTerm sortName = elementSort.getSubterm(0);
                IStrategoTerm restArgs = ((IStrategoList) sortArgs).tail();
                if (restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) restArgs).isEmpty()) {
                  IStrategoTerm annos = term.getSubterm(3);
                  IStrategoTerm property = term;
                  term = termFactory.makeTuple(new IStrategoTerm[]{kind, editor_2.constComp0});
                  term = eq_0_0.instance.invoke(context, term);
                  if (term == null) {
                    term = termFactory.makeTuple(new IStrategoTerm[]{kind, editor_2.constRef0});
                    term = eq_0_0.instance.invoke(context, term);
                    if (term == null) {
                      break setReference;
                    }
                  }
                  term = property;
                  IStrategoTerm attributes = null;
                  IStrategoTerm beforeAnnos = term;
                  term = attribute$Annotations2m3_0_0.instance.invoke(context, annos);
                  convertAnnos: {
                    if (term != null) {
                      // try keeps the converted list unchanged when lifted934 fails on it, so a
                      // failure of lifted934 alone does not abandon the rule.
                      term = try_1_0.instance.invoke(context, term, lifted934.instance);
                      if (term != null) {
                        IStrategoList tail = Term.checkListTail(term);
                        if (tail != null) {
                          // Set-typed properties get constMaxCard1 in front instead of
                          // constMaxCard0.
                          term = termFactory.makeListCons(editor_2.constMaxCard1, tail);
                          attributes = term;
                          break convertAnnos;
                        }
                      }
                    }
                    term = beforeAnnos;
                    IStrategoTerm failed = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                        Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null) {
                      break setReference;
                    }
                    IStrategoTerm frames = term;
                    term = report_with_failure_0_2.instance.invoke(context, failed,
                        editor_2.const280, frames);
                    if (term == null) {
                      break setReference;
                    }
                  }
                  term = property;
                  if (attributes != null) {
                    term = termFactory.makeAppl(editor_2._consAtt_3,
                        new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                        new IStrategoTerm[]{name}),
                        termFactory.makeAppl(editor_2._consDeclType_1,
                        new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                        new IStrategoTerm[]{sortName})}), attributes});
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      term = input;
    }

    // Property(name, Comp() or Ref(), GenericSort("List", [SimpleSort(sort)]), annos) -> Att(..., DeclType(Name(sort)), [MaxCard, Indexed | annos])
    if (cons != editor_2._consProperty_4) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm name = term.getSubterm(0);
    IStrategoTerm kind = term.getSubterm(1);
    IStrategoTerm sort = term.getSubterm(2);
    if (sort.getTermType() != IStrategoTerm.APPL || editor_2._consGenericSort_2 != ((IStrategoAppl) sort).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm sortKind = sort.getSubterm(0);
    // Same single-element checks as the Set rule follow, but the generic sort name must equal
    // "List", matching case.
    if (sortKind.getTermType() != IStrategoTerm.STRING || !"List".equals(((IStrategoString) sortKind).stringValue())) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm sortArgs = sort.getSubterm(1);
    if (sortArgs.getTermType() != IStrategoTerm.LIST || ((IStrategoList) sortArgs).isEmpty()) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm elementSort = ((IStrategoList) sortArgs).head();
    if (elementSort.getTermType() != IStrategoTerm.APPL || editor_2._consSimpleSort_1 != ((IStrategoAppl) elementSort).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm sortName = elementSort.getSubterm(0);
    IStrategoTerm restArgs = ((IStrategoList) sortArgs).tail();
    if (restArgs.getTermType() != IStrategoTerm.LIST || !((IStrategoList) restArgs).isEmpty()) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm annos = term.getSubterm(3);
    IStrategoTerm property = term;
    term = termFactory.makeTuple(new IStrategoTerm[]{kind, editor_2.constComp0});
    term = eq_0_0.instance.invoke(context, term);
    if (term == null) {
      term = termFactory.makeTuple(new IStrategoTerm[]{kind, editor_2.constRef0});
      term = eq_0_0.instance.invoke(context, term);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    term = property;
    IStrategoTerm attributes = null;
    IStrategoTerm beforeAnnos = term;
    term = attribute$Annotations2m3_0_0.instance.invoke(context, annos);
    convertAnnos: {
      if (term != null) {
        // Applies lifted935 rather than lifted934 to the converted annotations, and again keeps
        // the list unchanged if it fails.
        term = try_1_0.instance.invoke(context, term, lifted935.instance);
        if (term != null) {
          IStrategoList tail = Term.checkListTail(term);
          if (tail != null) {
            // Two fixed terms are prepended, so a converted list [a] becomes [constMaxCard1,
            // constIndexed0, a].
            term = termFactory.makeListCons(editor_2.constMaxCard1,
                termFactory.makeListCons(editor_2.constIndexed0, tail));
            attributes = term;
            break convertAnnos;
          }
        }
      }
      term = beforeAnnos;
      IStrategoTerm failed = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
          Term.NO_TERMS);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm frames = term;
      term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const280, frames);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    term = property;
    // Attributes are null here only when the conversion failed and the report succeeded, and the
    // strategy still fails.
    if (attributes == null) {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeAppl(editor_2._consAtt_3,
        new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name}),
        termFactory.makeAppl(editor_2._consDeclType_1,
        new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{sortName})}), attributes});
    context.popOnSuccess();
    return term;
  }
}
