/*
 * Hands out a temporary file name, reusing pooled ones first. The pool is read through
 * $Temp$File$Pool_0_0, and a failed read counts as an empty list. A non-empty pool gives up its
 * head, and the tail is stored back with dr_set_rule_0_3, so the next call sees the shorter pool.
 * With an empty pool or a failed store, a new temp file is created and the first component of its
 * result is returned. If that also fails, the whole lookup-then-create sequence runs once more
 * before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.new_temp_file_0_0;

public class get$Temp$File$Using$Pool_0_0 extends Strategy 
{ 
  public static get$Temp$File$Using$Pool_0_0 instance = new get$Temp$File$Using$Pool_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();
    context.push("getTempFileUsingPool_0_0");
    final IStrategoTerm input = term;

    // Take a file from the pool and store the remaining pool; otherwise create a new temp file.
    term = $Temp$File$Pool_0_0.instance.invoke(context, term);
    // A missing pool is treated as the empty list constNil0, which leads to the new-file path.
    if (term == null) {
      term = editor_2.constNil0;
    }
    final IStrategoTerm pool = term;
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
      IStrategoTerm pooledFile = ((IStrategoList) term).head();
      IStrategoTerm remaining = ((IStrategoList) term).tail();
      // The rule is set with the tuple (const273, remaining); for example, pool [f1, f2] returns
      // f1 and stores [f2].
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const273, remaining});
      term = dr_set_rule_0_3.instance.invoke(context, remaining, editor_2.const272, editor_2.constCons37, term);
      if (term != null) {
        term = pooledFile;
        context.popOnSuccess();
        return term;
      }
    }
    term = new_temp_file_0_0.instance.invoke(context, pool);
    // fst_0_0 keeps the first component of the new_temp_file result; a failure here starts the
    // second round, again from input.
    if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null) {
      term = input;
      term = $Temp$File$Pool_0_0.instance.invoke(context, term);
      if (term == null) {
        term = editor_2.constNil0;
      }
      final IStrategoTerm secondPool = term;
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
        IStrategoTerm pooledFile = ((IStrategoList) term).head();
        IStrategoTerm remaining = ((IStrategoList) term).tail();
        term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const273, remaining});
        term = dr_set_rule_0_3.instance.invoke(context, remaining, editor_2.const272, editor_2.constCons37, term);
        if (term != null) {
          term = pooledFile;
          context.popOnSuccess();
          return term;
        }
      }
      term = new_temp_file_0_0.instance.invoke(context, secondPool);
      // A second failure to create a file fails the strategy after popping the frame.
      if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null) {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
