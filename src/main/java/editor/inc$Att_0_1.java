/*
 * Rebuilds an object in which every attribute term named n has its value replaced by the next one.
 * SSL_mkterm rebuilds each changed attribute and then the object under its own constructor.
 */
package editor;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.get_constructor_0_0;

/**
 * Changes the values of the attribute Att(Name(n), _, _) of an object to the next value: the
 * number at the end of a string is incremented, or 1 is appended when it has none ("x" becomes
 * "x1", "x9" "x10"); an int is incremented. Fails if the object has no such value.
 */
public class inc$Att_0_1 extends Strategy
{
  public static inc$Att_0_1 instance = new inc$Att_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm att)
  {
    ITermFactory f = context.getFactory();
    context.push("incAtt_0_1");
    // The id lookup succeeds only for a two-child application whose second child is a list, which
    // the list cast below relies on.
    IStrategoTerm id = get$Object$Id_0_0.instance.invoke(context, term);
    failed:
    if(id != null && att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor()
        && att.getSubterm(0).getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)att.getSubterm(0)).getConstructor())
    {
      IStrategoTerm name = att.getSubterm(0).getSubterm(0);
      boolean changed = false;
      List<IStrategoTerm> atts = new ArrayList<IStrategoTerm>();
      for(IStrategoList l = (IStrategoList)term.getSubterm(1); !l.isEmpty(); l = l.tail())
      {
        IStrategoTerm a = l.head();
        // An attribute matches when it has exactly one child and its constructor name equals n;
        // several matches are all changed.
        if(a.getSubtermCount() == 1 && name.match(get_constructor_0_0.instance.invoke(context, a)))
        {
          IStrategoTerm value = a.getSubterm(0);
          // For example, 41 becomes 42.
          if(value.getTermType() == IStrategoTerm.INT)
            value = f.makeInt(Integer.parseInt(value.toString()) + 1);
          else if(value.getTermType() == IStrategoTerm.STRING)
          {
            String v = ((IStrategoString)value).stringValue();
            int digits = v.length();
            // Scans back over trailing digits. For "x9" it stops at 1, giving "x" plus 10, which
            // is "x10". "v007" gives "v8", and "" gives "1". BigInteger keeps long digit runs
            // exact.
            while(digits > 0 && Character.isDigit(v.charAt(digits - 1)))
              digits--;
            value = f.makeString(digits == v.length() ? v + "1" : v.substring(0, digits) + new BigInteger(v.substring(digits)).add(BigInteger.ONE));
          }
          else
            break failed;
          // The attribute keeps its constructor name, and the new value becomes its only child.
          a = context.invokePrimitive("SSL_mkterm", a, Term.NO_STRATEGIES, new IStrategoTerm[]{name, f.makeList(value)});
          changed = true;
        }
        atts.add(a);
      }
      if(changed)
      {
        // The object keeps its constructor and id, and its attributes stay in their original
        // order.
        term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{
            get_constructor_0_0.instance.invoke(context, term), f.makeList(id, f.makeList(atts.toArray(new IStrategoTerm[0])))});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
