/*
 * Turns a one- or two-element list into a constructor application. The head gives the constructor
 * name. A second element, if present, becomes the single argument; otherwise editor_2.constCons17
 * serves as the argument list. The single invoke method builds the term through the SSL_mkterm
 * primitive, trying the two list shapes in alternating blocks, and returns the first non-null
 * result. Inputs of any other shape, or lists for which every build returns null, make the
 * strategy fail by returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Carries no fields besides the shared instance, which callers use instead of constructing new
 * objects; invoke keeps all of its state in locals.
 */
public class list$Attribute$To$Aterm_0_0 extends Strategy 
{ public static list$Attribute$To$Aterm_0_0 instance = new list$Attribute$To$Aterm_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory termFactory = context.getFactory();
    // These four locals are reused across blocks, so each block reassigns name and tail from term
    // before reading them instead of relying on values left by an earlier block.
    IStrategoTerm name = null;
    IStrategoTerm arg = null;
    IStrategoTerm tail = null;
    IStrategoTerm result = null;
    // [name, arg] becomes name(arg), [name] becomes name with the constant argument list;
    // each rule is tried in turn, the first one that builds a term wins
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
    { name = ((IStrategoList) term).head();
      tail = ((IStrategoList) term).tail();
      // Requires at least two elements. For ["Foo", t] the tail is [t], so arg becomes t and tail
      // becomes [], which passes the check below and builds Foo(t).
      if (tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList) tail).isEmpty())
      { arg = ((IStrategoList) tail).head();
        tail = ((IStrategoList) tail).tail();
        // A third element leaves tail non-empty, so lists of three or more elements skip this rule
        // and every later one, and end in failure.
        if (tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList) tail).isEmpty())
        { result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
              new IStrategoTerm[] { name, termFactory.makeListCons(arg, (IStrategoList) editor_2.constNil0) });
          // A null return from the primitive counts as a failed build, not an error; control falls
          // through to the next block with the same input term.
          if (result != null)
            return result;
        }
      }
    }
    // Traced for ["Foo"]: the tail is empty, so the block above was skipped at its second check.
    // Here the same emptiness test succeeds, and "Foo" is applied to editor_2.constCons17 rather
    // than to a wrapped element.
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
    { name = ((IStrategoList) term).head();
      tail = ((IStrategoList) term).tail();
      if (tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList) tail).isEmpty())
      { result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
            new IStrategoTerm[] { name, editor_2.constCons17 });
        if (result != null)
          return result;
      }
    }
    // From here on, the blocks test the same two shapes, in the same alternating order and with
    // the same arguments, as the first pair.
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
    { name = ((IStrategoList) term).head();
      tail = ((IStrategoList) term).tail();
      if (tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList) tail).isEmpty())
      { arg = ((IStrategoList) tail).head();
        tail = ((IStrategoList) tail).tail();
        if (tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList) tail).isEmpty())
        { result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
              new IStrategoTerm[] { name, termFactory.makeListCons(arg, (IStrategoList) editor_2.constNil0) });
          if (result != null)
            return result;
        }
      }
    }
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
    { name = ((IStrategoList) term).head();
      tail = ((IStrategoList) term).tail();
      if (tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList) tail).isEmpty())
      { result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
            new IStrategoTerm[] { name, editor_2.constCons17 });
        if (result != null)
          return result;
      }
    }
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
    { name = ((IStrategoList) term).head();
      tail = ((IStrategoList) term).tail();
      if (tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList) tail).isEmpty())
      { arg = ((IStrategoList) tail).head();
        tail = ((IStrategoList) tail).tail();
        if (tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList) tail).isEmpty())
        { result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
              new IStrategoTerm[] { name, termFactory.makeListCons(arg, (IStrategoList) editor_2.constNil0) });
          if (result != null)
            return result;
        }
      }
    }
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
    { name = ((IStrategoList) term).head();
      tail = ((IStrategoList) term).tail();
      if (tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList) tail).isEmpty())
      { result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
            new IStrategoTerm[] { name, editor_2.constCons17 });
        if (result != null)
          return result;
      }
    }
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
    { name = ((IStrategoList) term).head();
      tail = ((IStrategoList) term).tail();
      if (tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList) tail).isEmpty())
      { arg = ((IStrategoList) tail).head();
        tail = ((IStrategoList) tail).tail();
        if (tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList) tail).isEmpty())
        { result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
              new IStrategoTerm[] { name, termFactory.makeListCons(arg, (IStrategoList) editor_2.constNil0) });
          if (result != null)
            return result;
        }
      }
    }
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
    { name = ((IStrategoList) term).head();
      tail = ((IStrategoList) term).tail();
      if (tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList) tail).isEmpty())
      { result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
            new IStrategoTerm[] { name, editor_2.constCons17 });
        if (result != null)
          return result;
      }
    }
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
    { name = ((IStrategoList) term).head();
      tail = ((IStrategoList) term).tail();
      if (tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList) tail).isEmpty())
      { arg = ((IStrategoList) tail).head();
        tail = ((IStrategoList) tail).tail();
        if (tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList) tail).isEmpty())
        { result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
              new IStrategoTerm[] { name, termFactory.makeListCons(arg, (IStrategoList) editor_2.constNil0) });
          if (result != null)
            return result;
        }
      }
    }
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
    { name = ((IStrategoList) term).head();
      tail = ((IStrategoList) term).tail();
      if (tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList) tail).isEmpty())
      { result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
            new IStrategoTerm[] { name, editor_2.constCons17 });
        if (result != null)
          return result;
      }
    }
    // Reached only when no block returned a term, for example for a non-list, an empty list or [a,
    // b, c]. The name is pushed so that popOnFailure has a trace entry to remove, and null signals
    // failure to the caller.
    context.push("listAttributeToAterm_0_0");
    context.popOnFailure();
    return null;
  }
}
