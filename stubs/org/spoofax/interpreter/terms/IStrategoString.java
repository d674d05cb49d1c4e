package org.spoofax.interpreter.terms;

/** Stand-in of the Stratego runtime: a string. */
public interface IStrategoString extends IStrategoTerm {
  String stringValue();
}
