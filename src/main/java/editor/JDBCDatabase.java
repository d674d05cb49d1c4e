package editor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.TermReference;

/**
 * The JDBC connections of the JDBCDatabase(url, name, user, password, _) terms: one per database,
 * opened on first use and kept open for the later statements. The url names the database already.
 * A query is its SQL text, or a pair (text, [value, ...]) whose values go to the ?s of the text as
 * parameters (query$To$String_0_0).
 */
final class JDBCDatabase
{
  private static final Map<IStrategoTerm, Connection> connections = new HashMap<>();

  /**
   * Synchronized so that two threads asking for the same key do not both open and store a
   * connection.
   */
  static synchronized Connection connection(ITermFactory factory, TermReference url, TermReference name,
      TermReference user, TermReference password) throws SQLException
  {
    // All four fields form the key, so the same url with another user or password gets its own
    // connection.
    IStrategoTerm key = factory.makeTuple(url.value, name.value, user.value, password.value);
    Connection connection = connections.get(key);
    // A stored connection that has been closed since is replaced by a new one under the same key.
    if(connection == null || connection.isClosed())
    {
      // name is part of the key but is not passed to the driver.
      connection = DriverManager.getConnection(((IStrategoString)url.value).stringValue(),
          ((IStrategoString)user.value).stringValue(), ((IStrategoString)password.value).stringValue());
      connections.put(key, connection);
    }
    return connection;
  }

  /** The statement of a query: a string, an int or (anything else) NULL for each parameter. */
  static PreparedStatement prepare(Connection connection, IStrategoTerm query) throws SQLException
  {
    boolean parameterised = query.getTermType() == IStrategoTerm.TUPLE;
    // A tuple query must have its SQL text first and a list of values second.
    PreparedStatement statement = connection.prepareStatement(((IStrategoString)(parameterised ? query.getSubterm(0) : query)).stringValue());
    // JDBC parameters count from 1. E.g. ("... a = ? AND b = ?", ["x", 3]) sets parameter 1 to "x"
    // and parameter 2 to 3.
    int i = 1;
    for(IStrategoList l = parameterised ? (IStrategoList)query.getSubterm(1) : null; l != null && !l.isEmpty(); l = l.tail(), i++)
      if(l.head().getTermType() == IStrategoTerm.STRING)
        statement.setString(i, ((IStrategoString)l.head()).stringValue());
      else if(l.head().getTermType() == IStrategoTerm.INT)
        statement.setInt(i, ((IStrategoInt)l.head()).intValue());
      else
        statement.setNull(i, Types.VARCHAR);
    // The statement is not closed here, so the caller must close it.
    return statement;
  }
}
