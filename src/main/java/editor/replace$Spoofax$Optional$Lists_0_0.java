/*
 * Rewrites a three-argument application built with editor_2._consType_3 whose second argument is a
 * list of at most one element. An empty list there is replaced by editor_2.constNone0, and a
 * one-element list [x] by Some(x); the first and third arguments are kept. A list of two or more
 * elements, a second argument that is not a list, another constructor or a term that is not an
 * application makes it fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class replace$Spoofax$Optional$Lists_0_0 extends Strategy 
{ 
  public static replace$Spoofax$Optional$Lists_0_0 instance = new replace$Spoofax$Optional$Lists_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    IStrategoTerm original = term;
    // constructor is null for anything but an application, so such terms miss both cases.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // an empty list becomes None
    if (constructor == editor_2._consType_3)
    {
      IStrategoTerm lhs = term.getSubterm(0);
      IStrategoTerm rhs = term.getSubterm(1);
      if (rhs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rhs).isEmpty())
      {
        IStrategoTerm where = term.getSubterm(2);
        term = factory.makeAppl(editor_2._consType_3, new IStrategoTerm[] {lhs, editor_2.constNone0, where});
        return term;
      }
      term = original;
    }
    // a single-element list becomes Some(element)
    if (constructor == editor_2._consType_3)
    {
      IStrategoTerm lhs = term.getSubterm(0);
      IStrategoTerm rhs = term.getSubterm(1);
      if (rhs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rhs).isEmpty())
      {
        IStrategoTerm element = ((IStrategoList)rhs).head();
        IStrategoTerm rest = ((IStrategoList)rhs).tail();
        // Only a tail equal to the empty list counts, so [a, b] falls through to failure.
        if (rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
        {
          IStrategoTerm where = term.getSubterm(2);
          term = factory.makeAppl(editor_2._consType_3, new IStrategoTerm[] {lhs, factory.makeAppl(editor_2._consSome_1, new IStrategoTerm[] {element}), where});
          return term;
        }
      }
    }
    // The trace frame is pushed only on this failing path and popped at once, so a successful
    // rewrite leaves the context stack untouched.
    context.push("replaceSpoofaxOptionalLists_0_0");
    context.popOnFailure();
    return null;
  }
  
}
