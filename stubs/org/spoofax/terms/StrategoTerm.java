package org.spoofax.terms;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;

/** Stand-in of the Stratego runtime: what all terms share, annotations, equality and ATerm text. */
public abstract class StrategoTerm implements IStrategoTerm {
  final IStrategoList annos;
  private int hash;

  StrategoTerm(IStrategoList annos) {
    this.annos = annos;
  }

  public IStrategoList getAnnotations() {
    return annos == null ? TermFactory.EMPTY : annos;
  }

  public boolean match(IStrategoTerm other) {
    return equals(other);
  }

  /** Equality without annotations, of two terms of the same class. */
  abstract boolean sameContent(StrategoTerm other);

  abstract int contentHash();

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof StrategoTerm)) return false;
    StrategoTerm other = (StrategoTerm) o;
    return getClass() == other.getClass() && hashCode() == other.hashCode() && sameContent(other)
        && getAnnotations().equals(other.getAnnotations());
  }

  @Override
  public int hashCode() {
    if (hash == 0) {
      int h = contentHash() * 31 + (annos == null || annos.isEmpty() ? 0 : annos.hashCode());
      hash = h == 0 ? 1 : h;
    }
    return hash;
  }

  @Override
  public String toString() {
    StringBuilder b = new StringBuilder();
    write(b);
    return b.toString();
  }

  abstract void writeContent(StringBuilder b);

  void write(StringBuilder b) {
    writeContent(b);
    IStrategoList a = getAnnotations();
    if (!a.isEmpty()) {
      b.append('{');
      ((StrategoList) a).writeElements(b);
      b.append('}');
    }
  }

  static void write(IStrategoTerm t, StringBuilder b) {
    ((StrategoTerm) t).write(b);
  }
}
