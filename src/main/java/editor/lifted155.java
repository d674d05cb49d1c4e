package editor;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted155 extends Strategy
{
  TermReference d_203;
  TermReference f_203;
  TermReference g_203;
  TermReference i_203;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Runs the update on the database of the JDBC fields d, f, g, i (url, name, user, password);
    // the result is the number of rows it changed.
    try(PreparedStatement statement = JDBCDatabase.prepare(JDBCDatabase.connection(termFactory, d_203, f_203, g_203, i_203), term))
    {
      // The boolean from execute is ignored. A statement that yields rows makes getUpdateCount
      // return -1, not a count.
      statement.execute();
      return termFactory.makeInt(statement.getUpdateCount());
    }
    catch(SQLException e)
    {
      // SQL errors are printed to stderr and become failure. Try-with-resources still closes the
      // statement.
      System.err.println(e.getMessage());
      return null;
    }
  }
}
