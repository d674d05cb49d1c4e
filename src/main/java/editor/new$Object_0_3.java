package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Makes a new object of the given type with a new id and the attributes atts, completed with
 * default values for its mandatory attributes, and adds it to the data (the current term) unless
 * an equal object is there: yields (object, data').
 */
public class new$Object_0_3 extends Strategy
{
  public static new$Object_0_3 instance = new new$Object_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm atts, IStrategoTerm model)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("newObject_0_3");
    IStrategoTerm data = term;
    IStrategoTerm name = type$Name_0_0.instance.invoke(context, type);
    // Each step runs only when the one before it gave a result, so a null anywhere falls through
    // to the single failure check below.
    IStrategoTerm id = name == null ? null : get$New$Identifier_0_0.instance.invoke(context, data);
    // SSL_mkterm builds name(id, atts): the constructor is the type's name and the argument list
    // holds exactly two terms.
    IStrategoTerm object = id == null ? null : context.invokePrimitive("SSL_mkterm", data, Term.NO_STRATEGIES,
        new IStrategoTerm[]{name, termFactory.makeList(id, atts)});
    if(object != null)
      object = complete$Object$Cardinality_0_1.instance.invoke(context, object, type);
    if(object != null)
      term = add$Object$Uniquely_0_3.instance.invoke(context, object, data, type, model);
    if(object == null || term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
