package org.spoofax.interpreter.terms;

/** Stand-in of the Stratego runtime: a list. */
public interface IStrategoList extends IStrategoTerm {
  IStrategoTerm head();

  IStrategoList tail();

  boolean isEmpty();

  int size();
}
