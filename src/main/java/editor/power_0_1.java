/*
 * Computes the current term raised to the exponent term arg0 by recursion. A call first compares
 * arg0 with editor_2.const26 through eq and, on a match, returns editor_2.const0 without looking
 * at the base. Otherwise is$Even_0_0 picks the branch. An odd exponent is reduced with subt by
 * editor_2.const0, and the recursive result is multiplied by the base. An even one is divided by
 * editor_2.const264, and the recursive result is squared. If any arithmetic step fails, the whole
 * test runs once more from the saved input, and a second failure yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

/**
 * Raises the current term to the power given by the term argument,
 * squaring on even exponents and multiplying once on odd ones.
 */
public class power_0_1 extends Strategy 
{ 
  /**
   * Shared instance; the class has no instance fields, so one object serves every caller,
   * including the recursive calls.
   */
  public static power_0_1 instance = new power_0_1();

  /**
   * current is the base and arg0 the exponent; the result is the computed term or null, and every
   * return is preceded by exactly one pop matching the push below.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm arg0)
  {
    ITermFactory factory = context.getFactory();
    context.push("power_0_1");

    // Kept so the fallback attempt can restart from the untouched base.
    IStrategoTerm start = current;
    IStrategoTerm base = null;
    base = current;
    IStrategoTerm beforeZeroCheck = current;
    IStrategoTerm zeroCheckInput = null;
    zeroCheckInput = current;
    current = factory.makeTuple(
                editor_2.const26, 
                arg0
              );
    // eq returns null when the two tuple elements differ, so null here means the exponent is not
    // equal to editor_2.const26 and one of the recursive branches runs.
    current = eq_0_0.instance.invoke(context, current);
    if(current == null) {
      current = beforeZeroCheck;
      IStrategoTerm evenCheckInput = null;
      evenCheckInput = current;
      // Tests the exponent, not the base; only null versus non-null matters, and null selects the
      // odd path.
      current = is$Even_0_0.instance.invoke(context, arg0);
      if(current == null) {
        // odd exponent: base * power(base, n - 1)
        IStrategoTerm oddBase = null;
        oddBase = base;
        current = factory.makeTuple(
                    arg0, 
                    editor_2.const0
                  );
        // A failing subtraction, for example on a non-numeric exponent, does not return; it falls
        // through to the fallback attempt below.
        current = subt_0_0.instance.invoke(context, current);
        if(current != null) {
          // Recurses with the original base and the reduced exponent; the recursion bottoms out at
          // the eq match or stops on a failure.
          current = this.invoke(context, oddBase, current);
          if(current != null) {
            current = factory.makeTuple(
                        base, 
                        current
                      );
            current = mul_0_0.instance.invoke(context, current);
            if(current != null) {
              context.popOnSuccess();
              return current;
            }
          }
        }
      } else {
        // even exponent: square power(base, n / 2)
        current = evenCheckInput;
        IStrategoTerm evenBase = null;
        IStrategoTerm half = null;
        IStrategoTerm halfCopy = null;
        evenBase = base;
        current = factory.makeTuple(
                    arg0, 
                    editor_2.const264
                  );
        current = div_0_0.instance.invoke(context, current);
        if(current != null) {
          // The even branch recurses only once on the divided exponent and reuses that single
          // result.
          current = this.invoke(context, evenBase, current);
          if(current != null) {
            halfCopy = current;
            half = current;
            current = halfCopy;
            // Both tuple slots hold the same recursive result, so mul squares it without a second
            // recursive call.
            current = factory.makeTuple(
                        half, 
                        current
                      );
            current = mul_0_0.instance.invoke(context, current);
            if(current != null) {
              context.popOnSuccess();
              return current;
            }
          }
        }
      }

      // Reached when any step above failed: the same test is repeated from start, and this time
      // each failing step pops the frame and returns null.
      current = start;
      IStrategoTerm retryBase = null;
      retryBase = current;
      IStrategoTerm retryBeforeZeroCheck = current;
      IStrategoTerm retryZeroCheckInput = null;
      retryZeroCheckInput = current;
      current = factory.makeTuple(
                  editor_2.const26, 
                  arg0
                );
      current = eq_0_0.instance.invoke(context, current);
      if(current == null) {
        current = retryBeforeZeroCheck;
        IStrategoTerm retryEvenCheckInput = null;
        retryEvenCheckInput = current;
        current = is$Even_0_0.instance.invoke(context, arg0);
        if(current == null) {
          IStrategoTerm retryOddBase = null;
          retryOddBase = retryBase;
          current = factory.makeTuple(
                      arg0, 
                      editor_2.const0
                    );
          current = subt_0_0.instance.invoke(context, current);
          if(current == null) {
            context.popOnFailure();
            return null;
          }
          current = this.invoke(context, retryOddBase, current);
          if(current == null) {
            context.popOnFailure();
            return null;
          }
          current = factory.makeTuple(
                      retryBase, 
                      current
                    );
          current = mul_0_0.instance.invoke(context, current);
          if(current == null) {
            context.popOnFailure();
            return null;
          }
        } else {
          current = retryEvenCheckInput;
          IStrategoTerm retryEvenBase = null;
          IStrategoTerm retryHalf = null;
          IStrategoTerm retryHalfCopy = null;
          retryEvenBase = retryBase;
          current = factory.makeTuple(
                      arg0, 
                      editor_2.const264
                    );
          current = div_0_0.instance.invoke(context, current);
          if(current == null) {
            context.popOnFailure();
            return null;
          }
          current = this.invoke(context, retryEvenBase, current);
          if(current == null) {
            context.popOnFailure();
            return null;
          }
          retryHalfCopy = current;
          retryHalf = current;
          current = retryHalfCopy;
          current = factory.makeTuple(
                      retryHalf, 
                      current
                    );
          current = mul_0_0.instance.invoke(context, current);
          if(current == null) {
            context.popOnFailure();
            return null;
          }
        }
      } else {
        current = retryZeroCheckInput;
        // Same result as the match in the first attempt.
        current = editor_2.const0;
      }
    } else {
      // exponent zero
      current = zeroCheckInput;
      // The eq match yields editor_2.const0 whatever the base is, which ends the recursion.
      current = editor_2.const0;
    }
    context.popOnSuccess();
    return current;
  }
}
