/*
 * Binds its four connection references into a fresh lifted135 and runs that query on the current
 * term, returning the rows as a list or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted152 extends Strategy
{
  TermReference o_200;
  TermReference p_200;
  TermReference q_200;
  TermReference r_200;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // the second JDBC attempt does the same as the first
    lifted135 query = new lifted135();
    // Order matters: o, p, q, r fill the url, name, user and password slots that lifted135 reads.
    query.k_201 = o_200;
    query.l_201 = p_200;
    query.m_201 = q_200;
    query.p_201 = r_200;
    return query.invoke(context, term);
  }
}
