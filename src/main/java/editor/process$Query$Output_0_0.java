/*
 * Turns a string term into a processed list. explode_string splits it into characters and
 * string_tokenize_backtick_0_0 receives those characters. Four map passes then apply lifted1012,
 * lifted1014, lifted1017 and lifted1020 in that order, each to every element of the previous
 * pass's output. Any failing step makes the whole strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class process$Query$Output_0_0 extends Strategy 
{ 
  public static process$Query$Output_0_0 instance = new process$Query$Output_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {

    context.push("processQueryOutput_0_0");
// Every failed step breaks out of this block to the popOnFailure below, so the push above is
// matched by exactly one pop.
fail: {
current = explode_string_0_0.instance.invoke(context, current);
if(!(current != null)) break fail;

current = string_tokenize_backtick_0_0.instance.invoke(context, current);
if(!(current != null)) break fail;

// map_1_0 fails when the lifted strategy fails on any element, which skips the remaining passes.
current = map_1_0.instance.invoke(context, current, lifted1012.instance);
if(!(current != null)) break fail;

current = map_1_0.instance.invoke(context, current, lifted1014.instance);
if(!(current != null)) break fail;

current = map_1_0.instance.invoke(context, current, lifted1017.instance);
if(!(current != null)) break fail;

current = map_1_0.instance.invoke(context, current, lifted1020.instance);
if(!(current != null)) break fail;

context.popOnSuccess();
return current;
} 
context.popOnFailure();
return null;
  }

}
