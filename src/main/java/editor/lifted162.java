/*
 * Binds its four connection references into a fresh lifted155 and runs that update on the current
 * term, returning the changed-row count as an int term or null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted162 extends Strategy
{
  TermReference n_202;
  TermReference o_202;
  TermReference p_202;
  TermReference q_202;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // the second JDBC attempt does the same as the first
    lifted155 update = new lifted155();
    // Order matters: n, o, p, q fill the url, name, user and password slots lifted155 reads.
    update.d_203 = n_202;
    update.f_203 = o_202;
    update.g_203 = p_202;
    update.i_203 = q_202;
    return update.invoke(context, term);
  }
}
