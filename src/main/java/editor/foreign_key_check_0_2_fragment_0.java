package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * The check of a collection attribute, for foreign_key_check_0_2: the pieces of the query that
 * returns the rows of the connection table x_374 whose owner column d_375 refers to no row of the
 * owner table y_374 or whose element column e_375 refers to no row of the target table a_375. The
 * caller has made the texts of the connection table (t_380) and of the owner column (u_380); the
 * other texts are made here and bound to v_380, d_376, e_376, b_376 and c_376.
 */
final class foreign_key_check_0_2_fragment_0 extends Strategy 
{ 
  TermReference d_376;
  TermReference e_376;
  TermReference b_376;
  TermReference c_376;
  TermReference l_381;
  TermReference y_374;
  TermReference d_375;
  TermReference x_374;
  TermReference a_375;
  TermReference e_375;
  TermReference t_380;
  TermReference u_380;
  TermReference v_380;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // The fragment applies to the attribute the caller bound, and to no other term.
    if(l_381.value == null || (l_381.value != term && !l_381.value.match(term)))
      return null;
    // The calls short-circuit at the first failure. Texts bound by earlier calls stay bound, and a
    // target bound before must match its new text.
    if(!text(context, v_380, x_374, editor_2.const180) || !text(context, d_376, d_375, editor_2.const181)
        || !text(context, e_376, y_374, editor_2.const182) || !text(context, b_376, e_375, editor_2.const177)
        || !text(context, c_376, a_375, editor_2.const176) || t_380.value == null || u_380.value == null)
      return null;
    // const183 joins d_376 to e_376 and b_376 to c_376. The constant list constCons32 ends the
    // pieces.
    return termFactory.makeListCons(editor_2.const187,
        termFactory.makeListCons(t_380.value,
        termFactory.makeListCons(editor_2.const188,
        termFactory.makeListCons(u_380.value,
        termFactory.makeListCons(editor_2.const186,
        termFactory.makeListCons(v_380.value,
        termFactory.makeListCons(editor_2.const185,
        termFactory.makeListCons(d_376.value,
        termFactory.makeListCons(editor_2.const183,
        termFactory.makeListCons(e_376.value,
        termFactory.makeListCons(editor_2.const184,
        termFactory.makeListCons(b_376.value,
        termFactory.makeListCons(editor_2.const183,
        termFactory.makeListCons(c_376.value,
        (IStrategoList)editor_2.constCons32))))))))))))));
  }

  /**
   * Binds target to the value of source as a string, with each const6 in it replaced by
   * replacement; false when source is unbound, the string cannot be made or target holds another
   * text.
   */
  private static boolean text(Context context, TermReference target, TermReference source, IStrategoTerm replacement)
  {
    if(source.value == null)
      return false;
    // The conversions are tried in order: a list concatenated as strings, a string as is, then an
    // int or a real printed. The first that succeeds wins.
    IStrategoTerm t = concat_strings_0_0.instance.invoke(context, source.value);
    if(t == null)
      t = is_string_0_0.instance.invoke(context, source.value);
    if(t == null)
      t = int_to_string_0_0.instance.invoke(context, source.value);
    if(t == null)
      t = real_to_string_0_0.instance.invoke(context, source.value);
    if(t == null)
    {
      // When no conversion applies, the failure is reported with all frame names after the first.
      // An empty trace fails.
      IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", source.value, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
        return false;
      t = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const172, source.value);
      if(t == null)
        return false;
    }
    // Every occurrence of const6 in the text is replaced.
    t = string_replace_0_2.instance.invoke(context, t, editor_2.const6, replacement);
    if(t == null)
      return false;
    if(target.value == null)
    {
      target.value = t;
      return true;
    }
    // A target bound by an earlier call must equal the new text, by identity or by structure.
    return target.value == t || target.value.match(t);
  }
}
