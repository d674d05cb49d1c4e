package org.spoofax.terms;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;

/** Stand-in of the Stratego runtime: an integer. */
public class StrategoInt extends StrategoTerm implements IStrategoInt {
  final int value;

  StrategoInt(int value, IStrategoList annos) {
    super(annos);
    this.value = value;
  }

  public int intValue() { return value; }

  public int getTermType() { return INT; }

  public IStrategoTerm getSubterm(int i) { throw new IndexOutOfBoundsException(); }

  public int getSubtermCount() { return 0; }

  boolean sameContent(StrategoTerm other) { return value == ((StrategoInt) other).value; }

  int contentHash() { return value; }

  void writeContent(StringBuilder b) { b.append(value); }
}
