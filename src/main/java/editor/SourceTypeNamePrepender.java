/*
 * Replaces the head of the input list with an application of editor_2._consSourceTypeName_1 to the
 * term bound in sourceTypeRef, keeping the tail; for example [a, b] becomes
 * [_consSourceTypeName_1(v), b] when sourceTypeRef holds v.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class SourceTypeNamePrepender extends Strategy 
{ 
  TermReference sourceTypeRef; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm current) 
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm input;
    input = current;
    if(!(sourceTypeRef.value != null))
    {
      return null;
    }
    // Null, and so failure, when the input gives no list tail.
    IStrategoList tail = Term.checkListTail(input);
    if(tail == null)
    {
      return null;
    }
    current = factory.makeListCons(factory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{sourceTypeRef.value}), tail);
    return current;
  }
}
