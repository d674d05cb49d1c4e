package org.spoofax.terms;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;

/** Stand-in of the Stratego runtime: a string. */
public class StrategoString extends StrategoTerm implements IStrategoString {
  final String value;

  StrategoString(String value, IStrategoList annos) {
    super(annos);
    this.value = value;
  }

  public String stringValue() { return value; }

  public int getTermType() { return STRING; }

  public IStrategoTerm getSubterm(int i) { throw new IndexOutOfBoundsException(); }

  public int getSubtermCount() { return 0; }

  boolean sameContent(StrategoTerm other) { return value.equals(((StrategoString) other).value); }

  int contentHash() { return value.hashCode(); }

  void writeContent(StringBuilder b) {
    b.append('"');
    for (char c : value.toCharArray()) {
      switch (c) {
        case '"': b.append("\\\""); break;
        case '\\': b.append("\\\\"); break;
        case '\n': b.append("\\n"); break;
        case '\r': b.append("\\r"); break;
        case '\t': b.append("\\t"); break;
        default: b.append(c);
      }
    }
    b.append('"');
  }
}
