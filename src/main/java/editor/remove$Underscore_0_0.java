/*
 * Explodes the term into character codes, checks that the first code is '_', and implodes the
 * rest. A non-string, an empty string or any other first character fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.implode_string_0_0;

/** A name that starts with '_', as a table name does ("_Book"), without that '_' ("Book"); fails on any other term. */
public class remove$Underscore_0_0 extends Strategy 
{ 
  public static remove$Underscore_0_0 instance = new remove$Underscore_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("removeUnderscore_0_0");
    term = explode_string_0_0.instance.invoke(context, term);
    if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      IStrategoTerm first = ((IStrategoList)term).head();
      // For example, "_Book" explodes to a list starting with the code of '_', whose tail implodes
      // to "Book"; "Book" fails at this check.
      if(first.getTermType() == IStrategoTerm.INT && ((IStrategoInt)first).intValue() == '_')
      {
        term = implode_string_0_0.instance.invoke(context, ((IStrategoList)term).tail());
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Every failed check reaches this common exit, which pops the frame pushed at entry.
    context.popOnFailure();
    return null;
  }
}
