/*
 * Recognises a ModelDatabase term whose first subterm is a ClientDatabase application, and returns
 * the input unchanged when it matches; any other term fails with null, including a ModelDatabase
 * around another kind of database.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Client$Database_0_0 extends Strategy 
{ 
  public static is$Client$Database_0_0 instance = new is$Client$Database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm db = term.getSubterm(0);
      if(db.getTermType() == IStrategoTerm.APPL && editor_2._consClientDatabase_5 == ((IStrategoAppl)db).getConstructor())
        return term;
    }

    // The trace frame is pushed only on this failure path and popped at once, so a successful
    // return leaves the context stack as it was.
    context.push("isClientDatabase_0_0");
    context.popOnFailure();
    return null; 
  }
}
