/*
 * Decides whether a value may pass between two type names. It takes a Stratego tuple ((from, to),
 * value) and returns the value subterm when a case accepts the name pair. When no case does, it
 * returns null, which is the runtime's failure signal. invoke runs a fixed series of guarded
 * blocks inside the labelled block result, and each block restarts from the saved input; the first
 * block to set result jumps to the success exit. If neither name pair case fits but has$Upper_0_0
 * succeeds on a name, both names go through lower_case_0_0 and invoke calls itself on the rebuilt
 * tuple. The context's trace stack is pushed on entry and popped once on either exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.lower_case_0_0;

/**
 * As a Strategy subclass it is called as invoke(context, term), with a null return meaning
 * failure. The only field is the shared instance, so all working state lives in locals and the
 * passed context.
 */
public class prim$Value$Migration_0_0 extends Strategy 
{ 
  /**
   * One shared object serves every caller, used the same way this class uses
   * has$Upper_0_0.instance and lower_case_0_0.instance. That works because invoke keeps nothing
   * between calls, including its own recursive calls.
   */
  public static prim$Value$Migration_0_0 instance = new prim$Value$Migration_0_0();

  /**
   * No case converts or inspects the value. Each success hands back getSubterm(1) of the tuple it
   * matched, so (("string","int"), v) yields v itself, whatever v holds.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Needed only by the lower-casing blocks, which build a fresh tuple to pass to the recursive
    // call.
    ITermFactory termFactory = context.getFactory();
    // Blocks report a match through result rather than term, because term is overwritten inside a
    // block (for example by the has$Upper_0_0 call). A block that breaks out early must leave
    // result null so the next block runs.
    IStrategoTerm result = null;
    // Every exit must pop exactly once. Success pops through popOnSuccess after the labelled
    // block, and the single failure return pops through popOnFailure. A return added anywhere else
    // without a pop would leave the trace stack unbalanced. Each recursive call pushes and pops
    // its own entry.
    context.push("primValueMigration_0_0");
    // Holds the untouched input for the whole call. Each block reassigns term from it before
    // testing, so a block never sees what an earlier, failed block left in term.
    IStrategoTerm original = term; 
    // Shared across blocks, and each block assigns them before reading them, so no value carries
    // over from a failed block.
    IStrategoTerm pair, first;

    // Each case starts again from the original term; the first one that succeeds gives the result.
result:
    {
      // case ((x, x), v)
      {
        // Both resets come before the first test. Here they only repeat the initial state, but
        // every later block depends on the same reset after a failed block changed term.
        term = original;
        result = null;
        // The loop body runs once; each break leaves it at the first failed check with result
        // still null, which the test after the loop reads as a miss.
        do
        {
          // The input must be a tuple of exactly two subterms. A string, a list or a 3-tuple fails
          // this check in every block, so such input always ends in the final failure return.
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          // The first component must itself be a 2-tuple holding the two names; ((a, b, c), v) or
          // ("x", v) miss every block.
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          IStrategoTerm x = pair.getSubterm(0);
          // The identity test is a quick path before match, which compares the two terms
          // structurally. Any pair of equal terms passes, not just strings, so ((1,1), v) and
          // (("date","date"), v) both yield v. ("Date","date") differs here and is left to the
          // lower-casing block.
          if (!(pair.getSubterm(1) == x || x.match(pair.getSubterm(1)))) break;
          // Setting result to the value subterm is what marks this block as the one that matched.
          result = term.getSubterm(1);
        } while (false);
        // break result skips every remaining block and lands on popOnSuccess. The earliest
        // matching block therefore decides, so identical names such as ("Int","Int") succeed here
        // without any lower-casing.
        if (result != null) { term = result; break result; }
      }

      // case (("string", "date"), v)
      {
        // Pairs are ordered: this block accepts ("string","date") only, and the reverse direction
        // has its own block below.
        term = original;
        result = null;
        do
        {
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          first = pair.getSubterm(0);
          // The type check must come before the cast; without it a non-string name, such as an
          // integer term, would make the cast throw instead of letting the block fail.
          if (first.getTermType() != IStrategoTerm.STRING) break;
          // The comparison is exact, so "String" fails here even though the lower-casing block may
          // later turn it into "string".
          if (!"string".equals(((IStrategoString)first).stringValue())) break;
          IStrategoTerm second = pair.getSubterm(1);
          if (second.getTermType() != IStrategoTerm.STRING) break;
          if (!"date".equals(((IStrategoString)second).stringValue())) break;
          // The value is returned as it came in; this case neither parses nor reformats it.
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case (("date", "string"), v)
      {
        // Mirror of the previous block: from "date" to "string".
        term = original;
        result = null;
        do
        {
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          first = pair.getSubterm(0);
          if (first.getTermType() != IStrategoTerm.STRING) break;
          // The first name is compared against "date" here, so ("string","date") already matched
          // above and never reaches this test.
          if (!"date".equals(((IStrategoString)first).stringValue())) break;
          IStrategoTerm second = pair.getSubterm(1);
          if (second.getTermType() != IStrategoTerm.STRING) break;
          if (!"string".equals(((IStrategoString)second).stringValue())) break;
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case (("int", "string"), v)
      {
        // From "int" to "string". A pair missing from the list, such as ("int","date"), fails
        // every exact block and can only succeed through structural equality or the lower-casing
        // retry.
        term = original;
        result = null;
        do
        {
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          first = pair.getSubterm(0);
          if (first.getTermType() != IStrategoTerm.STRING) break;
          if (!"int".equals(((IStrategoString)first).stringValue())) break;
          IStrategoTerm second = pair.getSubterm(1);
          if (second.getTermType() != IStrategoTerm.STRING) break;
          if (!"string".equals(((IStrategoString)second).stringValue())) break;
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case (("string", "int"), v)
      {
        // From "string" to "int", the reverse of the previous block.
        term = original;
        result = null;
        do
        {
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          first = pair.getSubterm(0);
          if (first.getTermType() != IStrategoTerm.STRING) break;
          if (!"string".equals(((IStrategoString)first).stringValue())) break;
          IStrategoTerm second = pair.getSubterm(1);
          if (second.getTermType() != IStrategoTerm.STRING) break;
          if (!"int".equals(((IStrategoString)second).stringValue())) break;
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case (("string", "url"), v)
      {
        // From "string" to "url".
        term = original;
        result = null;
        do
        {
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          first = pair.getSubterm(0);
          if (first.getTermType() != IStrategoTerm.STRING) break;
          if (!"string".equals(((IStrategoString)first).stringValue())) break;
          IStrategoTerm second = pair.getSubterm(1);
          if (second.getTermType() != IStrategoTerm.STRING) break;
          if (!"url".equals(((IStrategoString)second).stringValue())) break;
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case (("url", "string"), v)
      {
        // From "url" to "string".
        term = original;
        result = null;
        do
        {
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          first = pair.getSubterm(0);
          if (first.getTermType() != IStrategoTerm.STRING) break;
          if (!"url".equals(((IStrategoString)first).stringValue())) break;
          IStrategoTerm second = pair.getSubterm(1);
          if (second.getTermType() != IStrategoTerm.STRING) break;
          if (!"string".equals(((IStrategoString)second).stringValue())) break;
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case (("string", "text"), v)
      {
        // From "string" to "text".
        term = original;
        result = null;
        do
        {
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          first = pair.getSubterm(0);
          if (first.getTermType() != IStrategoTerm.STRING) break;
          if (!"string".equals(((IStrategoString)first).stringValue())) break;
          IStrategoTerm second = pair.getSubterm(1);
          if (second.getTermType() != IStrategoTerm.STRING) break;
          if (!"text".equals(((IStrategoString)second).stringValue())) break;
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case (("text", "string"), v)
      {
        // From "text" to "string", the last exact pair before the lower-casing block.
        term = original;
        result = null;
        do
        {
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          first = pair.getSubterm(0);
          if (first.getTermType() != IStrategoTerm.STRING) break;
          if (!"text".equals(((IStrategoString)first).stringValue())) break;
          IStrategoTerm second = pair.getSubterm(1);
          if (second.getTermType() != IStrategoTerm.STRING) break;
          if (!"string".equals(((IStrategoString)second).stringValue())) break;
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case ((p0, p1), value): if either type name has upper case, lower-case both and retry
      {
        // Reached only when the equality block and all eight exact pairs missed for this input.
        term = original;
        result = null;
        do
        {
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          // The two names and the value are taken out before term is reused for the has$Upper_0_0
          // result, which would otherwise lose the input's parts.
          IStrategoTerm p0 = pair.getSubterm(0);
          IStrategoTerm p1 = pair.getSubterm(1);
          IStrategoTerm value = term.getSubterm(1);
          // Only whether this call returns null matters; its returned term is not used and term is
          // overwritten again right after.
          term = has$Upper_0_0.instance.invoke(context, p0);
          // p1 is tested only when p0 fails, because || short-circuits. When both calls return
          // null, result stays null and control moves to the next block.
          if (term != null || (term = has$Upper_0_0.instance.invoke(context, p1)) != null)
          {
            // Both names are lower-cased, including the one has$Upper_0_0 did not flag, so a mixed
            // pair like ("String","date") becomes ("string","date") and can hit an exact block.
            term = lower_case_0_0.instance.invoke(context, p0);
            // A null from lower_case_0_0 counts as failure for this block and leaves result null,
            // skipping the rebuild and the recursion.
            if (term != null)
            {
              p0 = term;
              term = lower_case_0_0.instance.invoke(context, p1);
              if (term != null)
              {
                p1 = term;
                // The tuple is rebuilt in the same ((from, to), value) shape the blocks expect,
                // with the lower-cased names and the value taken earlier.
                term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeTuple(new IStrategoTerm[]{p0, p1}), value});
                // Trace: (("String","Date"), v) misses every exact block. If has$Upper_0_0
                // succeeds, the call gets (("string","date"), v), which the "string"/"date" block
                // matches, so it returns v. A null from the recursion becomes result, so this
                // block counts as a miss.
                term = invoke(context, term);
                result = term;
              }
            }
          }
        } while (false);
        // On success the recursive call's answer becomes this call's answer.
        if (result != null) { term = result; break result; }
      }

      // the same cases are tried a second time
      // case ((x, x), v)
      {
        // Reached only when every block of the first round, the lower-casing retry included, left
        // result null. This round applies the same checks again, each block again starting from
        // original.
        term = original;
        result = null;
        do
        {
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          IStrategoTerm x = pair.getSubterm(0);
          // Same structural equality test as before; x may be any term, and match must agree on
          // every subterm for the pair to pass.
          if (!(pair.getSubterm(1) == x || x.match(pair.getSubterm(1)))) break;
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case (("string", "date"), v)
      {
        term = original;
        result = null;
        do
        {
          // Checks run in a fixed order from the outer tuple to the inner strings, so a cheap
          // shape test rejects most non-matching inputs before any string is read.
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          first = pair.getSubterm(0);
          if (first.getTermType() != IStrategoTerm.STRING) break;
          if (!"string".equals(((IStrategoString)first).stringValue())) break;
          IStrategoTerm second = pair.getSubterm(1);
          if (second.getTermType() != IStrategoTerm.STRING) break;
          if (!"date".equals(((IStrategoString)second).stringValue())) break;
          // As in the first round, success returns the input's value subterm unchanged.
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case (("date", "string"), v)
      {
        term = original;
        result = null;
        do
        {
          // This block fails for ("date","String") because of the exact comparison on the second
          // name.
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          first = pair.getSubterm(0);
          if (first.getTermType() != IStrategoTerm.STRING) break;
          if (!"date".equals(((IStrategoString)first).stringValue())) break;
          IStrategoTerm second = pair.getSubterm(1);
          if (second.getTermType() != IStrategoTerm.STRING) break;
          if (!"string".equals(((IStrategoString)second).stringValue())) break;
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case (("int", "string"), v)
      {
        term = original;
        result = null;
        do
        {
          // "int" to "string" again; a pair whose names carry extra spaces or other characters
          // never matches any exact block.
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          first = pair.getSubterm(0);
          if (first.getTermType() != IStrategoTerm.STRING) break;
          if (!"int".equals(((IStrategoString)first).stringValue())) break;
          IStrategoTerm second = pair.getSubterm(1);
          if (second.getTermType() != IStrategoTerm.STRING) break;
          if (!"string".equals(((IStrategoString)second).stringValue())) break;
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case (("string", "int"), v)
      {
        term = original;
        result = null;
        do
        {
          // The cast happens only after getTermType confirmed a string, just as in every other
          // exact block.
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          first = pair.getSubterm(0);
          if (first.getTermType() != IStrategoTerm.STRING) break;
          if (!"string".equals(((IStrategoString)first).stringValue())) break;
          IStrategoTerm second = pair.getSubterm(1);
          if (second.getTermType() != IStrategoTerm.STRING) break;
          if (!"int".equals(((IStrategoString)second).stringValue())) break;
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case (("string", "url"), v)
      {
        term = original;
        result = null;
        do
        {
          // "string" to "url" again.
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          first = pair.getSubterm(0);
          if (first.getTermType() != IStrategoTerm.STRING) break;
          if (!"string".equals(((IStrategoString)first).stringValue())) break;
          IStrategoTerm second = pair.getSubterm(1);
          if (second.getTermType() != IStrategoTerm.STRING) break;
          if (!"url".equals(((IStrategoString)second).stringValue())) break;
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case (("url", "string"), v)
      {
        term = original;
        result = null;
        do
        {
          // "url" to "string" again.
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          first = pair.getSubterm(0);
          if (first.getTermType() != IStrategoTerm.STRING) break;
          if (!"url".equals(((IStrategoString)first).stringValue())) break;
          IStrategoTerm second = pair.getSubterm(1);
          if (second.getTermType() != IStrategoTerm.STRING) break;
          if (!"string".equals(((IStrategoString)second).stringValue())) break;
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case (("string", "text"), v)
      {
        term = original;
        result = null;
        do
        {
          // "string" to "text" again.
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          first = pair.getSubterm(0);
          if (first.getTermType() != IStrategoTerm.STRING) break;
          if (!"string".equals(((IStrategoString)first).stringValue())) break;
          IStrategoTerm second = pair.getSubterm(1);
          if (second.getTermType() != IStrategoTerm.STRING) break;
          if (!"text".equals(((IStrategoString)second).stringValue())) break;
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case (("text", "string"), v)
      {
        term = original;
        result = null;
        do
        {
          // "text" to "string" again.
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          first = pair.getSubterm(0);
          if (first.getTermType() != IStrategoTerm.STRING) break;
          if (!"text".equals(((IStrategoString)first).stringValue())) break;
          IStrategoTerm second = pair.getSubterm(1);
          if (second.getTermType() != IStrategoTerm.STRING) break;
          if (!"string".equals(((IStrategoString)second).stringValue())) break;
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case ((p0, p1), value)
      {
        // Lower-casing retry of the second round, built the same way as the first: test both
        // names, lower-case both, rebuild the tuple and recurse.
        term = original;
        result = null;
        do
        {
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          IStrategoTerm p0 = pair.getSubterm(0);
          IStrategoTerm p1 = pair.getSubterm(1);
          IStrategoTerm value = term.getSubterm(1);
          // Names that are not strings still reach this call; whether it succeeds on them decides
          // whether this block goes on.
          term = has$Upper_0_0.instance.invoke(context, p0);
          if (term != null || (term = has$Upper_0_0.instance.invoke(context, p1)) != null)
          {
            term = lower_case_0_0.instance.invoke(context, p0);
            if (term != null)
            {
              p0 = term;
              term = lower_case_0_0.instance.invoke(context, p1);
              if (term != null)
              {
                p1 = term;
                term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeTuple(new IStrategoTerm[]{p0, p1}), value});
                // The recursive call pushes and pops its own trace entry before returning, so this
                // call's single push is still matched at this call's exit.
                term = invoke(context, term);
                result = term;
              }
            }
          }
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // the same cases are tried a third time
      // case ((x, x), v)
      {
        // Third round, reached only when both earlier rounds ended with result null; each block
        // again starts from original.
        term = original;
        result = null;
        do
        {
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          IStrategoTerm x = pair.getSubterm(0);
          // An identical pair succeeds at this block whatever the names are, so ("text","text")
          // and ("Foo","Foo") both return the value.
          if (!(pair.getSubterm(1) == x || x.match(pair.getSubterm(1)))) break;
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case (("string", "date"), v)
      {
        term = original;
        result = null;
        do
        {
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          first = pair.getSubterm(0);
          if (first.getTermType() != IStrategoTerm.STRING) break;
          if (!"string".equals(((IStrategoString)first).stringValue())) break;
          IStrategoTerm second = pair.getSubterm(1);
          if (second.getTermType() != IStrategoTerm.STRING) break;
          if (!"date".equals(((IStrategoString)second).stringValue())) break;
          // Each match in this round still returns the value subterm, matching the earlier rounds.
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case (("date", "string"), v)
      {
        term = original;
        result = null;
        do
        {
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          first = pair.getSubterm(0);
          if (first.getTermType() != IStrategoTerm.STRING) break;
          if (!"date".equals(((IStrategoString)first).stringValue())) break;
          IStrategoTerm second = pair.getSubterm(1);
          if (second.getTermType() != IStrategoTerm.STRING) break;
          if (!"string".equals(((IStrategoString)second).stringValue())) break;
          // The second name must be exactly "string" here; both names are read from the inner
          // pair, never from the outer tuple.
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case (("int", "string"), v)
      {
        term = original;
        result = null;
        do
        {
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          first = pair.getSubterm(0);
          if (first.getTermType() != IStrategoTerm.STRING) break;
          if (!"int".equals(((IStrategoString)first).stringValue())) break;
          IStrategoTerm second = pair.getSubterm(1);
          if (second.getTermType() != IStrategoTerm.STRING) break;
          if (!"string".equals(((IStrategoString)second).stringValue())) break;
          // "int" to "string" in the third round.
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case (("string", "int"), v)
      {
        term = original;
        result = null;
        do
        {
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          first = pair.getSubterm(0);
          if (first.getTermType() != IStrategoTerm.STRING) break;
          if (!"string".equals(((IStrategoString)first).stringValue())) break;
          IStrategoTerm second = pair.getSubterm(1);
          if (second.getTermType() != IStrategoTerm.STRING) break;
          if (!"int".equals(((IStrategoString)second).stringValue())) break;
          // "string" to "int" in the third round.
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case (("string", "url"), v)
      {
        term = original;
        result = null;
        do
        {
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          first = pair.getSubterm(0);
          if (first.getTermType() != IStrategoTerm.STRING) break;
          if (!"string".equals(((IStrategoString)first).stringValue())) break;
          IStrategoTerm second = pair.getSubterm(1);
          if (second.getTermType() != IStrategoTerm.STRING) break;
          if (!"url".equals(((IStrategoString)second).stringValue())) break;
          // "string" to "url" in the third round.
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case (("url", "string"), v)
      {
        term = original;
        result = null;
        do
        {
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          first = pair.getSubterm(0);
          if (first.getTermType() != IStrategoTerm.STRING) break;
          if (!"url".equals(((IStrategoString)first).stringValue())) break;
          IStrategoTerm second = pair.getSubterm(1);
          if (second.getTermType() != IStrategoTerm.STRING) break;
          if (!"string".equals(((IStrategoString)second).stringValue())) break;
          // "url" to "string" in the third round.
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case (("string", "text"), v)
      {
        term = original;
        result = null;
        do
        {
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          first = pair.getSubterm(0);
          if (first.getTermType() != IStrategoTerm.STRING) break;
          if (!"string".equals(((IStrategoString)first).stringValue())) break;
          IStrategoTerm second = pair.getSubterm(1);
          if (second.getTermType() != IStrategoTerm.STRING) break;
          if (!"text".equals(((IStrategoString)second).stringValue())) break;
          // "string" to "text" in the third round.
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case (("text", "string"), v)
      {
        term = original;
        result = null;
        do
        {
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          first = pair.getSubterm(0);
          if (first.getTermType() != IStrategoTerm.STRING) break;
          if (!"text".equals(((IStrategoString)first).stringValue())) break;
          IStrategoTerm second = pair.getSubterm(1);
          if (second.getTermType() != IStrategoTerm.STRING) break;
          if (!"string".equals(((IStrategoString)second).stringValue())) break;
          // "text" to "string" in the third round.
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case ((p0, p1), value)
      {
        term = original;
        result = null;
        do
        {
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          IStrategoTerm p0 = pair.getSubterm(0);
          IStrategoTerm p1 = pair.getSubterm(1);
          IStrategoTerm value = term.getSubterm(1);
          // Third-round retry; its has$Upper_0_0 result is again used only as a success flag.
          term = has$Upper_0_0.instance.invoke(context, p0);
          if (term != null || (term = has$Upper_0_0.instance.invoke(context, p1)) != null)
          {
            term = lower_case_0_0.instance.invoke(context, p0);
            if (term != null)
            {
              p0 = term;
              term = lower_case_0_0.instance.invoke(context, p1);
              if (term != null)
              {
                p1 = term;
                // The new outer tuple holds the lower-cased pair and the value taken before term
                // was reused.
                term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeTuple(new IStrategoTerm[]{p0, p1}), value});
                // A failing recursive call leaves result null here and sends control on to the
                // fourth round.
                term = invoke(context, term);
                result = term;
              }
            }
          }
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // the same cases are tried a fourth time; the last one fails the strategy
      // case ((x, x), v)
      {
        // Fourth and last round. It is reached only when every earlier block left result null, and
        // its final block is the only place where the method can fail.
        term = original;
        result = null;
        do
        {
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          IStrategoTerm x = pair.getSubterm(0);
          if (!(pair.getSubterm(1) == x || x.match(pair.getSubterm(1)))) break;
          // On a match, break result goes to popOnSuccess as in every earlier round.
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case (("string", "date"), v)
      {
        term = original;
        result = null;
        do
        {
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          first = pair.getSubterm(0);
          if (first.getTermType() != IStrategoTerm.STRING) break;
          if (!"string".equals(((IStrategoString)first).stringValue())) break;
          IStrategoTerm second = pair.getSubterm(1);
          if (second.getTermType() != IStrategoTerm.STRING) break;
          if (!"date".equals(((IStrategoString)second).stringValue())) break;
          // "string" to "date" in the last round.
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case (("date", "string"), v)
      {
        term = original;
        result = null;
        do
        {
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          first = pair.getSubterm(0);
          if (first.getTermType() != IStrategoTerm.STRING) break;
          if (!"date".equals(((IStrategoString)first).stringValue())) break;
          IStrategoTerm second = pair.getSubterm(1);
          if (second.getTermType() != IStrategoTerm.STRING) break;
          if (!"string".equals(((IStrategoString)second).stringValue())) break;
          // "date" to "string" in the last round.
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case (("int", "string"), v)
      {
        term = original;
        result = null;
        do
        {
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          first = pair.getSubterm(0);
          if (first.getTermType() != IStrategoTerm.STRING) break;
          if (!"int".equals(((IStrategoString)first).stringValue())) break;
          IStrategoTerm second = pair.getSubterm(1);
          if (second.getTermType() != IStrategoTerm.STRING) break;
          if (!"string".equals(((IStrategoString)second).stringValue())) break;
          // "int" to "string" in the last round.
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case (("string", "int"), v)
      {
        term = original;
        result = null;
        do
        {
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          first = pair.getSubterm(0);
          if (first.getTermType() != IStrategoTerm.STRING) break;
          if (!"string".equals(((IStrategoString)first).stringValue())) break;
          IStrategoTerm second = pair.getSubterm(1);
          if (second.getTermType() != IStrategoTerm.STRING) break;
          if (!"int".equals(((IStrategoString)second).stringValue())) break;
          // "string" to "int" in the last round.
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case (("string", "url"), v)
      {
        term = original;
        result = null;
        do
        {
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          first = pair.getSubterm(0);
          if (first.getTermType() != IStrategoTerm.STRING) break;
          if (!"string".equals(((IStrategoString)first).stringValue())) break;
          IStrategoTerm second = pair.getSubterm(1);
          if (second.getTermType() != IStrategoTerm.STRING) break;
          if (!"url".equals(((IStrategoString)second).stringValue())) break;
          // "string" to "url" in the last round.
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case (("url", "string"), v)
      {
        term = original;
        result = null;
        do
        {
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          first = pair.getSubterm(0);
          if (first.getTermType() != IStrategoTerm.STRING) break;
          if (!"url".equals(((IStrategoString)first).stringValue())) break;
          IStrategoTerm second = pair.getSubterm(1);
          if (second.getTermType() != IStrategoTerm.STRING) break;
          if (!"string".equals(((IStrategoString)second).stringValue())) break;
          // "url" to "string" in the last round.
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case (("string", "text"), v)
      {
        term = original;
        result = null;
        do
        {
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          first = pair.getSubterm(0);
          if (first.getTermType() != IStrategoTerm.STRING) break;
          if (!"string".equals(((IStrategoString)first).stringValue())) break;
          IStrategoTerm second = pair.getSubterm(1);
          if (second.getTermType() != IStrategoTerm.STRING) break;
          if (!"text".equals(((IStrategoString)second).stringValue())) break;
          // "string" to "text" in the last round.
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case (("text", "string"), v)
      {
        term = original;
        result = null;
        do
        {
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          first = pair.getSubterm(0);
          if (first.getTermType() != IStrategoTerm.STRING) break;
          if (!"text".equals(((IStrategoString)first).stringValue())) break;
          IStrategoTerm second = pair.getSubterm(1);
          if (second.getTermType() != IStrategoTerm.STRING) break;
          if (!"string".equals(((IStrategoString)second).stringValue())) break;
          // "text" to "string" in the last round; after this only the final lower-casing block
          // remains.
          result = term.getSubterm(1);
        } while (false);
        if (result != null) { term = result; break result; }
      }

      // case ((p0, p1), value)
      {
        // Final block. Unlike every block before it, a miss here does not move on to another block
        // but ends the call as a failure.
        term = original;
        result = null;
        do
        {
          if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
          pair = term.getSubterm(0);
          if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) break;
          IStrategoTerm p0 = pair.getSubterm(0);
          IStrategoTerm p1 = pair.getSubterm(1);
          IStrategoTerm value = term.getSubterm(1);
          // If neither name passes has$Upper_0_0, or lower-casing or the recursive call fails, the
          // null result falls through to the failure exit below.
          term = has$Upper_0_0.instance.invoke(context, p0);
          if (term != null || (term = has$Upper_0_0.instance.invoke(context, p1)) != null)
          {
            term = lower_case_0_0.instance.invoke(context, p0);
            if (term != null)
            {
              p0 = term;
              term = lower_case_0_0.instance.invoke(context, p1);
              if (term != null)
              {
                p1 = term;
                // Same rebuild as in the earlier rounds; the recursive call faces the full block
                // sequence again with the lower-cased names.
                term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeTuple(new IStrategoTerm[]{p0, p1}), value});
                term = invoke(context, term);
                result = term;
              }
            }
          }
        } while (false);
        // The one failure exit: popOnFailure balances the push made on entry, and the null return
        // tells the caller that no case accepted the input.
        if (result == null) { context.popOnFailure(); return null; }
        // On success this block falls out of the labelled block normally rather than through
        // break, reaching the same success exit with term set.
        term = result;
      }
    }
    // Every success path arrives here with term set to the accepted value, and this pop balances
    // the entry push.
    context.popOnSuccess();
    // term holds the value subterm from the matching block or from the recursive call, never a
    // term built from it.
    return term;
  }
}
