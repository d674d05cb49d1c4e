package editor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.TermReference;

/**
 * The JDBC connections of the JDBCDatabase(url, name, user, password, _) terms: one per database,
 * opened on first use and kept open for the later statements. The url names the database already.
 */
final class JDBCDatabase
{
  private static final Map<IStrategoTerm, Connection> connections = new HashMap<>();

  static synchronized Connection connection(ITermFactory factory, TermReference url, TermReference name,
      TermReference user, TermReference password) throws SQLException
  {
    IStrategoTerm key = factory.makeTuple(url.value, name.value, user.value, password.value);
    Connection connection = connections.get(key);
    if(connection == null || connection.isClosed())
    {
      connection = DriverManager.getConnection(((IStrategoString)url.value).stringValue(),
          ((IStrategoString)user.value).stringValue(), ((IStrategoString)password.value).stringValue());
      connections.put(key, connection);
    }
    return connection;
  }
}
