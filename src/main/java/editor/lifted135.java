package editor;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted135 extends Strategy
{
  TermReference k_201;
  TermReference l_201;
  TermReference m_201;
  TermReference p_201;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Runs the query on the database of the JDBC fields k, l, m, p (url, name, user, password).
    // The result is its rows, each the list of its column values as strings, SQL NULL as const42;
    // a statement without a result set gives [].
    try(PreparedStatement statement = JDBCDatabase.prepare(JDBCDatabase.connection(termFactory, k_201, l_201, m_201, p_201), term))
    {
      if(!statement.execute())
        return editor_2.constNil0;
      ResultSet result = statement.getResultSet();
      // The column count is read once and fixes each row's length. An empty result still gives [].
      int columns = result.getMetaData().getColumnCount();
      List<IStrategoTerm> rows = new ArrayList<>();
      while(result.next())
      {
        IStrategoTerm[] row = new IStrategoTerm[columns];
        for(int i = 0; i < columns; i++)
        {
          // JDBC columns are 1-based, so column i + 1 fills row[i]. A 3-column result gives rows
          // of three terms.
          String value = result.getString(i + 1);
          row[i] = value == null ? editor_2.const42 : termFactory.makeString(value);
        }
        rows.add(termFactory.makeList(row));
      }
      return termFactory.makeList(rows.toArray(new IStrategoTerm[0]));
    }
    catch(SQLException e)
    {
      // Any SQL error is printed to stderr and turns into failure.
      System.err.println(e.getMessage());
      return null;
    }
  }
}
