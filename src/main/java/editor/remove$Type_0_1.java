/*
 * Applies a type-specific change to either a database or a term model. When the type value is
 * present, it builds an update list from const101, the type and the tail constCons21, runs it
 * against the input with execute$Update_0_1, and returns the result of flush$Update$Cache_0_0. If
 * those attempts fail, the input is filtered with lifted595. If that filter also fails, the update
 * is tried once more and then $Model_1_0 is applied with lifted596. The first success leaves the
 * labelled block.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Type_0_1 extends Strategy 
{ 
  public static remove$Type_0_1 instance = new remove$Type_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refType) {
    ITermFactory termFactory = context.getFactory();
    // Shared with lifted595 and lifted596 through their z_688 field; a null value skips every
    // update attempt.
    TermReference type = new TermReference(refType);
    IStrategoTerm database = null;
    context.push("removeType_0_1");
    IStrategoTerm original = term;
    // The update always targets the original input, even after a failed attempt has overwritten
    // term.
    database = term;
    done:
    {
      if(type.value != null)
      {
        // The statement list is const101, then the type, then the elements of constCons21.
        term = termFactory.makeListCons(editor_2.const101, termFactory.makeListCons(type.value, (IStrategoList)editor_2.constCons21));
        term = execute$Update_0_1.instance.invoke(context, database, term);
        if(term != null)
        {
          // On this path the strategy returns the flush result.
          term = flush$Update$Cache_0_0.instance.invoke(context, term);
          if(term != null)
          {
            break done;
          }
        }
      }
      term = original;
      if(type.value != null)
      {
        term = termFactory.makeListCons(editor_2.const101, termFactory.makeListCons(type.value, (IStrategoList)editor_2.constCons21));
        term = execute$Update_0_1.instance.invoke(context, database, term);
        if(term != null)
        {
          term = flush$Update$Cache_0_0.instance.invoke(context, term);
          if(term != null)
          {
            break done;
          }
        }
      }
      term = original;
      if(type.value != null)
      {
        term = termFactory.makeListCons(editor_2.const101, termFactory.makeListCons(type.value, (IStrategoList)editor_2.constCons21));
        term = execute$Update_0_1.instance.invoke(context, database, term);
        if(term != null)
        {
          term = flush$Update$Cache_0_0.instance.invoke(context, term);
          if(term != null)
          {
            break done;
          }
        }
      }
      term = original;
      if(type.value != null)
      {
        term = termFactory.makeListCons(editor_2.const101, termFactory.makeListCons(type.value, (IStrategoList)editor_2.constCons21));
        term = execute$Update_0_1.instance.invoke(context, database, term);
        if(term != null)
        {
          term = flush$Update$Cache_0_0.instance.invoke(context, term);
          if(term != null)
          {
            break done;
          }
        }
      }
      term = original;
      lifted595 filter1 = new lifted595();
      filter1.z_688 = type;
      // A list input is filtered with lifted595, keeping the elements it accepts, and success ends
      // the call with the filtered list.
      term = filter_1_0.instance.invoke(context, term, filter1);
      if(term == null)
      {
        term = original;
        if(type.value != null)
        {
          term = termFactory.makeListCons(editor_2.const101, termFactory.makeListCons(type.value, (IStrategoList)editor_2.constCons21));
          term = execute$Update_0_1.instance.invoke(context, database, term);
          if(term != null)
          {
            term = flush$Update$Cache_0_0.instance.invoke(context, term);
            if(term != null)
            {
              break done;
            }
          }
        }
        term = original;
        lifted596 filter2 = new lifted596();
        filter2.z_688 = type;
        // Last alternative, for inputs that could be neither updated nor filtered; $Model_1_0
        // receives lifted596 with the same type reference.
        term = $Model_1_0.instance.invoke(context, term, filter2);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
