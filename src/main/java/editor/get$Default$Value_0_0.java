package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The default value of a primitive type: const39 for Int, const2 for the others. Fails on a
 * declared type, which has no default object.
 */
public class get$Default$Value_0_0 extends Strategy
{
  public static get$Default$Value_0_0 instance = new get$Default$Value_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getDefaultValue_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)term).getConstructor())
    {
      term = editor_2.constPrimType1.match(term) ? editor_2.const39 : editor_2.const2;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
