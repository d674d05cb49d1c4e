/*
 * Rewrites a Some term. The lifted722 strategy runs on its content through the Some congruence and
 * binds t and x. If t differs from editor_2.const146, the result is Some(x); otherwise the
 * strategy fails, so a successful eq_0_0 means failure here. A second attempt repeats this with
 * lifted723 and its own references, popping the trace frame on each failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.$Some_1_0;
import org.strategoxt.stratego_lib.eq_0_0;

public class rewrite$Singular$Tuple$In$Some_0_0 extends Strategy 
{ 
  public static rewrite$Singular$Tuple$In$Some_0_0 instance = new rewrite$Singular$Tuple$In$Some_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm ta)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("rewriteSingularTupleInSome_0_0");
    IStrategoTerm original = ta;
    // These references are handed to lifted722 through f_333 and g_333 and read only after
    // $Some_1_0 succeeds; a null value means nothing was bound and the attempt is skipped.
    TermReference sv_t = new TermReference();
    TermReference sv_x = new TermReference();
    IStrategoTerm matched = null;
    lifted722 lp = new lifted722();
    lp.f_333 = sv_t;
    lp.g_333 = sv_x;
    ta = $Some_1_0.instance.invoke(context, ta, lp);
    if (ta != null) 
    { 
      matched = ta;
      if (sv_t.value != null) 
      { 
        ta = termFactory.makeTuple(new IStrategoTerm []{sv_t.value, editor_2.const146});
        IStrategoTerm origTerm = ta;
        // eq on (t, const146) succeeds only when the two are equal, and then the rewrite must not
        // apply; only a failed comparison goes on to build Some(x).
        ta = eq_0_0.instance.invoke(context, ta);
        if (ta == null) 
        { 
          ta = origTerm;
          ta = matched;
          if (sv_x.value != null) 
          { 
            // The result keeps only x as the content of the new Some.
            ta = termFactory.makeAppl(editor_2._consSome_1, new IStrategoTerm []{sv_x.value});
            context.popOnSuccess();
            return ta;
          } 
        } 
      } 
    } 
    // Second attempt starts again from the unmodified input, with fresh references passed through
    // lifted723's c_333 and d_333.
    ta = original;
    TermReference st_t = new TermReference();
    TermReference st_x = new TermReference();
    IStrategoTerm matched_1 = null;
    lifted723 lp_1 = new lifted723();
    lp_1.c_333 = st_t;
    lp_1.d_333 = st_x;
    ta = $Some_1_0.instance.invoke(context, ta, lp_1);
    if (ta == null) 
    { 
      context.popOnFailure();
      return null;
    } 
    matched_1 = ta;
    if (st_t.value == null) 
    { 
      context.popOnFailure();
      return null;
    } 
    ta = termFactory.makeTuple(new IStrategoTerm []{st_t.value, editor_2.const146});
    IStrategoTerm mem = ta;
    ta = eq_0_0.instance.invoke(context, ta);
    // A successful comparison here means t equals const146, so the strategy fails.
    if (ta != null) 
    { 
      context.popOnFailure();
      return null;
    } 
    ta = mem;
    ta = matched_1;
    if (st_x.value == null) 
    { 
      context.popOnFailure();
      return null;
    } 
    ta = termFactory.makeAppl(editor_2._consSome_1, new IStrategoTerm []{st_x.value});
    context.popOnSuccess();
    return ta;
  } 
}
