/*
 * Adds a newly built object as an attribute of an existing one. The input is a pair (name, (obj,
 * value)). The SSL_mkterm primitive is called with get_term2 and the one-element list [name], and
 * its result is wrapped as a one-element list for new$Object, which must return a pair (new,
 * rest). The id of new, or errf's result when get$Object$Id fails, is stored on obj under name by
 * set$Att. The strategy then returns (that result, rest), or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class wrap$Attribute$Value_0_4 extends Strategy 
{ 
  /**
   * Shared instance; invoke keeps everything in locals, so one object can serve every call.
   */
  public static wrap$Attribute$Value_0_4 instance = new wrap$Attribute$Value_0_4();

  /**
   * term is the (name, (obj, value)) pair, and pushable is passed through untouched to set$Att.
   * get_term, get_term2 and get_term3 feed SSL_mkterm and new$Object. A null return means the
   * strategy failed.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm pushable, IStrategoTerm get_term, IStrategoTerm get_term2, IStrategoTerm get_term3) {
    ITermFactory factory = context.getFactory();
    // Each return below is paired with popOnSuccess or popOnFailure, so this frame never stays on
    // the context stack.
    context.push("wrapAttributeValue_0_4");
    // term is overwritten at almost every step, so the original input is kept here for each later
    // attempt to restart from.
    IStrategoTerm term0 = term;
    // Matches (name, (obj, value)); the same match is attempted three times,
    // only the last attempt fails the strategy
    attempt1: {
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm var_name = term.getSubterm(0);
        IStrategoTerm term17 = term.getSubterm(1);
        if(term17.getTermType() == IStrategoTerm.TUPLE && term17.getSubtermCount() == 2) {
          IStrategoTerm var_obj = term17.getSubterm(0);
          IStrategoTerm var_value = term17.getSubterm(1);
          term = var_value;
          // The current term is value, but the built term comes from the arguments: get_term2 plus
          // the list [name]. A null result means the primitive failed.
          IStrategoTerm var_mkterm = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
              new IStrategoTerm[]{get_term2,
              factory.makeListCons(var_name, (IStrategoList) editor_2.constNil0)});
          if(var_mkterm != null) {
            term = factory.makeListCons(var_mkterm, (IStrategoList) editor_2.constNil0);
            // value is the current term, and the argument list holds exactly the mkterm result.
            // For ("x", (o, v)) that list is [mkterm-of("x")].
            term = new$Object_0_3.instance.invoke(context, var_value, get_term, term, get_term3);
            if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
              IStrategoTerm var_new = term.getSubterm(0);
              IStrategoTerm var_rest = term.getSubterm(1);
              term = var_new;
              // If new has no id, errf is applied to new with const240. Whatever it returns
              // becomes the attribute value instead, and only a null from errf aborts.
              term = get$Object$Id_0_0.instance.invoke(context, term);
              if(term == null) {
                term = errf_0_1.instance.invoke(context, var_new, editor_2.const240);
                if(term == null) {
                  break attempt1;
                }
              }
              // Writes the id under the original name onto obj, not onto the new object.
              term = set$Att_0_3.instance.invoke(context, var_obj, pushable, var_name, term);
              if(term != null) {
                // rest from new$Object is handed back beside the updated object so the caller can
                // carry it on.
                term = factory.makeTuple(term, var_rest);
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Restores the input because the failed attempt may have left term pointing at a subterm or
    // null.
    term = term0;
    attempt2: {
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm var_name = term.getSubterm(0);
        IStrategoTerm term17 = term.getSubterm(1);
        if(term17.getTermType() == IStrategoTerm.TUPLE && term17.getSubtermCount() == 2) {
          IStrategoTerm var_obj = term17.getSubterm(0);
          IStrategoTerm var_value = term17.getSubterm(1);
          term = var_value;
          IStrategoTerm var_mkterm = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
              new IStrategoTerm[]{get_term2,
              factory.makeListCons(var_name, (IStrategoList) editor_2.constNil0)});
          if(var_mkterm != null) {
            term = factory.makeListCons(var_mkterm, (IStrategoList) editor_2.constNil0);
            term = new$Object_0_3.instance.invoke(context, var_value, get_term, term, get_term3);
            if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
              IStrategoTerm var_new = term.getSubterm(0);
              IStrategoTerm var_rest = term.getSubterm(1);
              term = var_new;
              term = get$Object$Id_0_0.instance.invoke(context, term);
              if(term == null) {
                term = errf_0_1.instance.invoke(context, var_new, editor_2.const240);
                if(term == null) {
                  break attempt2;
                }
              }
              term = set$Att_0_3.instance.invoke(context, var_obj, pushable, var_name, term);
              if(term != null) {
                term = factory.makeTuple(term, var_rest);
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // The last try repeats the same steps but fails the whole strategy at the first step that does
    // not match.
    term = term0;
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm var_name = term.getSubterm(0);
    IStrategoTerm term17 = term.getSubterm(1);
    if(term17.getTermType() != IStrategoTerm.TUPLE || term17.getSubtermCount() != 2) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm var_obj = term17.getSubterm(0);
    IStrategoTerm var_value = term17.getSubterm(1);
    term = var_value;
    IStrategoTerm var_mkterm = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{get_term2, factory.makeListCons(var_name, (IStrategoList) editor_2.constNil0)});
    if(var_mkterm == null) {
      context.popOnFailure();
      return null;
    }
    term = factory.makeListCons(var_mkterm, (IStrategoList) editor_2.constNil0);
    term = new$Object_0_3.instance.invoke(context, var_value, get_term, term, get_term3);
    // The null test must come first, since a failed new$Object returns null and getTermType would
    // then throw.
    if(term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm var_new = term.getSubterm(0);
    IStrategoTerm var_rest = term.getSubterm(1);
    term = var_new;
    term = get$Object$Id_0_0.instance.invoke(context, term);
    if(term == null) {
      term = errf_0_1.instance.invoke(context, var_new, editor_2.const240);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
    }
    term = set$Att_0_3.instance.invoke(context, var_obj, pushable, var_name, term);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    // The result has the same pair shape as the attempts above: (set$Att result, rest).
    term = factory.makeTuple(term, var_rest);
    context.popOnSuccess();
    return term;
  }

}
