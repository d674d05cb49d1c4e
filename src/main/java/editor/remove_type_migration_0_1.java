package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The migration of the removal of a type: its objects are removed from the data.
 */
public class remove_type_migration_0_1 extends Strategy
{
  public static remove_type_migration_0_1 instance = new remove_type_migration_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeName)
  {
    context.push("remove_type_migration_0_1");
    // Only the type name is needed here; a failure of remove$Type_0_1 fails the migration.
    term = remove$Type_0_1.instance.invoke(context, term, typeName);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
