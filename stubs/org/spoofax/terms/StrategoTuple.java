package org.spoofax.terms;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;

/** Stand-in of the Stratego runtime: a tuple. */
public class StrategoTuple extends StrategoTerm {
  final IStrategoTerm[] kids;

  StrategoTuple(IStrategoTerm[] kids, IStrategoList annos) {
    super(annos);
    this.kids = kids;
  }

  public int getTermType() { return TUPLE; }

  public IStrategoTerm getSubterm(int i) { return kids[i]; }

  public int getSubtermCount() { return kids.length; }

  boolean sameContent(StrategoTerm other) {
    return java.util.Arrays.equals(kids, ((StrategoTuple) other).kids);
  }

  int contentHash() { return 17 + java.util.Arrays.hashCode(kids); }

  void writeContent(StringBuilder b) { writeKids(kids, b); }

  static void writeKids(IStrategoTerm[] kids, StringBuilder b) {
    b.append('(');
    for (int i = 0; i < kids.length; i++) {
      if (i > 0) b.append(',');
      write(kids[i], b);
    }
    b.append(')');
  }
}
