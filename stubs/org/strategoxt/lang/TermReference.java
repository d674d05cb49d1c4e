package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** Stand-in of the Stratego runtime: a variable, unbound while value is null. */
public class TermReference {
  public IStrategoTerm value;

  public TermReference() {}

  public TermReference(IStrategoTerm value) {
    this.value = value;
  }
}
