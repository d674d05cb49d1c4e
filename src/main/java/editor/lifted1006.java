/*
 * Hands its six term references to a fresh lifted1004 and runs it, mapping h to server, i to
 * database, j to script file, k to user, l to password and n to output file.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1006 extends Strategy
{
  TermReference h_530;
  TermReference i_530;
  TermReference j_530;
  TermReference k_530;
  TermReference l_530;
  TermReference n_530;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // the client run of the second attempt does the same as the first
    lifted1004 run = new lifted1004();
    run.s_531 = h_530;
    run.t_531 = i_530;
    run.u_531 = j_530;
    run.v_531 = k_530;
    run.w_531 = l_530;
    run.y_531 = n_530;
    return run.invoke(context, term);
  }
}
