/*
 * Builds one annotated string from two terms, the one bound in valueRef and the input term. Each
 * is turned into a string by the first of concat_strings_0_0, is_string_0_0, int_to_string_0_0 and
 * real_to_string_0_0 that succeeds, otherwise reported through report_failure_0_2; then
 * editor_2.const6 is replaced, by const7 in the value and by const286 in the input. The result
 * joins const288, the value, const287, the input and the list constCons19 with concat_strings_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

final class ReportedStringBuilderAlt extends Strategy 
{ 
  TermReference valueRef; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm current) 
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm saved;
    IStrategoTerm original;
    // Kept so the input can be converted after the value, since current is reused meanwhile.
    original = current;
    // Fails when valueRef is unbound.
    if(!(valueRef.value != null))
    {
      return null;
    }
    current = valueRef.value;
    // convert to a string; anything that cannot be converted is reported as a failure
    saved = current;
    // Each failed try yields null, so saved restores the term before the next one; for example the
    // int 42 fails concat_strings_0_0 and is_string_0_0, then int_to_string_0_0 gives "42".
    current = concat_strings_0_0.instance.invoke(context, current);
    if(current == null)
    {
      current = saved;
      saved = current;
      current = is_string_0_0.instance.invoke(context, current);
      if(current == null)
      {
        current = saved;
        saved = current;
        current = int_to_string_0_0.instance.invoke(context, current);
        if(current == null)
        {
          current = saved;
          saved = current;
          current = real_to_string_0_0.instance.invoke(context, current);
          if(current == null)
          {
            current = saved;
            IStrategoTerm failedValue = current;
            // Frame names of the current stack; fails unless a non-empty list comes back, since
            // tail needs a head to drop.
            current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", failedValue, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(current == null || !(current.getTermType() == IStrategoTerm.LIST) || ((IStrategoList)(current)).isEmpty())
            {
              return null;
            }
            IStrategoTerm frames = ((IStrategoList)(current)).tail();
            current = frames;
            // Its result replaces current and is used as the string below; null makes the whole
            // strategy fail.
            current = report_failure_0_2.instance.invoke(context, current, editor_2.const285, failedValue);
            if(current == null)
            {
              return null;
            }
          }
        }
      }
    }
    // The replacements differ: const7 here for the value, const286 later for the input.
    current = string_replace_0_2.instance.invoke(context, current, editor_2.const6, editor_2.const7);
    if(current == null)
    {
      return null;
    }
    IStrategoTerm escapedValue = current;
    // Back to the input term for the same conversion ladder.
    current = original;
    saved = current;
    current = concat_strings_0_0.instance.invoke(context, current);
    if(current == null)
    {
      current = saved;
      saved = current;
      current = is_string_0_0.instance.invoke(context, current);
      if(current == null)
      {
        current = saved;
        saved = current;
        current = int_to_string_0_0.instance.invoke(context, current);
        if(current == null)
        {
          current = saved;
          saved = current;
          current = real_to_string_0_0.instance.invoke(context, current);
          if(current == null)
          {
            current = saved;
            IStrategoTerm failedInput = current;
            current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", failedInput, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(current == null || !(current.getTermType() == IStrategoTerm.LIST) || ((IStrategoList)(current)).isEmpty())
            {
              return null;
            }
            IStrategoTerm inputFrames = ((IStrategoList)(current)).tail();
            current = inputFrames;
            current = report_failure_0_2.instance.invoke(context, current, editor_2.const285, failedInput);
            if(current == null)
            {
              return null;
            }
          }
        }
      }
    }
    current = string_replace_0_2.instance.invoke(context, current, editor_2.const6, editor_2.const286);
    if(current == null)
    {
      return null;
    }
    // Order matters: const288, value, const287, input, then the elements of constCons19,
    // concatenated into one string.
    current = factory.makeListCons(editor_2.const288, factory.makeListCons(escapedValue, factory.makeListCons(editor_2.const287, factory.makeListCons(current, (IStrategoList)editor_2.constCons19))));
    current = concat_strings_0_0.instance.invoke(context, current);
    if(current == null)
    {
      return null;
    }
    // Sets the annotations from editor_2.constNil0, replacing those the string had.
    current = factory.annotateTerm(current, Term.checkListAnnos(factory, editor_2.constNil0));
    return current;
  }
}
