package org.spoofax.terms;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;

/** Stand-in of the Stratego runtime: a real. */
public class StrategoReal extends StrategoTerm implements IStrategoReal {
  final double value;

  StrategoReal(double value, IStrategoList annos) {
    super(annos);
    this.value = value;
  }

  public double realValue() { return value; }

  public int getTermType() { return REAL; }

  public IStrategoTerm getSubterm(int i) { throw new IndexOutOfBoundsException(); }

  public int getSubtermCount() { return 0; }

  boolean sameContent(StrategoTerm other) { return value == ((StrategoReal) other).value; }

  int contentHash() { return Double.hashCode(value); }

  void writeContent(StringBuilder b) { b.append(value); }
}
