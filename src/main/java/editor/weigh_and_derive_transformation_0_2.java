/*
 * Calls weighed$D$T_0_3 with first and second and a weight-bound constant, and returns the first
 * result that is not null. The bounds const11 through const15 are tried in order, then all five
 * again, so up to ten attempts run before it fails with null. Every attempt receives the saved
 * original term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weigh_and_derive_transformation_0_2 extends Strategy 
{ 
  public static weigh_and_derive_transformation_0_2 instance = new weigh_and_derive_transformation_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm first, IStrategoTerm second){
    context.push("weigh_and_derive_transformation_0_2");
    
    IStrategoTerm original = null;
    
    original = term;
    
    // Try the weight bounds in turn; the second pass repeats the same bounds
    term = weighed$D$T_0_3.instance.invoke(context, original, first, second, editor_2.const11);
    if(term == null) 
    {
      term = weighed$D$T_0_3.instance.invoke(context, original, first, second, editor_2.const12);
      if(term == null) 
      {
        term = weighed$D$T_0_3.instance.invoke(context, original, first, second, editor_2.const13);
        if(term == null) 
        {
          term = weighed$D$T_0_3.instance.invoke(context, original, first, second, editor_2.const14);
          if(term == null) 
          {
            term = weighed$D$T_0_3.instance.invoke(context, original, first, second, editor_2.const15);
            if(term == null) 
            {
              // The second pass uses identical arguments, so any different outcome can come only
              // from context state left by earlier attempts.
              term = weighed$D$T_0_3.instance.invoke(context, original, first, second, editor_2.const11);
              if(term == null) 
              {
                term = weighed$D$T_0_3.instance.invoke(context, original, first, second, editor_2.const12);
                if(term == null) 
                {
                  term = weighed$D$T_0_3.instance.invoke(context, original, first, second, editor_2.const13);
                  if(term == null) 
                  {
                    term = weighed$D$T_0_3.instance.invoke(context, original, first, second, editor_2.const14);
                    if(term == null) 
                    {
                      term = weighed$D$T_0_3.instance.invoke(context, original, first, second, editor_2.const15);
                      if(term == null) 
                      {
                        // Reached only after all ten attempts have returned null.
                        context.popOnFailure();
                        return null;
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
    context.popOnSuccess();
    return term;
  }
}
