package org.spoofax.interpreter.terms;

/** Stand-in of the Stratego runtime: a constructor, one instance per name and arity. */
public interface IStrategoConstructor extends IStrategoTerm {
  String getName();

  int getArity();
}
