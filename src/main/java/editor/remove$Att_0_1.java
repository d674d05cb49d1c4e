/*
 * Rebuilds a term that has exactly two arguments, keeping its constructor and first argument and
 * replacing the second argument with the output of filter_1_0 under a lifted predicate that holds
 * the attribute. It tries four alternatives in order, with lifted71, lifted73, lifted75 and
 * lifted76 as predicates; each one restarts from the original input, and the first to succeed
 * gives the result. The constructor and arguments are read with the SSL_get_constructor and
 * SSL_get_arguments primitives and the result is built with SSL_mkterm, so the match does not
 * depend on any particular constructor.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Att_0_1 extends Strategy 
{ 
  public static remove$Att_0_1 instance = new remove$Att_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refAttribute) {
    ITermFactory termFactory = context.getFactory();
    // One reference is shared by all four predicates, each of which reads it through its k_686
    // field.
    TermReference attribute = new TermReference(refAttribute);
    IStrategoTerm constructor = null;
    IStrategoTerm arguments = null;
    IStrategoTerm rest = null;
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    IStrategoTerm filtered = null;
    IStrategoTerm saved = null;
    IStrategoTerm result = null;
    context.push("removeAtt_0_1");
    // Kept so that each later alternative can restart from the unchanged input after an earlier
    // one fails.
    IStrategoTerm original = term;
    // match a term with exactly two arguments and filter its second argument
    constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // The nested checks accept an argument list of length exactly two: the list must be non-empty,
    // its tail must be non-empty, and the tail after that must be empty.
    if(arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
    {
      first = ((IStrategoList)arguments).head();
      rest = ((IStrategoList)arguments).tail();
      if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
      {
        second = ((IStrategoList)rest).head();
        rest = ((IStrategoList)rest).tail();
        // Example: C(a, b, c) leaves [c] here, so the test fails and control falls through to the
        // next alternative; C(a) already failed the check above.
        if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
        {
          // The whole term is saved because term now becomes the filter subject, and the second
          // argument must be a list for filter_1_0 to succeed.
          saved = term;
          term = second;
          lifted71 filter1 = new lifted71();
          filter1.k_686 = attribute;
          term = filter_1_0.instance.invoke(context, term, filter1);
          if(term != null)
          {
            filtered = term;
            term = saved;
            // The argument list is the first argument, then the filtered list, consed onto
            // editor_2.constNil0; e.g. C(n, [x, y, z]) with y rejected gives first = n and
            // filtered = [x, z].
            result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor, termFactory.makeListCons(first, termFactory.makeListCons(filtered, (IStrategoList)editor_2.constNil0))});
            // SSL_mkterm can still fail, and in that case this alternative is abandoned like the
            // others.
            if(result != null)
            {
              term = result;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Second alternative: the same match from the original input, with lifted73 as the predicate.
    term = original;
    constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
    {
      first = ((IStrategoList)arguments).head();
      rest = ((IStrategoList)arguments).tail();
      if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
      {
        second = ((IStrategoList)rest).head();
        rest = ((IStrategoList)rest).tail();
        if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
        {
          saved = term;
          term = second;
          lifted73 filter2 = new lifted73();
          filter2.k_686 = attribute;
          term = filter_1_0.instance.invoke(context, term, filter2);
          if(term != null)
          {
            filtered = term;
            term = saved;
            result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor, termFactory.makeListCons(first, termFactory.makeListCons(filtered, (IStrategoList)editor_2.constNil0))});
            if(result != null)
            {
              term = result;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Third alternative, with lifted75 as the predicate.
    term = original;
    constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
    {
      first = ((IStrategoList)arguments).head();
      rest = ((IStrategoList)arguments).tail();
      if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
      {
        second = ((IStrategoList)rest).head();
        rest = ((IStrategoList)rest).tail();
        if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
        {
          saved = term;
          term = second;
          lifted75 filter3 = new lifted75();
          filter3.k_686 = attribute;
          term = filter_1_0.instance.invoke(context, term, filter3);
          if(term != null)
          {
            filtered = term;
            term = saved;
            result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor, termFactory.makeListCons(first, termFactory.makeListCons(filtered, (IStrategoList)editor_2.constNil0))});
            if(result != null)
            {
              term = result;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Last alternative, with lifted76. Here every mismatch pops the frame and returns null, so the
    // call fails only after all four alternatives have failed.
    term = original;
    constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(arguments.getTermType() != IStrategoTerm.LIST || ((IStrategoList)arguments).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    first = ((IStrategoList)arguments).head();
    rest = ((IStrategoList)arguments).tail();
    if(rest.getTermType() != IStrategoTerm.LIST || ((IStrategoList)rest).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    second = ((IStrategoList)rest).head();
    rest = ((IStrategoList)rest).tail();
    if(rest.getTermType() != IStrategoTerm.LIST || !((IStrategoList)rest).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    saved = term;
    term = second;
    lifted76 filter4 = new lifted76();
    filter4.k_686 = attribute;
    term = filter_1_0.instance.invoke(context, term, filter4);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    filtered = term;
    term = saved;
    result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor, termFactory.makeListCons(first, termFactory.makeListCons(filtered, (IStrategoList)editor_2.constNil0))});
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    term = result;
    context.popOnSuccess();
    return term;
  }
}
