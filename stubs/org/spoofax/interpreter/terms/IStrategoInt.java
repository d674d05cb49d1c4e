package org.spoofax.interpreter.terms;

/** Stand-in of the Stratego runtime: an integer. */
public interface IStrategoInt extends IStrategoTerm {
  int intValue();
}
