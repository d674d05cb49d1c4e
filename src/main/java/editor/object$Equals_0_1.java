/*
 * Reads the attribute list of the type and requires att$Equivalence_0_1 to succeed on the pair for
 * each attribute name in turn. The first attribute that does not pass ends the check with failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds, unchanged, on a pair of objects that have the same values for every attribute of the
 * given type.
 */
public class object$Equals_0_1 extends Strategy
{
  public static object$Equals_0_1 instance = new object$Equals_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type)
  {
    context.push("objectEquals_0_1");
    IStrategoTerm atts = type$Atts_0_0.instance.invoke(context, type);
    failed:
    if(atts != null && atts.getTermType() == IStrategoTerm.LIST)
    {
      // An empty attribute list leaves the loop with nothing to do, so the pair passes.
      for(IStrategoList l = (IStrategoList)atts; !l.isEmpty(); l = l.tail())
      {
        IStrategoTerm att = l.head();
        // Each entry must have the shape Att(Name(n), _, _). An entry of any other shape fails the
        // check just as an unequal attribute does.
        if(att.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)att).getConstructor()
            || att.getSubterm(0).getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)att.getSubterm(0)).getConstructor()
            || att$Equivalence_0_1.instance.invoke(context, term, att.getSubterm(0).getSubterm(0)) == null)
          break failed;
      }
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
