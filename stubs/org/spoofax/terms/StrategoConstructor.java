package org.spoofax.terms;

import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;

/** Stand-in of the Stratego runtime: a constructor; TermFactory keeps one per name and arity. */
public class StrategoConstructor extends StrategoTerm implements IStrategoConstructor {
  private final String name;
  private final int arity;

  StrategoConstructor(String name, int arity) {
    super(null);
    this.name = name;
    this.arity = arity;
  }

  public String getName() { return name; }

  public int getArity() { return arity; }

  public int getTermType() { return CTOR; }

  public IStrategoTerm getSubterm(int i) { throw new IndexOutOfBoundsException(); }

  public int getSubtermCount() { return 0; }

  boolean sameContent(StrategoTerm other) { return this == other; }

  int contentHash() { return name.hashCode() * 7 + arity; }

  void writeContent(StringBuilder b) { b.append(name).append('/').append(arity); }
}
