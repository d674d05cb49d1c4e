/*
 * Resolves an implicit attribute reference. The input is a pair of a key x and a (node, scope)
 * pair. It looks up objects in scope through find$Object$With$Attribute_0_4 and takes the first
 * candidate; when there is none, it builds one with new$Object_0_3. It then gives node an
 * attribute based on that object's id through set$Att_0_3. The result is a tuple of the updated
 * node and the remaining term returned by the lookup or creation step. sr_m and sr_n wrap the m
 * and n arguments so the helper object built during creation shares the same references as the
 * lookup.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

/**
 * Holds no per-call state, since every call works on locals, so the single shared instance can be
 * reused.
 */
public class resolve$Implicit$Attribute$Reference_0_4 extends Strategy 
{ 
  public static resolve$Implicit$Attribute$Reference_0_4 instance = new resolve$Implicit$Attribute$Reference_0_4();

  
  /**
   * Fails by returning null. svar_a and x go to set$Att_0_3, svar_m and svar_n feed the lookup and
   * creation steps, and svar_env is passed through to them.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm svar_a, IStrategoTerm svar_m, IStrategoTerm svar_n, IStrategoTerm svar_env)
  { 
    ITermFactory termFactory = context.getFactory();
    
    // Wrapped in TermReference so the same cells can be handed to the CachePut helper objects
    // below as well as read here.
    TermReference sr_m = new TermReference(svar_m);
    TermReference sr_n = new TermReference(svar_n);
    // Every return path below balances this with exactly one popOnSuccess or popOnFailure.
    context.push("resolveImplicitAttributeReference_0_4");
    // The same alternative is tried three times before the strategy fails.
    IStrategoTerm original = term;
    { 
      // A fresh reference per attempt, so it is empty here and the null branch below binds x to
      // the tuple's first element.
      TermReference sv_x = new TermReference();
      IStrategoTerm node = null;
      IStrategoTerm scope = null;
      IStrategoTerm candidates = null;
      IStrategoTerm rest = null;
      IStrategoTerm target = null;
      IStrategoTerm remaining = null;
      IStrategoTerm attNode = null;
      // Any break leaves this labelled block and falls through to the next attempt with the
      // original input.
      first:
      { 
        // Expected input shape is (x, (node, scope)); any other shape skips this attempt.
        if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
        { 
          if (sv_x.value == null) 
          { 
            sv_x.value = term.getSubterm(0);
          } 
          else if (sv_x.value != term.getSubterm(0) && !sv_x.value.match(term.getSubterm(0))) 
            break first;
          IStrategoTerm pair = term.getSubterm(1);
          if (pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2) 
          { 
            node = pair.getSubterm(0);
            scope = pair.getSubterm(1);
            // The lookup must yield a pair (candidates, rest); a null or differently shaped result
            // ends this attempt.
            term = find$Object$With$Attribute_0_4.instance.invoke(context, scope, sr_n.value, sv_x.value, sr_m.value, svar_env);
            if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
            { 
              candidates = term.getSubterm(0);
              rest = term.getSubterm(1);
              IStrategoTerm found = term;
              // getfirst with identity returns the first element of candidates, so for [o1, o2]
              // target becomes o1; on an empty list it fails and an object is created from rest
              // instead.
              term = getfirst_1_0.instance.invoke(context, candidates, _Id.instance);
              if (term == null) 
              { 
                term = rest;
                IStrategoTerm base = rest;
                // Guards the argument array of SSL_mkterm; x is already bound at this point, so in
                // practice a missing n ends the attempt.
                if (sr_n.value == null || sv_x.value == null) 
                  break first;
                // SSL_mkterm builds a term whose constructor comes from n with the single argument
                // x; it is then wrapped in a one-element list for new$Object_0_3, which receives
                // rest as its input.
                IStrategoTerm made = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm []{sr_n.value, termFactory.makeListCons(sv_x.value, (IStrategoList) editor_2.constNil0)});
                if (made == null) 
                  break first;
                term = termFactory.makeListCons(made, (IStrategoList) editor_2.constNil0);
                term = new$Object_0_3.instance.invoke(context, base, sr_m.value, term, svar_env);
                if (term == null) 
                  break first;
                // The helper is given the same n, x and m references, so it sees the values bound
                // in this call.
                CachePutG lp = new CachePutG();
                lp.cacheRef = sr_n;
                lp.keyRef = sv_x;
                lp.valueRef = sr_m;
                // _2_0 runs with the helper and identity, and its result must be a pair, split
                // into target and remaining; any other shape ends the attempt.
                term = _2_0.instance.invoke(context, term, lp, _Id.instance);
                if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) 
                  break first;
                target = term.getSubterm(0);
                remaining = term.getSubterm(1);
              } 
              else 
              { 
                // With an existing candidate, the lookup's rest passes through unchanged as
                // remaining.
                target = term;
                term = found;
                term = rest;
                remaining = rest;
              } 
              attNode = node;
              // The id of target is looked up, then node, svar_a, x and that id go to set$Att_0_3;
              // failure of either call ends the attempt.
              term = get$Object$Id_0_0.instance.invoke(context, target);
              if (term != null) 
              { 
                term = set$Att_0_3.instance.invoke(context, attNode, svar_a, sv_x.value, term);
                if (term != null) 
                { 
                  // Success returns (updated node, remaining).
                  term = termFactory.makeTuple(new IStrategoTerm []{term, remaining});
                  context.popOnSuccess();
                  return term;
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Second attempt with the same steps; it differs from the first only in using CachePutQ as the
    // helper.
    term = original;
    IStrategoTerm original_1 = term;
    { 
      TermReference sv_x = new TermReference();
      IStrategoTerm node = null;
      IStrategoTerm scope = null;
      IStrategoTerm candidates = null;
      IStrategoTerm rest = null;
      IStrategoTerm target = null;
      IStrategoTerm remaining = null;
      IStrategoTerm attNode = null;
      second:
      { 
        if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
        { 
          if (sv_x.value == null) 
          { 
            sv_x.value = term.getSubterm(0);
          } 
          else if (sv_x.value != term.getSubterm(0) && !sv_x.value.match(term.getSubterm(0))) 
            break second;
          IStrategoTerm pair = term.getSubterm(1);
          if (pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2) 
          { 
            node = pair.getSubterm(0);
            scope = pair.getSubterm(1);
            term = find$Object$With$Attribute_0_4.instance.invoke(context, scope, sr_n.value, sv_x.value, sr_m.value, svar_env);
            if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
            { 
              candidates = term.getSubterm(0);
              rest = term.getSubterm(1);
              IStrategoTerm found = term;
              term = getfirst_1_0.instance.invoke(context, candidates, _Id.instance);
              if (term == null) 
              { 
                term = rest;
                IStrategoTerm base = rest;
                if (sr_n.value == null || sv_x.value == null) 
                  break second;
                IStrategoTerm made = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm []{sr_n.value, termFactory.makeListCons(sv_x.value, (IStrategoList) editor_2.constNil0)});
                if (made == null) 
                  break second;
                term = termFactory.makeListCons(made, (IStrategoList) editor_2.constNil0);
                term = new$Object_0_3.instance.invoke(context, base, sr_m.value, term, svar_env);
                if (term == null) 
                  break second;
                CachePutQ lp_1 = new CachePutQ();
                lp_1.cacheRef = sr_n;
                lp_1.keyRef = sv_x;
                lp_1.valueRef = sr_m;
                term = _2_0.instance.invoke(context, term, lp_1, _Id.instance);
                if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) 
                  break second;
                target = term.getSubterm(0);
                remaining = term.getSubterm(1);
              } 
              else 
              { 
                target = term;
                term = found;
                term = rest;
                remaining = rest;
              } 
              attNode = node;
              term = get$Object$Id_0_0.instance.invoke(context, target);
              if (term != null) 
              { 
                term = set$Att_0_3.instance.invoke(context, attNode, svar_a, sv_x.value, term);
                if (term != null) 
                { 
                  term = termFactory.makeTuple(new IStrategoTerm []{term, remaining});
                  context.popOnSuccess();
                  return term;
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Final attempt with the same steps and CachePutY; each failing check now pops the frame and
    // returns null instead of falling through.
    term = original_1;
    IStrategoTerm scope = null;
    IStrategoTerm candidates = null;
    IStrategoTerm rest = null;
    IStrategoTerm remaining = null;
    TermReference sv_x = new TermReference();
    IStrategoTerm target = null;
    IStrategoTerm node = null;
    IStrategoTerm attNode = null;
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) 
    { 
      context.popOnFailure();
      return null;
    } 
    if (sv_x.value == null) 
    { 
      sv_x.value = term.getSubterm(0);
    } 
    else if (sv_x.value != term.getSubterm(0) && !sv_x.value.match(term.getSubterm(0))) 
    { 
      context.popOnFailure();
      return null;
    } 
    IStrategoTerm pair = term.getSubterm(1);
    if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) 
    { 
      context.popOnFailure();
      return null;
    } 
    node = pair.getSubterm(0);
    scope = pair.getSubterm(1);
    term = find$Object$With$Attribute_0_4.instance.invoke(context, scope, sr_n.value, sv_x.value, sr_m.value, svar_env);
    if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) 
    { 
      context.popOnFailure();
      return null;
    } 
    candidates = term.getSubterm(0);
    rest = term.getSubterm(1);
    IStrategoTerm found = term;
    term = getfirst_1_0.instance.invoke(context, candidates, _Id.instance);
    if (term == null) 
    { 
      term = rest;
      IStrategoTerm base = rest;
      if (sr_n.value == null || sv_x.value == null) 
      { 
        context.popOnFailure();
        return null;
      } 
      IStrategoTerm made = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm []{sr_n.value, termFactory.makeListCons(sv_x.value, (IStrategoList) editor_2.constNil0)});
      if (made == null) 
      { 
        context.popOnFailure();
        return null;
      } 
      term = termFactory.makeListCons(made, (IStrategoList) editor_2.constNil0);
      term = new$Object_0_3.instance.invoke(context, base, sr_m.value, term, svar_env);
      if (term == null) 
      { 
        context.popOnFailure();
        return null;
      } 
      CachePutY lp_2 = new CachePutY();
      lp_2.cacheRef = sr_n;
      lp_2.keyRef = sv_x;
      lp_2.valueRef = sr_m;
      term = _2_0.instance.invoke(context, term, lp_2, _Id.instance);
      if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) 
      { 
        context.popOnFailure();
        return null;
      } 
      target = term.getSubterm(0);
      remaining = term.getSubterm(1);
    } 
    else 
    { 
      target = term;
      term = found;
      term = rest;
      remaining = rest;
    } 
    attNode = node;
    term = get$Object$Id_0_0.instance.invoke(context, target);
    // Short-circuit: set$Att_0_3 runs only when an id was obtained.
    if (term == null || (term = set$Att_0_3.instance.invoke(context, attNode, svar_a, sv_x.value, term)) == null) 
    { 
      context.popOnFailure();
      return null;
    } 
    term = termFactory.makeTuple(new IStrategoTerm []{term, remaining});
    context.popOnSuccess();
    return term;
  } 
}
