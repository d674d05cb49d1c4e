/*
 * Decides whether the first element of a pair equals the second, or a type reached by following
 * the second's parent links, with types looked up in bundle. Each step starts again from the saved
 * input, and the first to succeed wins. The first step resolves the pair's captured names to types
 * through get$Type_0_1 and recurses on the resolved pair. The second accepts a pair whose two
 * elements are equal. The third and fourth apply when the second element is a Type or AbstractType
 * whose second subterm is Some(Name(parent)); they look parent up and recurse with it in second
 * place. The four steps then run again with lifted770 to lifted772 in place of lifted767 to
 * lifted769.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class is$Super_0_1 extends Strategy 
{ 
  public static is$Super_0_1 instance = new is$Super_0_1();

  /**
   * term is expected to be a 2-tuple. bundle is passed unchanged to every lookup and every
   * recursive call, and each exit pops the frame pushed here.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bundle) { 
    final ITermFactory factory = context.getFactory();
    context.push("isSuper_0_1");
    IStrategoTerm input = term;
    // subName and superName start empty; they are filled through matchSub and matchSuper, and
    // their values are read once _2_0 has run on the input.
    TermReference subName = new TermReference();
    TermReference superName = new TermReference();
    lifted768 matchSuper = new lifted768();
    matchSuper.v_360 = superName;
    lifted767 matchSub = new lifted767();
    matchSub.u_360 = subName;

    // If _2_0 fails, this whole step is skipped and the equality step runs next.
    term = _2_0.instance.invoke(context, term, matchSub, matchSuper);
    if(term != null)
    {
      IStrategoTerm names = term;
      IStrategoTerm subType = null;
      IStrategoTerm superType = null;
      // superType is set only after subType is found, so a null superType below means that either
      // lookup failed.
      term = get$Type_0_1.instance.invoke(context, bundle, subName.value);
      if(term != null)
      {
        subType = term;
        term = get$Type_0_1.instance.invoke(context, bundle, superName.value);
        if(term != null)
          superType = term;
      }
      // On a failed lookup, names is stored for lifted769, the stack frame names are fetched and
      // report_failure_1_0 is called. Whatever that returns, one of the types is still null, so
      // the code goes on to the equality step.
      if(superType == null)
      { 
        // a type lookup failed: report it together with the stack trace
        term = names;
        TermReference failed = new TermReference();
        if(failed.value == null)
          failed.value = term;
        else if(failed.value != term && !failed.value.match(term))
          term = null;

        if(term != null)
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term != null)
        {
          lifted769 report = new lifted769();
          report.z_360 = failed;
          term = report_failure_1_0.instance.invoke(context, term, report);
        }
      }
      if(term != null)
      {
        term = names;
        // Recursion on (subType, superType) happens only when both types were found, and success
        // here returns names, the result of _2_0, rather than the input.
        if(subType != null && superType != null)
        {
          term = factory.makeTuple(subType, superType);
          term = invoke(context, term, bundle);
          if(term != null )
          {
            term = names;
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Equality step: a 2-tuple whose two elements are equal succeeds and returns the input, for
    // example (T, T) with no lookup at all.
    term = input;

    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm first = term.getSubterm(0);
      if (term.getSubterm(1) == first || first.match(term.getSubterm(1))) // equality should work, in the case identical subterms get shared 
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = input;

    // Parent step for Type(Name(_), Some(Name(parent)), _): it looks parent up in bundle and
    // retries with (sub, parentType). For a chain TC extends TB extends TA, (TA, TC) recurses to
    // (TA, TB) and then (TA, TA), which the equality step accepts if no earlier step has. A type
    // without Some fails this step.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm sub = term.getSubterm(0);
      IStrategoTerm type = term.getSubterm(1);
      if(type.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)type).getConstructor())
      {
        IStrategoTerm typeName = type.getSubterm(0);
        if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
        {
          IStrategoTerm extended = type.getSubterm(1);
          if(extended.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)extended).getConstructor())
          {
            IStrategoTerm parentName = extended.getSubterm(0);
            if(parentName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)parentName).getConstructor())
            {
              IStrategoTerm parent = parentName.getSubterm(0);
              term = get$Type_0_1.instance.invoke(context, bundle, parent);
              if(term != null)
              {
                term = factory.makeTuple(sub, term);
                term = invoke(context, term, bundle);
                if(term != null )
                {
                  term = input;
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

    // The same parent step for AbstractType terms, so a chain may pass through abstract types.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm sub = term.getSubterm(0);
      IStrategoTerm type = term.getSubterm(1);
      if(type.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractType_3 == ((IStrategoAppl)type).getConstructor())
      {
        IStrategoTerm typeName = type.getSubterm(0);
        if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
        {
          IStrategoTerm extended = type.getSubterm(1);
          if(extended.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)extended).getConstructor())
          {
            IStrategoTerm parentName = extended.getSubterm(0);
            if(parentName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)parentName).getConstructor())
            {
              IStrategoTerm parent = parentName.getSubterm(0);
              term = get$Type_0_1.instance.invoke(context, bundle, parent);
              if(term != null)
              {
                term = factory.makeTuple(sub, term);
                term = invoke(context, term, bundle);
                if(term != null )
                {
                  term = input;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }
    // Second pass: the same four steps with new references and with lifted770, lifted771 and
    // lifted772; the whole check fails only if these fail as well.
    term = input;

    TermReference retrySubName = new TermReference();
    TermReference retrySuperName = new TermReference();
    lifted771 retryMatchSuper = new lifted771();
    retryMatchSuper.t_359 = retrySuperName;
    lifted770 retryMatchSub = new lifted770();
    retryMatchSub.s_359 = retrySubName;

    term = _2_0.instance.invoke(context, term, retryMatchSub, retryMatchSuper);
    if(term != null)
    {
      IStrategoTerm names = term;
      IStrategoTerm subType = null;
      IStrategoTerm superType = null;
      term = get$Type_0_1.instance.invoke(context, bundle, retrySubName.value);
      if(term != null)
      {
        subType = term;
        term = get$Type_0_1.instance.invoke(context, bundle, retrySuperName.value);
        if(term != null)
          superType = term;
      }
      // Failed lookups in this pass are reported through lifted772 with the names stored in
      // failed, and then the code goes on to the equality step.
      if(superType == null)
      { 
        // a type lookup failed: report it together with the stack trace
        term = names;
        TermReference failed = new TermReference();
        if(failed.value == null)
          failed.value = term;
        else if(failed.value != term && !failed.value.match(term))
          term = null;

        if(term != null)
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term != null)
        {
          lifted772 report = new lifted772();
          report.x_359 = failed;
          term = report_failure_1_0.instance.invoke(context, term, report);
        }
      }
      if(term != null)
      {
        term = names;
        if(subType != null && superType != null)
        {
          term = factory.makeTuple(subType, superType);
          term = invoke(context, term, bundle);
          if(term != null )
          {
            term = names;
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = input;

    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm first = term.getSubterm(0);
      if (term.getSubterm(1) == first || first.match(term.getSubterm(1))) // equality should work, in the case identical subterms get shared 
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = input;

    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm sub = term.getSubterm(0);
      IStrategoTerm type = term.getSubterm(1);
      if(type.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)type).getConstructor())
      {
        IStrategoTerm typeName = type.getSubterm(0);
        if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
        {
          IStrategoTerm extended = type.getSubterm(1);
          if(extended.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)extended).getConstructor())
          {
            IStrategoTerm parentName = extended.getSubterm(0);
            if(parentName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)parentName).getConstructor())
            {
              IStrategoTerm parent = parentName.getSubterm(0);
              term = get$Type_0_1.instance.invoke(context, bundle, parent);
              if(term != null)
              {
                term = factory.makeTuple(sub, term);
                term = invoke(context, term, bundle);
                if(term != null )
                {
                  term = input;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }
    // AbstractType parent step of the second pass; if it fails too, the frame is popped and null
    // is returned.
    term = input;

    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm sub = term.getSubterm(0);
      IStrategoTerm type = term.getSubterm(1);
      if(type.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractType_3 == ((IStrategoAppl)type).getConstructor())
      {
        IStrategoTerm typeName = type.getSubterm(0);
        if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
        {
          IStrategoTerm extended = type.getSubterm(1);
          if(extended.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)extended).getConstructor())
          {
            IStrategoTerm parentName = extended.getSubterm(0);
            if(parentName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)parentName).getConstructor())
            {
              IStrategoTerm parent = parentName.getSubterm(0);
              term = get$Type_0_1.instance.invoke(context, bundle, parent);
              if(term != null)
              {
                term = factory.makeTuple(sub, term);
                term = invoke(context, term, bundle);
                if(term != null )
                {
                  term = input;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null; 
  }
}
