/*
 * Matches an Att term whose first subterm is a Name application. When targetRef is bound, it calls
 * att$To$String_0_2 on targetRef's term, passing the name and the Att's second subterm as
 * arguments. Any other term shape, or an unbound targetRef, makes the strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class AttToString extends Strategy 
{
  TermReference targetRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
		  IStrategoTerm nameTerm = null;
		  IStrategoTerm name = null;
		  IStrategoTerm value = null;
		  
// matches Att(Name(name), value, _)
if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
{
	 nameTerm = term.getSubterm(0);

if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
{
	 name = nameTerm.getSubterm(0);

	 value = term.getSubterm(1);



if(targetRef.value != null)
{
term = targetRef.value;
term = att$To$String_0_2.instance.invoke(context, term, name, value);
// If the conversion fails, the result falls back to editor_2.const244, so a matched input does not
// pass the failure on.
if(term == null) term = editor_2.const244;

return term;
}
}
}
return null;
 }
}
