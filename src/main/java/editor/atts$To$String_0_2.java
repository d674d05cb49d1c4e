package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Filters the attribute list with GetFirstArgument, then maps ValueToStringWrapper over the survivors.
 */
public class atts$To$String_0_2 extends Strategy
{ 
  public static atts$To$String_0_2 instance = new atts$To$String_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_b_424, IStrategoTerm ref_c_424)
  {
    TermReference b_424 = new TermReference(ref_b_424);
    TermReference c_424 = new TermReference(ref_c_424);
    context.push("attsToString_0_2");
    IStrategoTerm d_424 = null;
    // The term must have exactly two arguments; the second one is the attribute list.
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // These checks require exactly two arguments; for example, a term with one or three arguments
    // fails here.
    if(arguments.getTermType() != IStrategoTerm.LIST || ((IStrategoList)arguments).isEmpty()) { context.popOnFailure(); return null; }
    IStrategoTerm tail1 = ((IStrategoList)arguments).tail();
    if(tail1.getTermType() != IStrategoTerm.LIST || ((IStrategoList)tail1).isEmpty()) { context.popOnFailure(); return null; }
    d_424 = ((IStrategoList)tail1).head();
    IStrategoTerm tail2 = ((IStrategoList)tail1).tail();
    if(tail2.getTermType() != IStrategoTerm.LIST || !(((IStrategoList)tail2).isEmpty())) { context.popOnFailure(); return null; }
    term = d_424;
    // The closures capture b_424 and c_424 as references so values bound inside them carry over
    // between elements.
    GetFirstArgument l1874 = new GetFirstArgument();
    l1874.constructorRef = b_424;
    term = filter_1_0.instance.invoke(context, term, l1874);
    if(term == null) { context.popOnFailure(); return null; }
    ValueToStringWrapper l2875 = new ValueToStringWrapper();
    l2875.ref = c_424;
    // map_1_0 fails if ValueToStringWrapper fails on any surviving element, so one bad attribute fails the
    // whole result.
    term = map_1_0.instance.invoke(context, term, l2875);
    if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }
}
