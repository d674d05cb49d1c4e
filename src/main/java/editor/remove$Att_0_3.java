/*
 * Applies an attribute-specific change for a type either to a model database or to a term model.
 * For a database, it checks the subject with is$Model$Database_0_0, builds a query from typeTerm
 * and queryArg with get$Sub$Type$Query_0_1, and assembles an update list from fixed constants, the
 * attribute and that query. It runs the list with execute$Update_0_1 and then returns the result
 * of flush$Update$Cache_0_0. A list subject, or a Model term, is instead passed to on$Type_1_2
 * with a lifted handler that holds the attribute. Alternatives are tried in order from the
 * original input, and the first success leaves the labelled block.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_list_0_0;

public class remove$Att_0_3 extends Strategy 
{ 
  public static remove$Att_0_3 instance = new remove$Att_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refAttribute, IStrategoTerm typeTerm, IStrategoTerm queryArg) {
    ITermFactory termFactory = context.getFactory();
    // Held in a TermReference so the lifted handlers can read it through l_689; a null value makes
    // every database alternative skip its update.
    TermReference attribute = new TermReference(refAttribute);
    IStrategoTerm database = null;
    IStrategoTerm query = null;
    context.push("removeAtt_0_3");
    // Each alternative restarts from this input.
    IStrategoTerm original = term;
    // Each successful alternative breaks out of this block to the single popOnSuccess at the end;
    // only the final Model alternative pops on failure.
    done:
    {
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
      {
        // The database term from the check is the target of the update, since term is reused for
        // the query next.
        database = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, typeTerm, queryArg);
        if(term != null && attribute.value != null)
        {
          query = term;
          // The update is a cons list of const105, the attribute, const64, const87 and the query,
          // with the elements of constCons19 as its tail.
          term = termFactory.makeListCons(editor_2.const105, termFactory.makeListCons(attribute.value, termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(editor_2.const87, termFactory.makeListCons(query, (IStrategoList)editor_2.constCons19)))));
          term = execute$Update_0_1.instance.invoke(context, database, term);
          if(term != null)
          {
            // On this path the strategy returns the flush result, not the database.
            term = flush$Update$Cache_0_0.instance.invoke(context, term);
            if(term != null)
            {
              break done;
            }
          }
        }
      }
      // The database path is tried again from the original input, and this is reached only after
      // the previous attempt failed.
      term = original;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
      {
        database = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, typeTerm, queryArg);
        if(term != null && attribute.value != null)
        {
          query = term;
          term = termFactory.makeListCons(editor_2.const105, termFactory.makeListCons(attribute.value, termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(editor_2.const87, termFactory.makeListCons(query, (IStrategoList)editor_2.constCons19)))));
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
      }
      term = original;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
      {
        database = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, typeTerm, queryArg);
        if(term != null && attribute.value != null)
        {
          query = term;
          term = termFactory.makeListCons(editor_2.const105, termFactory.makeListCons(attribute.value, termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(editor_2.const87, termFactory.makeListCons(query, (IStrategoList)editor_2.constCons19)))));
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
      }
      term = original;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
      {
        database = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, typeTerm, queryArg);
        if(term != null && attribute.value != null)
        {
          query = term;
          term = termFactory.makeListCons(editor_2.const105, termFactory.makeListCons(attribute.value, termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(editor_2.const87, termFactory.makeListCons(query, (IStrategoList)editor_2.constCons19)))));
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
      }
      // A list subject skips the database steps and goes through on$Type_1_2, with lifted630 as
      // the handler.
      term = original;
      term = is_list_0_0.instance.invoke(context, term);
      if(term != null)
      {
        lifted630 handler1 = new lifted630();
        handler1.l_689 = attribute;
        term = on$Type_1_2.instance.invoke(context, term, handler1, typeTerm, queryArg);
        if(term != null)
        {
          break done;
        }
      }
      // If the list path fails, the database path is tried once more before the Model case.
      term = original;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
      {
        database = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, typeTerm, queryArg);
        if(term != null && attribute.value != null)
        {
          query = term;
          term = termFactory.makeListCons(editor_2.const105, termFactory.makeListCons(attribute.value, termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(editor_2.const87, termFactory.makeListCons(query, (IStrategoList)editor_2.constCons19)))));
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
      }
      term = original;
      // Last resort: only a Model term is accepted here, and anything else fails the call.
      if(term.getTermType() != IStrategoTerm.APPL || editor_2._consModel_1 != ((IStrategoAppl)term).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      // lifted631 receives the same attribute reference that lifted630 received.
      lifted631 handler2 = new lifted631();
      handler2.l_689 = attribute;
      term = on$Type_1_2.instance.invoke(context, term, handler2, typeTerm, queryArg);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
