/*
 * Gets the attributes of the input with get$Atts_0_1 and the term argument b_687, then runs
 * conveyor_1_1 on them with z_686 and a_687; if either step fails, the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Conveyor_1_2 extends Strategy
{ 
  public static att$Conveyor_1_2 instance = new att$Conveyor_1_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy z_686, IStrategoTerm a_687, IStrategoTerm b_687)
  {
    // Each exit path below makes exactly one pop call to match this push.
    context.push("attConveyor_1_2");
    term = get$Atts_0_1.instance.invoke(context, term, b_687);
    if(term == null) { context.popOnFailure(); return null; }
    term = conveyor_1_1.instance.invoke(context, term, z_686, a_687);
    if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }
}
