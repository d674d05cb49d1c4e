/*
 * Builds a one-element list holding a primary key definition string for a Type term whose second
 * subterm is None. At least one element of the third subterm must pass lifted990. The elements
 * kept by lifted991 are mapped through lifted992 and lifted993, passed with editor_2.const61 to
 * interleave_0_1 and joined into a single string. If that chain fails, the stack frame names go to
 * report_with_failure_0_2 and the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class get$Primary$Key$Definition_0_1 extends Strategy 
{ 
  public static get$Primary$Key$Definition_0_1 instance = new get$Primary$Key$Definition_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm argTerm)
  {
    ITermFactory factory = context.getFactory();
    // The argument is held in a reference so lifted992 can read it through its f_504 field.
    TermReference argument = new TermReference(argTerm);

    context.push("getPrimaryKeyDefinition_0_1");
    
    IStrategoTerm result = null;
    if(current.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)current).getConstructor())
    {
      IStrategoTerm option = current.getSubterm(1);
      if(option.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)option).getConstructor())
      {
        IStrategoTerm primaryKeys = current.getSubterm(2);
        // Only success matters here: the result is overwritten, and the filter below runs on the
        // original primaryKeys.
        result = SRTS_one.instance.invoke(context, primaryKeys, lifted990.instance);
        if(result != null)
        {
          // Stays null unless the whole key chain succeeds, and that alone decides between
          // building the definition and failing.
          IStrategoTerm keyDefinition = null;
          result = filter_1_0.instance.invoke(context, primaryKeys, lifted991.instance);
          collect:
          {
            if(result != null)
            {
              lifted992 keyMapper = new lifted992();
              keyMapper.f_504 = argument;
              result = map_1_0.instance.invoke(context, result, keyMapper);
              if(result != null)
              {
                result = map_1_0.instance.invoke(context, result, lifted993.instance);
                if(result != null)
                {
                  result = interleave_0_1.instance.invoke(context, result, editor_2.const61);
                  if(result != null)
                  {
                    result = concat_strings_0_0.instance.invoke(context, result);
                    if(result != null)
                    {
                      keyDefinition = result;
                      break collect;
                    }
                  }
                }
              }
            }
            // report the failure together with the current stack trace
            result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(result == null)
            {
              context.popOnFailure();
              return null;
            }
            // If the report call returns a term instead of failing, keyDefinition is still null,
            // so the build is skipped and the strategy fails at the end.
            result = report_with_failure_0_2.instance.invoke(context, current, editor_2.const388, result);
            if(result == null)
            {
              context.popOnFailure();
              return null;
            }
          }
          if(keyDefinition != null)
          {
            // With a keyDefinition of "k", the list is editor_2.const389, then "k", then the
            // elements of editor_2.constCons23, all joined into one string.
            result = factory.makeListCons(editor_2.const389,
              factory.makeListCons(keyDefinition, (IStrategoList)editor_2.constCons23));
            result = concat_strings_0_0.instance.invoke(context, result);
            if(result != null)
            {
              // The joined string becomes the only element of a list that ends in
              // editor_2.constNil0.
              result = factory.makeListCons(result, (IStrategoList)editor_2.constNil0);
              context.popOnSuccess();
              return result;
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
