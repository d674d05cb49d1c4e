/*
 * Tries on$Type_1_2 with the strategy lifted1023, and if that fails, tries again on the original
 * term with lifted1025. The arguments g_694 and h_694 are passed unchanged to both calls. The
 * three reference arguments are wrapped in TermReference objects, and the same three objects are
 * handed to both lifted strategies, so both alternatives work through the same references.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class attribute_type_change_migration_0_5 extends Strategy
{ 
  public static attribute_type_change_migration_0_5 instance = new attribute_type_change_migration_0_5();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_d_694, IStrategoTerm ref_e_694, IStrategoTerm ref_f_694, IStrategoTerm g_694, IStrategoTerm h_694)
  {
    TermReference d_694 = new TermReference(ref_d_694);
    TermReference e_694 = new TermReference(ref_e_694);
    TermReference f_694 = new TermReference(ref_f_694);
    context.push("attribute_type_change_migration_0_5");
    IStrategoTerm origterm1 = term;
    lifted1023 l11023 = new lifted1023();
    l11023.e_694 = e_694;
    l11023.f_694 = f_694;
    l11023.d_694 = d_694;
    // A result here ends the call, so the second alternative runs only when the first fails.
    term = on$Type_1_2.instance.invoke(context, term, l11023, g_694, h_694);
    if(term != null)  { context.popOnSuccess();return term;}
    // Restores the input because the failed first attempt left term null.
    term = origterm1;
    lifted1025 l21025 = new lifted1025();
    l21025.e_694 = e_694;
    l21025.f_694 = f_694;
    l21025.d_694 = d_694;
    term = on$Type_1_2.instance.invoke(context, term, l21025, g_694, h_694);
    // Failure of the second alternative is the failure of the whole call.
    if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }
}
