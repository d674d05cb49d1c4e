package org.spoofax.terms;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;

/** Stand-in of the Stratego runtime: a constructor application. */
public class StrategoAppl extends StrategoTerm implements IStrategoAppl {
  final IStrategoConstructor ctor;
  final IStrategoTerm[] kids;

  StrategoAppl(IStrategoConstructor ctor, IStrategoTerm[] kids, IStrategoList annos) {
    super(annos);
    this.ctor = ctor;
    this.kids = kids;
  }

  public IStrategoConstructor getConstructor() { return ctor; }

  public int getTermType() { return APPL; }

  public IStrategoTerm getSubterm(int i) { return kids[i]; }

  public int getSubtermCount() { return kids.length; }

  boolean sameContent(StrategoTerm other) {
    StrategoAppl o = (StrategoAppl) other;
    return ctor == o.ctor && java.util.Arrays.equals(kids, o.kids);
  }

  int contentHash() { return ctor.hashCode() * 31 + java.util.Arrays.hashCode(kids); }

  void writeContent(StringBuilder b) {
    b.append(ctor.getName());
    if (kids.length > 0 || ctor.getName().isEmpty()) StrategoTuple.writeKids(kids, b);
  }
}
