package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Term;

/** Stand-in of the Stratego library: objects behind Stream(n)/Hashtable(n) terms, stdout()/stderr(), message and trace text. */
final class Handles {
  private static final List<Object> open = new ArrayList<>();

  private Handles() {}

  /** Keeps o and returns the term kind(n) that stands for it. */
  static synchronized IStrategoTerm add(ITermFactory f, String kind, Object o) {
    open.add(o);
    return f.makeAppl(f.makeConstructor(kind, 1), f.makeInt(open.size() - 1));
  }

  /** The object of a kind(n) term that is still there, or null. */
  static synchronized Object get(IStrategoTerm t, String kind) {
    if (t.getTermType() != IStrategoTerm.APPL || !kind.equals(((IStrategoAppl) t).getConstructor().getName())
        || t.getSubtermCount() != 1 || t.getSubterm(0).getTermType() != IStrategoTerm.INT) return null;
    int n = ((IStrategoInt) t.getSubterm(0)).intValue();
    return n >= 0 && n < open.size() ? open.get(n) : null;
  }

  /** Drops the object of a kind(n) term. */
  static synchronized void remove(IStrategoTerm t) {
    open.set(((IStrategoInt) t.getSubterm(0)).intValue(), null);
  }

  /** Where a stream term writes to: stdout(), stderr(), or an open Stream(n) for writing; else null. */
  static Appendable output(IStrategoTerm t) {
    if (t.getTermType() == IStrategoTerm.APPL && t.getSubtermCount() == 0) {
      String name = ((IStrategoAppl) t).getConstructor().getName();
      if (name.equals("stdout")) return System.out;
      if (name.equals("stderr")) return System.err;
    }
    Object o = get(t, "Stream");
    return o instanceof Appendable ? (Appendable) o : null;
  }

  /** Prints a list of frame names on stderr, one a line. */
  static void printTrace(IStrategoTerm frames) {
    System.err.println("trace:");
    for (IStrategoTerm frame : Term.subterms(frames)) System.err.println("\t" + text(frame));
  }

  /** A string as it is, any other term as ATerm text. */
  static String text(IStrategoTerm t) {
    return t.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) t).stringValue() : t.toString();
  }
}
