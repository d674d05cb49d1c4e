/*
 * Recognises a ModelDatabase term whose first subterm is a JDBCDatabase application and returns
 * the input as it is; every other shape fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$J$D$B$C$Database_0_0 extends Strategy 
{ 
  public static is$J$D$B$C$Database_0_0 instance = new is$J$D$B$C$Database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      // The subterm is read only after the constructor check, so the term is known here to be a
      // ModelDatabase application.
      IStrategoTerm db = term.getSubterm(0);
      if(db.getTermType() == IStrategoTerm.APPL && editor_2._consJDBCDatabase_5 == ((IStrategoAppl)db).getConstructor())
        return term;
    }
    context.push("isJDBCDatabase_0_0");
    context.popOnFailure();
    return null; 
  }
}
