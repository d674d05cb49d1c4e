package org.spoofax.interpreter.terms;

/** Stand-in of the Stratego runtime: a term. */
public interface IStrategoTerm {
  int APPL = 1, LIST = 2, INT = 3, REAL = 4, STRING = 5, CTOR = 6, TUPLE = 7;

  int getTermType();

  IStrategoTerm getSubterm(int i);

  int getSubtermCount();

  IStrategoList getAnnotations();

  /** Structural equality, annotations included. */
  boolean match(IStrategoTerm other);
}
