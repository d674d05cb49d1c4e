/*
 * Runs five lifted strategies on the same input term, in the order 14, 15, 19, 20 and 21, and
 * returns that input term unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

public class mobl$Editor_0_0 extends Strategy
{ 
  public static mobl$Editor_0_0 instance = new mobl$Editor_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("moblEditor_0_0");
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    IStrategoTerm third = null;
    IStrategoTerm fourth = null;
    IStrategoTerm fifth = null;
    // Each step is tried on the original term, which is returned unchanged
    first = term;
    // Each step is wrapped in try_1_0, so a failing lifted strategy does not stop the steps after
    // it. Any term a step produces is thrown away, and only its effects matter.
    term = try_1_0.instance.invoke(context, term, lifted14.instance);
    if(term != null) 
    { 
      term = first;
      second = first;
      term = try_1_0.instance.invoke(context, term, lifted15.instance);
      if(term != null) 
      { 
        term = second;
        third = second;
        term = try_1_0.instance.invoke(context, term, lifted19.instance);
        if(term != null) 
        { 
          term = third;
          fourth = third;
          term = try_1_0.instance.invoke(context, term, lifted20.instance);
          if(term != null) 
          { 
            term = fourth;
            fifth = fourth;
            term = try_1_0.instance.invoke(context, term, lifted21.instance);
            if(term != null) 
            { 
              term = fifth;
              context.popOnSuccess();
              return term; } } } } }
    // This line is reached only if a try_1_0 call returns null.
    context.popOnFailure();
    return null;
  }
}
