package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The migration of the removal of an attribute: the attribute is removed from the objects of the
 * type (and its sub types) in the data.
 */
public class remove_attribute_migration_0_3 extends Strategy
{
  public static remove_attribute_migration_0_3 instance = new remove_attribute_migration_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attName, IStrategoTerm type, IStrategoTerm model)
  {
    context.push("remove_attribute_migration_0_3");
    // All the work is done by remove$Att_0_3 on the data; its failure fails the migration, with no
    // partial result.
    term = remove$Att_0_3.instance.invoke(context, term, attName, type, model);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
