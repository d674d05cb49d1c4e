package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Shows a message to the user of the editor (here: prints it on stdout); the term is unchanged.
 */
public class editor_report_0_1 extends Strategy
{
  public static editor_report_0_1 instance = new editor_report_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm message)
  {
    context.push("editor_report_0_1");
    // A string message prints as its plain text. Any other term prints in term notation through
    // toString.
    System.out.println(message.getTermType() == IStrategoTerm.STRING ? ((IStrategoString)message).stringValue() : message.toString());
    context.popOnSuccess();
    return term;
  }
}
