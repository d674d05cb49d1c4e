package org.strategoxt.stratego_lib;

import java.util.Random;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: next-random, the next pseudo-random non-negative int. */
public class next_random_0_0 extends Strategy {
  public static next_random_0_0 instance = new next_random_0_0();

  private static final Random RANDOM = new Random();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return context.getFactory().makeInt(RANDOM.nextInt(Integer.MAX_VALUE));
  }
}
