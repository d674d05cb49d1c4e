/*
 * Rebuilds the object with the same constructor and id and a new attribute list. In that list,
 * each attribute whose constructor name matches name has been passed through s, and the flag
 * applied records whether s succeeded at least once.
 */
package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.get_constructor_0_0;

/**
 * Applies s to the attribute terms name(value) of an object type(id, atts); an attribute term on
 * which s fails stays as it is. Fails if s succeeds on none of them.
 */
public class on$Att_1_1 extends Strategy
{
  public static on$Att_1_1 instance = new on$Att_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm name)
  {
    context.push("onAtt_1_1");
    IStrategoTerm id = get$Object$Id_0_0.instance.invoke(context, term);
    if(id != null)
    {
      boolean applied = false;
      List<IStrategoTerm> atts = new ArrayList<IStrategoTerm>();
      // The second argument is read as the attribute list only after get$Object$Id_0_0 has
      // succeeded on the object.
      for(IStrategoList l = (IStrategoList)term.getSubterm(1); !l.isEmpty(); l = l.tail())
      {
        IStrategoTerm att = l.head();
        // For Book(id, [title("x"), year(3)]) with name "title", only title("x") is given to s;
        // year(3) is copied unchanged.
        IStrategoTerm result = name.match(get_constructor_0_0.instance.invoke(context, att)) ? s.invoke(context, att) : null;
        applied |= result != null;
        atts.add(result != null ? result : att);
      }
      if(applied)
      {
        // SSL_mkterm builds the new object from the constructor name of the old one and the
        // argument list [id, atts].
        term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{
            get_constructor_0_0.instance.invoke(context, term),
            context.getFactory().makeList(id, context.getFactory().makeList(atts.toArray(new IStrategoTerm[0])))});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
