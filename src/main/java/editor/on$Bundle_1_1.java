/*
 * Copies the bundle list of the Model and rebuilds the Model from the copy. Only the first
 * TypeBundle whose name matches typeName is replaced by its result under s; later bundles with the
 * same name are copied unchanged.
 */
package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Applies s to the bundle TypeBundle(typeName, objects) of the given type name in a
 * Model([TypeBundle, ...]); fails if there is none or s fails on it.
 */
public class on$Bundle_1_1 extends Strategy
{
  public static on$Bundle_1_1 instance = new on$Bundle_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm typeName)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("onBundle_1_1");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor()
        && term.getSubterm(0).getTermType() == IStrategoTerm.LIST)
    {
      boolean applied = false;
      List<IStrategoTerm> bundles = new ArrayList<IStrategoTerm>();
      for(IStrategoList l = (IStrategoList)term.getSubterm(0); !l.isEmpty(); l = l.tail())
      {
        IStrategoTerm bundle = l.head();
        // The applied guard limits s to the first matching bundle. For example, with two
        // TypeBundle("Book", ...) entries only the first is transformed.
        if(!applied && bundle.getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl)bundle).getConstructor()
            && typeName.match(bundle.getSubterm(0)))
        {
          bundle = s.invoke(context, bundle);
          // A failure of s stops the copy while applied is still false, which makes the whole
          // strategy fail.
          if(bundle == null)
            break;
          applied = true;
        }
        bundles.add(bundle);
      }
      // The size check requires that every bundle was copied, which holds only when the loop ran
      // to the end.
      if(applied && bundles.size() == term.getSubterm(0).getSubtermCount())
      {
        term = termFactory.makeAppl(editor_2._consModel_1, termFactory.makeList(bundles.toArray(new IStrategoTerm[0])));
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
