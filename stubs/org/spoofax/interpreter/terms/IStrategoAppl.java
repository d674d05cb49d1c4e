package org.spoofax.interpreter.terms;

/** Stand-in of the Stratego runtime: a constructor application. */
public interface IStrategoAppl extends IStrategoTerm {
  IStrategoConstructor getConstructor();
}
