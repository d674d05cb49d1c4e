package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

/** Stand-in of the Stratego runtime: static helpers on terms. */
public final class Term {
  public static final Strategy[] NO_STRATEGIES = new Strategy[0];
  public static final IStrategoTerm[] NO_TERMS = new IStrategoTerm[0];

  private Term() {}

  /** The term as a list tail, or null if it is not a list. */
  public static IStrategoList checkListTail(IStrategoTerm t) {
    return t != null && t.getTermType() == IStrategoTerm.LIST ? (IStrategoList) t : null;
  }

  /** The term as an annotation list: a list as is, any other term as a list of one. */
  public static IStrategoList checkListAnnos(ITermFactory f, IStrategoTerm t) {
    return t.getTermType() == IStrategoTerm.LIST ? (IStrategoList) t : f.makeList(t);
  }

  /** The direct subterms: arguments of an appl or tuple, elements of a list. */
  public static IStrategoTerm[] subterms(IStrategoTerm t) {
    IStrategoTerm[] kids = new IStrategoTerm[t.getSubtermCount()];
    if (t.getTermType() == IStrategoTerm.LIST) {
      IStrategoList l = (IStrategoList) t;
      for (int i = 0; i < kids.length; i++, l = l.tail()) kids[i] = l.head();
    } else {
      for (int i = 0; i < kids.length; i++) kids[i] = t.getSubterm(i);
    }
    return kids;
  }

  /** The same kind of term as t, with other subterms and t's annotations. */
  public static IStrategoTerm rebuild(ITermFactory f, IStrategoTerm t, IStrategoTerm[] kids) {
    IStrategoTerm r;
    switch (t.getTermType()) {
      case IStrategoTerm.APPL: r = f.makeAppl(((IStrategoAppl) t).getConstructor(), kids); break;
      case IStrategoTerm.TUPLE: r = f.makeTuple(kids); break;
      case IStrategoTerm.LIST: r = f.makeList(kids); break;
      default: return t;
    }
    return t.getAnnotations().isEmpty() ? r : f.annotateTerm(r, t.getAnnotations());
  }
}
