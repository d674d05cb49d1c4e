/*
 * Maps the strings "binary", "unicode" and "unicode_limited" to const435, const436 and const437
 * respectively; any other term, including a non-string term, yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class collation2schema_0_0 extends Strategy 
{ 
  public static collation2schema_0_0 instance = new collation2schema_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm result1 = term;
    if (term.getTermType() == IStrategoTerm.STRING && "binary".equals(((IStrategoString)term).stringValue())) {
      result1 = editor_2.const435;
    } else {
      if (term.getTermType() == IStrategoTerm.STRING && "unicode".equals(((IStrategoString)term).stringValue())) {
        result1 = editor_2.const436;
      } else {
        if (term.getTermType() == IStrategoTerm.STRING && "unicode_limited".equals(((IStrategoString)term).stringValue())) {
          result1 = editor_2.const437;
        } else {
          // The frame is pushed only on this failure path and popped straight away, so successful
          // lookups leave the context stack untouched.
          context.push("collation2schema_0_0");
          context.popOnFailure();
          return null;
        }
      }
    }

    return result1;
  }
}
