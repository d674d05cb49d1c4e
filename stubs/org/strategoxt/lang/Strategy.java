package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/**
 * Stand-in of the Stratego runtime: a strategy. A strategy overrides the invoke of its own
 * shape (strategy arguments first, then term arguments) and returns null for failure.
 */
public abstract class Strategy {
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    throw unsupported(0, 0);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1) {
    throw unsupported(0, 1);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1, IStrategoTerm t2) {
    throw unsupported(0, 2);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3) {
    throw unsupported(0, 3);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4) {
    throw unsupported(0, 4);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4, IStrategoTerm t5) {
    throw unsupported(0, 5);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1) {
    throw unsupported(1, 0);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, IStrategoTerm t1) {
    throw unsupported(1, 1);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, IStrategoTerm t1, IStrategoTerm t2) {
    throw unsupported(1, 2);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3) {
    throw unsupported(1, 3);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4) {
    throw unsupported(1, 4);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2) {
    throw unsupported(2, 0);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, IStrategoTerm t1, IStrategoTerm t2) {
    throw unsupported(2, 2);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3) {
    throw unsupported(3, 0);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3, Strategy s4, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4) {
    throw unsupported(4, 4);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3, Strategy s4, Strategy s5, IStrategoTerm t1) {
    throw unsupported(5, 1);
  }

  private RuntimeException unsupported(int strategies, int terms) {
    return new IllegalArgumentException(getClass().getName() + " has no invoke with " + strategies
        + " strategy and " + terms + " term arguments");
  }
}
