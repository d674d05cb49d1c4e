package editor;

import java.io.IOException;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1004 extends Strategy
{
  TermReference s_531;
  TermReference t_531;
  TermReference u_531;
  TermReference v_531;
  TermReference w_531;
  TermReference y_531;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The child of the client run: the mysql client (const450, options const451-455) on the
    // ClientDatabase(server s, name t, user v, password w, _), reading the script file u and
    // writing its output to file y; it succeeds when the client exits with 0.
    try
    {
      // Every reference must hold a string here. A null or non-string value throws out of invoke,
      // since only IO and interrupt errors are caught.
      Process client = new ProcessBuilder(string(editor_2.const450), string(editor_2.const451), string(editor_2.const452),
          string(editor_2.const453) + string(s_531.value), string(editor_2.const454) + string(v_531.value),
          string(editor_2.const455) + string(w_531.value), string(t_531.value))
        .inheritIO()
        .redirectInput(context.resolve(string(u_531.value)))
        .redirectOutput(context.resolve(string(y_531.value)))
        .start();
      // Blocks until the client ends. Any non-zero exit code fails the strategy.
      return client.waitFor() == 0 ? term : null;
    }
    catch(IOException | InterruptedException e)
    {
      // An IO or interrupt error is printed and the strategy fails instead of throwing.
      System.err.println(e.getMessage());
      return null;
    }
  }

  private static String string(IStrategoTerm term)
  {
    return ((IStrategoString)term).stringValue();
  }
}
