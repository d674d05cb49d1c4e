package org.spoofax.interpreter.terms;

/** Stand-in of the Stratego runtime: a real. */
public interface IStrategoReal extends IStrategoTerm {
  double realValue();
}
