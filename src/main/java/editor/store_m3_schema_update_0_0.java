package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * The SQL update that stores the given m3 model in the database as its ATerm text: a new row of
 * the table that holds the stored models, whose latest row webdsl_old_dm reads back (constCons83).
 * In the SQL text, which the schema and the migration script files hold, the model is a quoted and
 * escaped SQL string, as a Text value is; the text is annotated with the same update with the model
 * as a parameter, which the database is given (query$To$String_0_0).
 */
public class store_m3_schema_update_0_0 extends Strategy 
{ 
  public static store_m3_schema_update_0_0 instance = new store_m3_schema_update_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("store_m3_schema_update_0_0");
    // toString gives the ATerm text of the model; this same string is quoted below and passed as
    // the parameter.
    IStrategoTerm model = termFactory.makeString(term.toString());
    term = value$To$String_0_1.instance.invoke(context, model, editor_2.constPrimType3);
    if(term != null)
    {
      // The literal text is const382, then the quoted model, then the strings of constCons23,
      // joined into one.
      term = termFactory.makeListCons(editor_2.const382, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons23));
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term != null)
      {
        // The same fragments with const59 in the model's place, and the model as the one
        // parameter.
        IStrategoTerm update = termFactory.makeTuple(termFactory.makeListCons(editor_2.const382,
            termFactory.makeListCons(editor_2.const59, (IStrategoList)editor_2.constCons23)), termFactory.makeList(model));
        context.popOnSuccess();
        // query$To$String_0_0 takes this annotation over the text, so the database gets the
        // parameter form.
        return termFactory.annotateTerm(term, termFactory.makeList(update));
      }
    }
    context.popOnFailure();
    return null;
  }
}
