package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The default value of a primitive type, one that its column takes: const39 (0) for Int, Num and
 * Bool, const47 for Date, const38 for DateTime, const2 (the empty string) for the others. Fails on
 * a declared type, which has no default object.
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
      // The type name is the single child of the first argument. Any other shape, or a non-string
      // name, gets the last default.
      IStrategoTerm name = term.getSubterm(0).getSubtermCount() == 1 ? term.getSubterm(0).getSubterm(0) : editor_2.const2;
      String type = name.getTermType() == IStrategoTerm.STRING ? ((IStrategoString)name).stringValue() : "";
      // Names compare case-sensitively, so "int" gets the last default rather than const39.
      term = "Int".equals(type) || "Num".equals(type) || "Bool".equals(type) ? editor_2.const39
          : "Date".equals(type) ? editor_2.const47 : "DateTime".equals(type) ? editor_2.const38 : editor_2.const2;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
