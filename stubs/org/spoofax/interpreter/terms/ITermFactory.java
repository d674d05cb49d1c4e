package org.spoofax.interpreter.terms;

/** Stand-in of the Stratego runtime: makes terms. */
public interface ITermFactory {
  IStrategoConstructor makeConstructor(String name, int arity);

  IStrategoAppl makeAppl(IStrategoConstructor c, IStrategoTerm... kids);

  IStrategoTerm makeTuple(IStrategoTerm... kids);

  IStrategoList makeList(IStrategoTerm... elements);

  IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail);

  IStrategoString makeString(String s);

  IStrategoInt makeInt(int i);

  IStrategoReal makeReal(double d);

  IStrategoTerm annotateTerm(IStrategoTerm t, IStrategoList annos);

  /** Reads a term from ATerm text; throws IllegalArgumentException on malformed text. */
  IStrategoTerm parseFromString(String text);
}
