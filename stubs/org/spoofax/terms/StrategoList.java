package org.spoofax.terms;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;

/** Stand-in of the Stratego runtime: a list, as cons cells; the empty list has no head. */
public class StrategoList extends StrategoTerm implements IStrategoList {
  final IStrategoTerm head;
  final IStrategoList tail;
  private final int size;

  StrategoList(IStrategoTerm head, IStrategoList tail, IStrategoList annos) {
    super(annos);
    this.head = head;
    this.tail = tail;
    this.size = head == null ? 0 : tail.size() + 1;
  }

  public int getTermType() { return LIST; }

  public IStrategoTerm head() {
    if (head == null) throw new IllegalStateException("head of an empty list");
    return head;
  }

  public IStrategoList tail() {
    if (head == null) throw new IllegalStateException("tail of an empty list");
    return tail;
  }

  public boolean isEmpty() { return head == null; }

  public int size() { return size; }

  public IStrategoTerm getSubterm(int i) {
    IStrategoList l = this;
    for (; i > 0; i--) l = l.tail();
    return l.head();
  }

  public int getSubtermCount() { return size; }

  boolean sameContent(StrategoTerm other) {
    IStrategoList a = this, b = (IStrategoList) other;
    if (a.size() != b.size()) return false;
    for (; !a.isEmpty(); a = a.tail(), b = b.tail()) {
      if (a != b && !a.head().equals(b.head())) return false;
      if (a != this && !a.getAnnotations().equals(b.getAnnotations())) return false;
    }
    return true;
  }

  int contentHash() {
    int h = 1;
    for (IStrategoList l = this; !l.isEmpty(); l = l.tail()) h = h * 31 + l.head().hashCode();
    return h;
  }

  void writeContent(StringBuilder b) {
    b.append('[');
    writeElements(b);
    b.append(']');
  }

  void writeElements(StringBuilder b) {
    for (IStrategoList l = this; !l.isEmpty(); l = l.tail()) {
      if (l != this) b.append(',');
      write(l.head(), b);
    }
  }
}
