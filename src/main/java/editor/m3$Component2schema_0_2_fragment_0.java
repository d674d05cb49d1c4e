/*
 * Assembles a string from values held in shared TermReference fields, binds many intermediate
 * strings back into fields, and signals failure by returning null. invoke runs in two stages.
 * First comes a choice: if o_508 is bound and get$Att$Ann_0_1 accepts it with editor_2.const254,
 * strings built from d_508, f_508, l_508, g_508 and e_508 bind e_508, m_508, n_508 and p_508; in
 * every other case m_508, n_508 and p_508 are bound to editor_2.const2. The second stage is one
 * nested chain that turns fields into strings, rewrites each with string_replace_0_2, copies
 * bindings forward and joins the results, first into s_508 and then into the returned term, which
 * is also bound to t_508. Each field is bound by its first write and must match on every later
 * write, and nothing in the class clears them, so values left by an earlier call constrain the
 * next one.
 */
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
 * Holds its whole state in the TermReference fields below; each is a variable slot where a null
 * value means unbound. The class reads d_508, f_508, g_508, h_508, k_508, l_508 and o_508 but
 * never writes them, and it writes all the others. None of the reference objects is created here,
 * so each must be set to a TermReference before invoke runs. Otherwise the first access to its
 * value field throws NullPointerException, which is not the null-return failure the rest of the
 * code uses.
 */
final class m3$Component2schema_0_2_fragment_0 extends Strategy
{ 
/**
 * Read only in the attribute branch, as the first value turned into a string. If it is unbound
 * there, invoke returns null at once and does not take the const2 fallback, because the branch has
 * already been chosen by then.
 */
TermReference d_508;
/**
 * Bound in the attribute branch to the annotated join of the rewritten d_508 and f_508 strings. It
 * is then read back three times, each time as the source of the last variable piece of m_508,
 * n_508 or p_508. The fallback branch leaves it untouched, and the second stage never reads it.
 */
TermReference e_508;
/**
 * Read three times. In the attribute branch it supplies the second piece of e_508 and the first
 * variable piece of p_508. In the second stage it is the source of k_517, and if it is unbound
 * there, invoke ends with null.
 */
TermReference f_508;
/**
 * k_512, l_512, i_512 and j_512 exist only to feed one string_replace_0_2 call. k_512 receives
 * f_508's string, l_512 a copy of it, i_512 editor_2.const6 and j_512 editor_2.const304, and the
 * result becomes k_517. This is the same rewrite that produces localA517 in the attribute branch,
 * with the same source and term arguments.
 */
TermReference k_512;
TermReference l_512;
TermReference i_512;
TermReference j_512;
/**
 * Bound, like j_517, to the term the first stage leaves behind. It is then copied into o_517 once
 * k_517 exists, and that copy is the only way it is read here.
 */
TermReference n_517;
/**
 * t_512, u_512, r_512 and s_512 do the same job for l_508. t_512 gets its string, u_512 a copy,
 * r_512 editor_2.const6 and s_512 editor_2.const193, and the rewrite lands in l_517. This matches
 * how localB517 is built in the attribute branch.
 */
TermReference t_512;
TermReference u_512;
TermReference r_512;
TermReference s_512;
/**
 * Copy of n_517. It must be bound before the g_508 step runs, and it is itself copied to p_517.
 */
TermReference o_517;
/**
 * Read twice, once in each stage: for localC517 in the attribute branch and for m_517 in the
 * second stage. Both times the string is rewritten with editor_2.const6 and editor_2.const405 as
 * term arguments, so equal inputs give equal pieces.
 */
TermReference g_508;
/**
 * d_513, e_513, z_512 and b_513 feed the g_508 rewrite. They hold the string, a copy of it,
 * editor_2.const6 and editor_2.const405, and the result of the rewrite is bound to m_517.
 */
TermReference d_513;
TermReference e_513;
TermReference z_512;
TermReference b_513;
/**
 * Copy of o_517 that gates the three-piece join. Its value is loaded into term and then replaced
 * at once by the join, so only the fact that it is bound matters.
 */
TermReference p_517;
/**
 * k_517, l_517 and m_517 hold the rewritten strings of f_508, l_508 and g_508. They are joined in
 * that order, with editor_2.const409 in front, editor_2.const407 and editor_2.const387 between
 * them and editor_2.constCons23 at the end, and the join becomes i_517.
 */
TermReference k_517;
TermReference l_517;
TermReference m_517;
/**
 * Bound to the first stage's term next to n_517. The join held in i_517 is annotated only while
 * j_517 is bound; its value is loaded into term and then overwritten straight away.
 */
TermReference j_517;
/**
 * The three-piece join before it is annotated. It is annotated once, and that annotated term is
 * bound to s_508, s_517 and a_518.
 */
TermReference i_517;
/**
 * Read once, as the source of t_517, the first of the seven variable pieces of the result.
 */
TermReference h_508;
/**
 * n_513, o_513, l_513 and m_513 feed the h_508 rewrite. They hold the string, a copy of it,
 * editor_2.const6 and editor_2.const319, and the result is bound to t_517.
 */
TermReference n_513;
TermReference o_513;
TermReference l_513;
TermReference m_513;
/**
 * Starts the chain a_518, b_518, c_518, d_518, e_518, f_518, g_518. Each link is bound from, or
 * matched against, the one before it, and each is checked for a binding before the next piece is
 * built. On a fresh instance all seven therefore end up holding the same annotated three-piece
 * join.
 */
TermReference a_518;
/**
 * v_513, w_513, t_513 and u_513 feed the second l_508 rewrite of the second stage. The second term
 * argument is editor_2.const386, and the result is bound to u_517.
 */
TermReference v_513;
TermReference w_513;
TermReference t_513;
TermReference u_513;
TermReference b_518;
/**
 * Read once, as the source of v_517. An unbound k_508 ends the second stage with null.
 */
TermReference k_508;
/**
 * g_514, h_514, b_514 and c_514 feed the k_508 rewrite. It also uses editor_2.const386 as the
 * second term argument, so k_508 and l_508 are rewritten alike here, and the result is bound to
 * v_517.
 */
TermReference g_514;
TermReference h_514;
TermReference b_514;
TermReference c_514;
TermReference c_518;
/**
 * Read five times. Each read converts it to a string afresh, and the string is rewritten with
 * editor_2.const343, editor_2.const193 (twice), editor_2.const386 and editor_2.const319 as the
 * second term argument. Every one of those reads requires l_508 to be bound.
 */
TermReference l_508;
/**
 * o_514, p_514, m_514 and n_514 feed the third l_508 rewrite of the second stage. The second term
 * argument is editor_2.const319, and the result is bound to w_517.
 */
TermReference o_514;
TermReference p_514;
TermReference m_514;
TermReference n_514;
TermReference d_518;
/**
 * Written by whichever first-stage branch runs: either the built string or editor_2.const2. It is
 * read once in the second stage, as the source of x_517.
 */
TermReference m_508;
/**
 * w_514, x_514, u_514 and v_514 feed the m_508 rewrite. u_514 and v_514 both receive
 * editor_2.const6, so the two term arguments are equal, and the result is bound to x_517.
 */
TermReference w_514;
TermReference x_514;
TermReference u_514;
TermReference v_514;
TermReference e_518;
/**
 * Written by the first stage in the same way as m_508, and read once in the second stage as the
 * source of y_517.
 */
TermReference n_508;
/**
 * g_515, h_515, e_515 and f_515 feed the n_508 rewrite. The second term argument is
 * editor_2.const286, and the result is bound to y_517.
 */
TermReference g_515;
TermReference h_515;
TermReference e_515;
TermReference f_515;
TermReference f_518;
/**
 * Tested twice. Its binding, together with get$Att$Ann_0_1 and editor_2.const254, picks the
 * first-stage branch. In the second stage, get$Att$Ann_0_1 with editor_2.const393 picks the source
 * of z_517. When o_508 is unbound the first stage takes the fallback, but the second stage still
 * ends with null.
 */
TermReference o_508;
/**
 * Bound by the first stage, either to the eight-element join or to editor_2.const2. It is read at
 * the end together with s_508, but only when the second probe succeeds.
 */
TermReference p_508;
/**
 * The annotated three-piece join, bound in the second stage. It is read only in the p_508 join
 * that can become the source of z_517.
 */
TermReference s_508;
/**
 * s_515, t_515, q_515 and r_515 feed the last rewrite, applied to the string chosen by the second
 * probe. q_515 and r_515 both get editor_2.const6, and the result is bound to z_517.
 */
TermReference s_515;
TermReference t_515;
TermReference q_515;
TermReference r_515;
TermReference g_518;
/**
 * t_517 through z_517 are the seven rewritten pieces of the result. Their sources are, in order,
 * h_508, l_508, k_508, l_508, m_508, n_508 and the p_508/s_508 or const2 choice. All seven must be
 * bound before the final join is built.
 */
TermReference t_517;
TermReference u_517;
TermReference v_517;
TermReference w_517;
TermReference x_517;
TermReference y_517;
TermReference z_517;
/**
 * Another binding of the annotated three-piece join. It must be bound before the final join is
 * annotated; its value is loaded into term and then replaced.
 */
TermReference s_517;
/**
 * The seven-piece join before it is annotated. It is bound under the same bind-or-match rule as
 * every other field.
 */
TermReference r_517;
/**
 * Receives the annotated r_517, which is the same term invoke returns on success.
 */
TermReference t_508;

  /**
   * Returns the term bound to t_508, or null for failure. A null return does not undo bindings
   * made before it. After a failed call, some fields may therefore already hold values that the
   * next call on this instance has to match.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Used to build the cons lists that concat_strings_0_0 joins and to attach annotations, in
    // both stages.
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm localG509 = null;
    IStrategoTerm localG516 = null;
    // The input term is kept because the attribute probe replaces term with its own result, and
    // the attribute branch needs the input back afterward.
    localG509 = term;
    // The labelled block is an if-then-else. The success path leaves with break l1, so the three
    // const2 bindings below run only when o_508 is unbound or the probe returns null. A failure
    // after a successful probe returns null from invoke rather than falling back, so the probe
    // alone picks the branch.
    l1:
    {
    // If o_508 is unbound, no probe is made and control drops straight to the const2 fallback.
    if (o_508.value != null)
    {
      localG516 = o_508.value;
      // Only whether the probe returns non-null matters here; the next line discards its result by
      // restoring the input term.
      term = get$Att$Ann_0_1.instance.invoke(context, localG516, editor_2.const254);
      if (term != null)
      { term = localG509;
        // These locals hold the intermediate strings of the attribute branch until the cons lists
        // that join them are built. Each string is kept so that term can be reused for the next
        // conversion.
        IStrategoTerm localJ516 = null
        ;
        IStrategoTerm localL516 = null
        ;
        IStrategoTerm localL509 = null
        ;
        IStrategoTerm localN509 = null
        ;
        IStrategoTerm localO509 = null
        ;
        IStrategoTerm localT509 = null
        ;
        IStrategoTerm localV509 = null
        ;
        IStrategoTerm localW509 = null
        ;
        IStrategoTerm localB510 = null
        ;
        IStrategoTerm localD510 = null
        ;
        IStrategoTerm localE510 = null
        ;
        IStrategoTerm localU516 = null
        ;
        IStrategoTerm localW516 = null
        ;
        IStrategoTerm localJ510 = null
        ;
        IStrategoTerm localL510 = null
        ;
        IStrategoTerm localM510 = null
        ;
        IStrategoTerm localR510 = null
        ;
        IStrategoTerm localT510 = null
        ;
        IStrategoTerm localU510 = null
        ;
        IStrategoTerm localA517 = null
        ;
        IStrategoTerm localE517 = null
        ;
        IStrategoTerm localZ510 = null
        ;
        IStrategoTerm localB511 = null
        ;
        IStrategoTerm localC511 = null
        ;
        IStrategoTerm localB517 = null
        ;
        IStrategoTerm localF517 = null
        ;
        IStrategoTerm localH511 = null
        ;
        IStrategoTerm localJ511 = null
        ;
        IStrategoTerm localK511 = null
        ;
        IStrategoTerm localC517 = null
        ;
        IStrategoTerm localG517 = null
        ;
        IStrategoTerm localP511 = null
        ;
        IStrategoTerm localR511 = null
        ;
        IStrategoTerm localS511 = null
        ;
        IStrategoTerm localA512 = null
        ;
        IStrategoTerm localC512 = null
        ;
        IStrategoTerm localD512 = null
        ;
      // Holds the input term that was current when the branch was committed.
      localL516 = term;
      // d_508 must be bound. Otherwise the committed branch fails and invoke returns null without
      // reaching the fallback.
      if (d_508.value == null)
      {
        return null;
      }
      term = d_508.value;
      // Each alternative starts again from this saved value. concat_strings_0_0 is tried first and
      // joins a list of strings; then come is_string_0_0, int_to_string_0_0 and
      // real_to_string_0_0, and the first non-null result is taken. For example, an integer term
      // 42 fails the first two and becomes the string "42" at int_to_string_0_0.
      IStrategoTerm temp1416 = term;
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null)
      { term = temp1416;
        IStrategoTerm temp1417 = term;
        term = is_string_0_0.instance.invoke(context, term);
        if (term == null)
        { term = temp1417;
          IStrategoTerm temp1418 = term;
          term = int_to_string_0_0.instance.invoke(context, term);
          if (term == null)
          { term = temp1418;
            IStrategoTerm temp1419 = term;
            term = real_to_string_0_0.instance.invoke(context, term);
            if (term == null)
            { term = temp1419;
              IStrategoTerm localH509 = null
              ;
              IStrategoTerm localI509 = null
              ;
              IStrategoTerm localK509 = null
              ;
              localH509 = term;
              // Reached only when all four conversions returned null. The stack frame names are
              // gathered so the failure can be reported with them, while localH509 keeps the value
              // that could not be converted.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              // The cast below relies on this check.
              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              {
                return null;
              }
              // tail drops the first frame name, and the rest of the list becomes the current term
              // for the report.
              localI509 = ((IStrategoList)term).tail();
              localK509 = localI509;
              // report_failure_0_2 gets the frame list as its current term, with editor_2.const377
              // and the unconvertible value as term arguments. A null result fails invoke; a
              // non-null result takes the place of the string in the steps that follow.
              term = report_failure_0_2.instance.invoke(context, localK509, editor_2.const377, localH509);
              if (term == null)
              {
                return null;
              }
            }
          }
        }
      }
      // The string, however it was obtained, goes through string_replace_0_2 with editor_2.const6
      // as both term arguments. The two arguments are therefore equal for this piece, unlike the
      // later pieces, which each use a different second argument.
      localN509 = term;
      localL509 = editor_2.const6;
      localO509 = localN509;
      // A null result from string_replace_0_2 fails the committed branch, and so the whole call.
      term = string_replace_0_2.instance.invoke(context, localO509, localL509, editor_2.const6);
      if (term == null)
      {
        return null;
      }
      // localJ516 keeps the d_508 piece while f_508 is converted, because term is reused for that
      // conversion.
      localJ516 = term;
      term = localL516;
      // f_508 must be bound as well; if it is not, the call fails rather than falling back.
      if (f_508.value == null)
      {
        return null;
      }
      term = f_508.value;
      // Same conversion order as for d_508. A list of strings such as ["a","b"] becomes "ab" at
      // concat_strings_0_0 and never reaches the later alternatives.
      IStrategoTerm temp1420 = term;
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null)
      { term = temp1420;
        IStrategoTerm temp1421 = term;
        term = is_string_0_0.instance.invoke(context, term);
        if (term == null)
        { term = temp1421;
          IStrategoTerm temp1422 = term;
          term = int_to_string_0_0.instance.invoke(context, term);
          if (term == null)
          { term = temp1422;
            IStrategoTerm temp1423 = term;
            term = real_to_string_0_0.instance.invoke(context, term);
            if (term == null)
            { term = temp1423;
              IStrategoTerm localP509 = null
              ;
              IStrategoTerm localQ509 = null
              ;
              IStrategoTerm localS509 = null
              ;
              localP509 = term;
              // The report path is the same as for d_508. The frame names come from the primitive,
              // and the unconvertible f_508 value is kept in localP509 for report_failure_0_2.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              {
                return null;
              }
              localQ509 = ((IStrategoList)term).tail();
              localS509 = localQ509;
              term = report_failure_0_2.instance.invoke(context, localS509, editor_2.const377, localP509);
              if (term == null)
              {
                return null;
              }
            }
          }
        }
      }
      localV509 = term;
      localT509 = editor_2.const6;
      localW509 = localV509;
      // f_508's string is rewritten with editor_2.const6 and editor_2.const397 as the term
      // arguments. This is the only place in the code that uses editor_2.const397.
      term = string_replace_0_2.instance.invoke(context, localW509, localT509, editor_2.const397);
      if (term == null)
      {
        return null;
      }
      // The two pieces are placed in front of the list constant editor_2.constCons71 and joined.
      // concat_strings_0_0 returns null unless every element is a string, and that fails invoke.
      // With pieces "ab" and "cd", the result starts with "abcd" and continues with constCons71's
      // strings.
      term = termFactory.makeListCons(localJ516, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons71));
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null)
      {
        return null;
      }
      // The joined string gets the annotation list that Term.checkListAnnos builds from
      // editor_2.constNil0. The joins bound to e_508, m_508, n_508, p_508, s_508 and t_508 are all
      // annotated this way before they are bound.
      term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
      // Binds e_508 if it is unbound. If it is already bound, the new string must be the same
      // object or match it, otherwise invoke fails. For example, a value "x" left by an earlier
      // call and a new join "y" end the call here.
      if (e_508.value == null)
      {      e_508.value = term;
              } else if (e_508.value != term && !e_508.value.match(term))
      {
        return null;
      }
      if (e_508.value == null)
      {
        return null;
      }
      // e_508 is read back here. This piece and the two later e_508 pieces use either the value
      // just bound or the earlier value it matched.
      term = e_508.value;
      IStrategoTerm temp1424 = term;
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null)
      { term = temp1424;
        IStrategoTerm temp1425 = term;
        // As before, a string passes at is_string_0_0 when concat_strings_0_0 rejects it, so the
        // annotated join bound to e_508 is normally converted without reaching the number
        // alternatives.
        term = is_string_0_0.instance.invoke(context, term);
        if (term == null)
        { term = temp1425;
          IStrategoTerm temp1426 = term;
          term = int_to_string_0_0.instance.invoke(context, term);
          if (term == null)
          { term = temp1426;
            IStrategoTerm temp1427 = term;
            term = real_to_string_0_0.instance.invoke(context, term);
            if (term == null)
            { term = temp1427;
              IStrategoTerm localX509 = null
              ;
              IStrategoTerm localY509 = null
              ;
              IStrategoTerm localA510 = null
              ;
              localX509 = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              {
                return null;
              }
              localY509 = ((IStrategoList)term).tail();
              localA510 = localY509;
              term = report_failure_0_2.instance.invoke(context, localA510, editor_2.const377, localX509);
              if (term == null)
              {
                return null;
              }
            }
          }
        }
      }
      localD510 = term;
      localB510 = editor_2.const6;
      localE510 = localD510;
      // e_508's string is rewritten with editor_2.const6 and editor_2.const399. The result is the
      // variable part of the m_508 join.
      term = string_replace_0_2.instance.invoke(context, localE510, localB510, editor_2.const399);
      if (term == null)
      {
        return null;
      }
      // The list is editor_2.const401, the rewritten e_508 string, then the elements of
      // editor_2.constCons72, joined into one string.
      term = termFactory.makeListCons(editor_2.const401, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons72));
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null)
      {
        return null;
      }
      term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
      // m_508 is bound here only in the attribute branch; the fallback binds it to editor_2.const2
      // instead. The second stage reads it whichever branch ran, so a value already in m_508 must
      // match whatever this call produces.
      if (m_508.value == null)
      {      m_508.value = term;
              } else if (m_508.value != term && !m_508.value.match(term))
      {
        return null;
      }
      // localW516 keeps the m_508 string while l_508 and e_508 are converted for the n_508 join.
      localW516 = term;
      // l_508 must be bound, or the committed branch fails here.
      if (l_508.value == null)
      {
        return null;
      }
      term = l_508.value;
      IStrategoTerm temp1428 = term;
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null)
      { term = temp1428;
        IStrategoTerm temp1429 = term;
        term = is_string_0_0.instance.invoke(context, term);
        if (term == null)
        { term = temp1429;
          IStrategoTerm temp1430 = term;
          term = int_to_string_0_0.instance.invoke(context, term);
          if (term == null)
          { term = temp1430;
            IStrategoTerm temp1431 = term;
            term = real_to_string_0_0.instance.invoke(context, term);
            if (term == null)
            { term = temp1431;
              IStrategoTerm localF510 = null
              ;
              IStrategoTerm localG510 = null
              ;
              IStrategoTerm localI510 = null
              ;
              localF510 = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              {
                return null;
              }
              localG510 = ((IStrategoList)term).tail();
              localI510 = localG510;
              term = report_failure_0_2.instance.invoke(context, localI510, editor_2.const377, localF510);
              if (term == null)
              {
                return null;
              }
            }
          }
        }
      }
      localL510 = term;
      localJ510 = editor_2.const6;
      localM510 = localL510;
      // l_508's string is rewritten with editor_2.const6 and editor_2.const343 and kept in
      // localU516 for the n_508 join. editor_2.const343 is used nowhere else in this code.
      term = string_replace_0_2.instance.invoke(context, localM510, localJ510, editor_2.const343);
      if (term == null)
      {
        return null;
      }
      localU516 = term;
      term = localW516;
      // This is the second read of e_508; an unbound value still fails the branch, although e_508
      // was bound just above.
      if (e_508.value == null)
      {
        return null;
      }
      term = e_508.value;
      IStrategoTerm temp1432 = term;
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null)
      { term = temp1432;
        IStrategoTerm temp1433 = term;
        term = is_string_0_0.instance.invoke(context, term);
        if (term == null)
        { term = temp1433;
          IStrategoTerm temp1434 = term;
          term = int_to_string_0_0.instance.invoke(context, term);
          if (term == null)
          { term = temp1434;
            IStrategoTerm temp1435 = term;
            term = real_to_string_0_0.instance.invoke(context, term);
            if (term == null)
            { term = temp1435;
              IStrategoTerm localN510 = null
              ;
              IStrategoTerm localO510 = null
              ;
              IStrategoTerm localQ510 = null
              ;
              localN510 = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              {
                return null;
              }
              localO510 = ((IStrategoList)term).tail();
              localQ510 = localO510;
              term = report_failure_0_2.instance.invoke(context, localQ510, editor_2.const377, localN510);
              if (term == null)
              {
                return null;
              }
            }
          }
        }
      }
      localT510 = term;
      localR510 = editor_2.const6;
      localU510 = localT510;
      // e_508's string is rewritten again, now with editor_2.const193 as the second term argument.
      // The same source therefore yields a different piece for n_508 than it did for m_508.
      term = string_replace_0_2.instance.invoke(context, localU510, localR510, editor_2.const193);
      if (term == null)
      {
        return null;
      }
      // The order is editor_2.const404, the l_508 piece, editor_2.const403, the e_508 piece, then
      // editor_2.constCons73. Swapping localU516 and term would change the joined text.
      term = termFactory.makeListCons(editor_2.const404, termFactory.makeListCons(localU516, termFactory.makeListCons(editor_2.const403, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons73))));
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null)
      {
        return null;
      }
      term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
      // Binds or matches n_508 with the annotated join, under the same rule as e_508 and m_508.
      if (n_508.value == null)
      {      n_508.value = term;
              } else if (n_508.value != term && !n_508.value.match(term))
      {
        return null;
      }
      // localE517 keeps the n_508 string; it is copied to localF517 and localG517 as term is
      // reused for the next three conversions.
      localE517 = term;
      if (f_508.value == null)
      {
        return null;
      }
      term = f_508.value;
      IStrategoTerm temp1436 = term;
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null)
      { term = temp1436;
        IStrategoTerm temp1437 = term;
        term = is_string_0_0.instance.invoke(context, term);
        if (term == null)
        { term = temp1437;
          IStrategoTerm temp1438 = term;
          term = int_to_string_0_0.instance.invoke(context, term);
          if (term == null)
          { term = temp1438;
            IStrategoTerm temp1439 = term;
            term = real_to_string_0_0.instance.invoke(context, term);
            if (term == null)
            { term = temp1439;
              IStrategoTerm localV510 = null
              ;
              IStrategoTerm localW510 = null
              ;
              IStrategoTerm localY510 = null
              ;
              localV510 = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              {
                return null;
              }
              localW510 = ((IStrategoList)term).tail();
              localY510 = localW510;
              term = report_failure_0_2.instance.invoke(context, localY510, editor_2.const377, localV510);
              if (term == null)
              {
                return null;
              }
            }
          }
        }
      }
      localB511 = term;
      localZ510 = editor_2.const6;
      localC511 = localB511;
      // f_508's string, rewritten with editor_2.const304, becomes localA517, the first variable
      // piece of p_508. The second stage repeats exactly this rewrite to build k_517.
      term = string_replace_0_2.instance.invoke(context, localC511, localZ510, editor_2.const304);
      if (term == null)
      {
        return null;
      }
      localA517 = term;
      term = localE517;
      localF517 = localE517;
      if (l_508.value == null)
      {
        return null;
      }
      term = l_508.value;
      IStrategoTerm temp1440 = term;
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null)
      { term = temp1440;
        IStrategoTerm temp1441 = term;
        term = is_string_0_0.instance.invoke(context, term);
        if (term == null)
        { term = temp1441;
          IStrategoTerm temp1442 = term;
          term = int_to_string_0_0.instance.invoke(context, term);
          if (term == null)
          { term = temp1442;
            IStrategoTerm temp1443 = term;
            term = real_to_string_0_0.instance.invoke(context, term);
            if (term == null)
            { term = temp1443;
              IStrategoTerm localD511 = null
              ;
              IStrategoTerm localE511 = null
              ;
              IStrategoTerm localG511 = null
              ;
              localD511 = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              {
                return null;
              }
              localE511 = ((IStrategoList)term).tail();
              localG511 = localE511;
              term = report_failure_0_2.instance.invoke(context, localG511, editor_2.const377, localD511);
              if (term == null)
              {
                return null;
              }
            }
          }
        }
      }
      localJ511 = term;
      localH511 = editor_2.const6;
      localK511 = localJ511;
      // l_508 rewritten with editor_2.const193 gives localB517. The second stage builds l_517 from
      // the same source with the same arguments.
      term = string_replace_0_2.instance.invoke(context, localK511, localH511, editor_2.const193);
      if (term == null)
      {
        return null;
      }
      localB517 = term;
      term = localF517;
      localG517 = localF517;
      if (g_508.value == null)
      {
        return null;
      }
      term = g_508.value;
      IStrategoTerm temp1444 = term;
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null)
      { term = temp1444;
        IStrategoTerm temp1445 = term;
        term = is_string_0_0.instance.invoke(context, term);
        if (term == null)
        { term = temp1445;
          IStrategoTerm temp1446 = term;
          term = int_to_string_0_0.instance.invoke(context, term);
          if (term == null)
          { term = temp1446;
            IStrategoTerm temp1447 = term;
            term = real_to_string_0_0.instance.invoke(context, term);
            if (term == null)
            { term = temp1447;
              IStrategoTerm localL511 = null
              ;
              IStrategoTerm localM511 = null
              ;
              IStrategoTerm localO511 = null
              ;
              localL511 = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              {
                return null;
              }
              localM511 = ((IStrategoList)term).tail();
              localO511 = localM511;
              term = report_failure_0_2.instance.invoke(context, localO511, editor_2.const377, localL511);
              if (term == null)
              {
                return null;
              }
            }
          }
        }
      }
      localR511 = term;
      localP511 = editor_2.const6;
      localS511 = localR511;
      // g_508 rewritten with editor_2.const405 gives localC517, which m_517 mirrors in the second
      // stage.
      term = string_replace_0_2.instance.invoke(context, localS511, localP511, editor_2.const405);
      if (term == null)
      {
        return null;
      }
      localC517 = term;
      term = localG517;
      if (e_508.value == null)
      {
        return null;
      }
      term = e_508.value;
      IStrategoTerm temp1448 = term;
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null)
      { term = temp1448;
        IStrategoTerm temp1449 = term;
        term = is_string_0_0.instance.invoke(context, term);
        if (term == null)
        { term = temp1449;
          IStrategoTerm temp1450 = term;
          term = int_to_string_0_0.instance.invoke(context, term);
          if (term == null)
          { term = temp1450;
            IStrategoTerm temp1451 = term;
            term = real_to_string_0_0.instance.invoke(context, term);
            if (term == null)
            { term = temp1451;
              IStrategoTerm localU511 = null
              ;
              IStrategoTerm localW511 = null
              ;
              IStrategoTerm localY511 = null
              ;
              localU511 = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              {
                return null;
              }
              localW511 = ((IStrategoList)term).tail();
              localY511 = localW511;
              term = report_failure_0_2.instance.invoke(context, localY511, editor_2.const377, localU511);
              if (term == null)
              {
                return null;
              }
            }
          }
        }
      }
      localC512 = term;
      localA512 = editor_2.const6;
      localD512 = localC512;
      // The third read of e_508, rewritten with editor_2.const177, supplies the last variable
      // piece of p_508.
      term = string_replace_0_2.instance.invoke(context, localD512, localA512, editor_2.const177);
      if (term == null)
      {
        return null;
      }
      // Eight elements come before editor_2.constCons74: const408, localA517, const407, localB517,
      // const387, localC517, const401 and the e_508 piece. The second stage's i_517 join uses the
      // same three rewritten pieces with const407 and const387 between them, but const409 in front
      // and constCons23 at the end. For equal inputs the two strings therefore share that middle
      // run.
      term = termFactory.makeListCons(editor_2.const408, termFactory.makeListCons(localA517, termFactory.makeListCons(editor_2.const407, termFactory.makeListCons(localB517, termFactory.makeListCons(editor_2.const387, termFactory.makeListCons(localC517, termFactory.makeListCons(editor_2.const401, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons74))))))));
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null)
      {
        return null;
      }
      term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
      // Binding or matching p_508 finishes the branch, and break l1 skips the fallback. A mismatch
      // fails the call instead.
      if (p_508.value == null)
      {      p_508.value = term;
                    break l1;
        } else if (p_508.value != term && !p_508.value.match(term))
      {
        return null;
      }
      // Reached when p_508 was already bound and matched the new join; it also leaves the block
      // before the fallback.
      break l1;
      }
    }
    // Fallback, reached when o_508 is unbound or the probe returned null. m_508, n_508 and p_508
    // each get editor_2.const2 under the bind-or-match rule, and term is left as const2 for the
    // second stage. e_508 is not touched on this path.
    term = editor_2.const2;
    if (m_508.value == null)
    {      m_508.value = term;
              } else if (m_508.value != term && !m_508.value.match(term))
    {
      return null;
    }
    term = editor_2.const2;
    // A value left in n_508 by an earlier attribute-branch call must match editor_2.const2 here,
    // or the fallback fails the call.
    if (n_508.value == null)
    {      n_508.value = term;
              } else if (n_508.value != term && !n_508.value.match(term))
    {
      return null;
    }
    term = editor_2.const2;
    if (p_508.value == null)
    {      p_508.value = term;
              } else if (p_508.value != term && !p_508.value.match(term))
    {
      return null;
    }
    }
    // Second stage. term is now either p_508's annotated join or editor_2.const2, and both j_517
    // and n_517 are bound to it.
    if (j_517.value == null)
    {      j_517.value = term;
          } else if (j_517.value != term && !j_517.value.match(term))
    {
      return null;
    }
    if (n_517.value == null)
    {      n_517.value = term;
          } else if (n_517.value != term && !n_517.value.match(term))
    {
      return null;
    }
    // From here on, an unbound gate or a null from string_replace_0_2 or concat_strings_0_0 closes
    // its if block and falls through to the final return null. A failed report or match returns
    // null directly. Either way, the call fails.
    if (f_508.value != null)
    {
      term = f_508.value;
      IStrategoTerm temp1452 = term;
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null)
      { term = temp1452;
        IStrategoTerm temp1453 = term;
        term = is_string_0_0.instance.invoke(context, term);
        if (term == null)
        { term = temp1453;
          IStrategoTerm temp1454 = term;
          term = int_to_string_0_0.instance.invoke(context, term);
          if (term == null)
          { term = temp1454;
            IStrategoTerm temp1455 = term;
            term = real_to_string_0_0.instance.invoke(context, term);
            if (term == null)
            { term = temp1455;
              IStrategoTerm localE512 = null
              ;
              IStrategoTerm localF512 = null
              ;
              IStrategoTerm localH512 = null
              ;
              localE512 = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              {
                return null;
              }
              localF512 = ((IStrategoList)term).tail();
              localH512 = localF512;
              term = report_failure_0_2.instance.invoke(context, localH512, editor_2.const377, localE512);
              if (term == null)
              {
                return null;
              }
            }
          }
        }
      }
      // k_512 takes f_508's string. Because k_512 is a field, a string left from an earlier call
      // must match this one.
      if (k_512.value == null)
      {      k_512.value = term;
              } else if (k_512.value != term && !k_512.value.match(term))
      {
        return null;
      }
      // i_512 holds editor_2.const6, which is passed as the first term argument of the rewrite.
      term = editor_2.const6;
      if (i_512.value == null)
      {      i_512.value = term;
              } else if (i_512.value != term && !i_512.value.match(term))
      {
        return null;
      }
      // k_512 was just bound, so this gate holds, and l_512 gets a copy of it.
      if (k_512.value != null)
      {
        term = k_512.value;
        if (l_512.value == null)
        {        l_512.value = term;
                        } else if (l_512.value != term && !l_512.value.match(term))
        {
          return null;
        }
        // j_512 gets editor_2.const304, the same second term argument that localA517 used.
        term = editor_2.const304;
        if (j_512.value == null)
        {        j_512.value = term;
                        } else if (j_512.value != term && !j_512.value.match(term))
        {
          return null;
        }
        if (l_512.value != null)
        {
          // Rewrites f_508's string. A null result skips the rest of the chain and reaches the
          // final return null.
          term = string_replace_0_2.instance.invoke(context, l_512.value, i_512.value, j_512.value);
          if (term != null)
          {
            // k_517 is the first of the three pieces of the i_517 join.
            if (k_517.value == null)
            {            k_517.value = term;
                                        } else if (k_517.value != term && !k_517.value.match(term))
            {
              return null;
            }
            // n_517 has to be bound to continue; its value goes to o_517.
            if (n_517.value != null)
            {
              term = n_517.value;
              if (o_517.value == null)
              {              o_517.value = term;
                                                        } else if (o_517.value != term && !o_517.value.match(term))
              {
                return null;
              }
              // Second-stage read of l_508. If it is unbound, the call fails here even when the
              // first stage took the fallback and never read it.
              if (l_508.value != null)
              {
                term = l_508.value;
                IStrategoTerm temp1456 = term;
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term == null)
                { term = temp1456;
                  IStrategoTerm temp1457 = term;
                  term = is_string_0_0.instance.invoke(context, term);
                  if (term == null)
                  { term = temp1457;
                    IStrategoTerm temp1458 = term;
                    term = int_to_string_0_0.instance.invoke(context, term);
                    if (term == null)
                    { term = temp1458;
                      IStrategoTerm temp1459 = term;
                      term = real_to_string_0_0.instance.invoke(context, term);
                      if (term == null)
                      { term = temp1459;
                        IStrategoTerm localM512 = null
                        ;
                        IStrategoTerm localO512 = null
                        ;
                        IStrategoTerm localQ512 = null
                        ;
                        localM512 = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                        {
                          return null;
                        }
                        localO512 = ((IStrategoList)term).tail();
                        localQ512 = localO512;
                        term = report_failure_0_2.instance.invoke(context, localQ512, editor_2.const377, localM512);
                        if (term == null)
                        {
                          return null;
                        }
                      }
                    }
                  }
                }
                // t_512 takes l_508's string and, like k_512, must match any value left from
                // earlier.
                if (t_512.value == null)
                {                t_512.value = term;
                                                } else if (t_512.value != term && !t_512.value.match(term))
                {
                  return null;
                }
                // r_512 is bound to editor_2.const6, the first term argument again.
                term = editor_2.const6;
                if (r_512.value == null)
                {                r_512.value = term;
                                                } else if (r_512.value != term && !r_512.value.match(term))
                {
                  return null;
                }
                if (t_512.value != null)
                {
                  term = t_512.value;
                  if (u_512.value == null)
                  {                  u_512.value = term;
                                                                } else if (u_512.value != term && !u_512.value.match(term))
                  {
                    return null;
                  }
                  // s_512 is bound to editor_2.const193, so l_517 comes out equal to localB517 for
                  // the same l_508.
                  term = editor_2.const193;
                  if (s_512.value == null)
                  {                  s_512.value = term;
                                                                } else if (s_512.value != term && !s_512.value.match(term))
                  {
                    return null;
                  }
                  if (u_512.value != null)
                  {
                    // Rewrites l_508's string into l_517. A null result ends the chain.
                    term = string_replace_0_2.instance.invoke(context, u_512.value, r_512.value, s_512.value);
                    if (term != null)
                    {
                      if (l_517.value == null)
                      {                      l_517.value = term;
                                                                                } else if (l_517.value != term && !l_517.value.match(term))
                      {
                        return null;
                      }
                      // o_517 gates the g_508 step, and its value is copied into p_517.
                      if (o_517.value != null)
                      {
                        term = o_517.value;
                        if (p_517.value == null)
                        {                        p_517.value = term;
                                                                                        } else if (p_517.value != term && !p_517.value.match(term))
                        {
                          return null;
                        }
                        // g_508 is read again here. An unbound g_508 fails the call, whichever
                        // first-stage branch ran.
                        if (g_508.value != null)
                        {
                          term = g_508.value;
                          IStrategoTerm temp1460 = term;
                          term = concat_strings_0_0.instance.invoke(context, term);
                          if (term == null)
                          { term = temp1460;
                            IStrategoTerm temp1461 = term;
                            term = is_string_0_0.instance.invoke(context, term);
                            if (term == null)
                            { term = temp1461;
                              IStrategoTerm temp1462 = term;
                              term = int_to_string_0_0.instance.invoke(context, term);
                              if (term == null)
                              { term = temp1462;
                                IStrategoTerm temp1463 = term;
                                term = real_to_string_0_0.instance.invoke(context, term);
                                if (term == null)
                                { term = temp1463;
                                  IStrategoTerm localV512 = null
                                  ;
                                  IStrategoTerm localW512 = null
                                  ;
                                  IStrategoTerm localY512 = null
                                  ;
                                  localV512 = term;
                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                  if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                  {
                                    return null;
                                  }
                                  localW512 = ((IStrategoList)term).tail();
                                  localY512 = localW512;
                                  term = report_failure_0_2.instance.invoke(context, localY512, editor_2.const377, localV512);
                                  if (term == null)
                                  {
                                    return null;
                                  }
                                }
                              }
                            }
                          }
                          // d_513 takes g_508's string before it is copied into e_513.
                          if (d_513.value == null)
                          {                          d_513.value = term;
                                                                                                } else if (d_513.value != term && !d_513.value.match(term))
                          {
                            return null;
                          }
                          term = editor_2.const6;
                          if (z_512.value == null)
                          {                          z_512.value = term;
                                                                                                } else if (z_512.value != term && !z_512.value.match(term))
                          {
                            return null;
                          }
                          if (d_513.value != null)
                          {
                            term = d_513.value;
                            if (e_513.value == null)
                            {                            e_513.value = term;
                                                                                                        } else if (e_513.value != term && !e_513.value.match(term))
                            {
                              return null;
                            }
                            // b_513 is bound to editor_2.const405, matching the localC517 rewrite.
                            term = editor_2.const405;
                            if (b_513.value == null)
                            {                            b_513.value = term;
                                                                                                        } else if (b_513.value != term && !b_513.value.match(term))
                            {
                              return null;
                            }
                            if (e_513.value != null)
                            {
                              // Rewrites g_508's string into m_517.
                              term = string_replace_0_2.instance.invoke(context, e_513.value, z_512.value, b_513.value);
                              if (term != null)
                              {
                                if (m_517.value == null)
                                {                                m_517.value = term;
                                                                                                                } else if (m_517.value != term && !m_517.value.match(term))
                                {
                                  return null;
                                }
                                // p_517 must be bound. Its value is loaded and then replaced by
                                // the join.
                                if (p_517.value != null)
                                {
                                  term = p_517.value;
                                  // All three pieces must be bound before they are joined.
                                  if (k_517.value != null && l_517.value != null && m_517.value != null)
                                  {
                                    // The list is editor_2.const409, k_517, editor_2.const407,
                                    // l_517, editor_2.const387, m_517, then editor_2.constCons23.
                                    // For pieces "A", "B" and "C", the text reads const409's text,
                                    // "A", const407's text, "B", const387's text, "C", then
                                    // constCons23's strings.
                                    term = termFactory.makeListCons(editor_2.const409, termFactory.makeListCons(k_517.value, termFactory.makeListCons(editor_2.const407, termFactory.makeListCons(l_517.value, termFactory.makeListCons(editor_2.const387, termFactory.makeListCons(m_517.value, (IStrategoList)editor_2.constCons23))))));
                                    term = concat_strings_0_0.instance.invoke(context, term);
                                    if (term != null)
                                    {
                                      // i_517 holds the join before annotation. A join that
                                      // differs from an earlier value fails the call.
                                      if (i_517.value == null)
                                      {                                      i_517.value = term;
                                                                                                                                        } else if (i_517.value != term && !i_517.value.match(term))
                                      {
                                        return null;
                                      }
                                      // j_517 must be bound; its value is then discarded in favour
                                      // of the annotated i_517.
                                      if (j_517.value != null)
                                      {
                                        term = j_517.value;
                                        if (i_517.value != null)
                                        {
                                          // The annotated join goes to three fields: s_508 for the
                                          // possible z_517 source, s_517 for the final step, and
                                          // a_518 to start the copy chain that gates each later
                                          // piece.
                                          term = termFactory.annotateTerm(i_517.value, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                          if (s_508.value == null)
                                          {                                          s_508.value = term;
                                                                                                                                                } else if (s_508.value != term && !s_508.value.match(term))
                                          {
                                            return null;
                                          }
                                          if (s_517.value == null)
                                          {                                          s_517.value = term;
                                                                                                                                                } else if (s_517.value != term && !s_517.value.match(term))
                                          {
                                            return null;
                                          }
                                          if (a_518.value == null)
                                          {                                          a_518.value = term;
                                                                                                                                                } else if (a_518.value != term && !a_518.value.match(term))
                                          {
                                            return null;
                                          }
                                          // h_508 is the source of the first result piece. If it
                                          // is unbound, the call fails here.
                                          if (h_508.value != null)
                                          {
                                            term = h_508.value;
                                            IStrategoTerm temp1464 = term;
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if (term == null)
                                            { term = temp1464;
                                              IStrategoTerm temp1465 = term;
                                              term = is_string_0_0.instance.invoke(context, term);
                                              if (term == null)
                                              { term = temp1465;
                                                IStrategoTerm temp1466 = term;
                                                term = int_to_string_0_0.instance.invoke(context, term);
                                                if (term == null)
                                                { term = temp1466;
                                                  IStrategoTerm temp1467 = term;
                                                  term = real_to_string_0_0.instance.invoke(context, term);
                                                  if (term == null)
                                                  { term = temp1467;
                                                    IStrategoTerm localF513 = null
                                                    ;
                                                    IStrategoTerm localG513 = null
                                                    ;
                                                    IStrategoTerm localK513 = null
                                                    ;
                                                    localF513 = term;
                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                    if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                    {
                                                      return null;
                                                    }
                                                    localG513 = ((IStrategoList)term).tail();
                                                    localK513 = localG513;
                                                    term = report_failure_0_2.instance.invoke(context, localK513, editor_2.const377, localF513);
                                                    if (term == null)
                                                    {
                                                      return null;
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                            if (n_513.value == null)
                                            {                                            n_513.value = term;
                                                                                                                                                        } else if (n_513.value != term && !n_513.value.match(term))
                                            {
                                              return null;
                                            }
                                            term = editor_2.const6;
                                            if (l_513.value == null)
                                            {                                            l_513.value = term;
                                                                                                                                                        } else if (l_513.value != term && !l_513.value.match(term))
                                            {
                                              return null;
                                            }
                                            if (n_513.value != null)
                                            {
                                              term = n_513.value;
                                              if (o_513.value == null)
                                              {                                              o_513.value = term;
                                                                                                                                                                        } else if (o_513.value != term && !o_513.value.match(term))
                                              {
                                                return null;
                                              }
                                              // m_513 is bound to editor_2.const319. The same
                                              // second term argument is used for w_517, so h_508
                                              // and l_508 get the same rewrite.
                                              term = editor_2.const319;
                                              if (m_513.value == null)
                                              {                                              m_513.value = term;
                                                                                                                                                                        } else if (m_513.value != term && !m_513.value.match(term))
                                              {
                                                return null;
                                              }
                                              if (o_513.value != null)
                                              {
                                                // Rewrites h_508's string into t_517.
                                                term = string_replace_0_2.instance.invoke(context, o_513.value, l_513.value, m_513.value);
                                                if (term != null)
                                                {
                                                  if (t_517.value == null)
                                                  {                                                  t_517.value = term;
                                                                                                                                                                                                } else if (t_517.value != term && !t_517.value.match(term))
                                                  {
                                                    return null;
                                                  }
                                                  // The copy chain continues: a_518 must be bound, and
                                                  // b_518 receives or matches it.
                                                  if (a_518.value != null)
                                                  {
                                                    term = a_518.value;
                                                    if (b_518.value == null)
                                                    {                                                    b_518.value = term;
                                                                                                                                                                                                } else if (b_518.value != term && !b_518.value.match(term))
                                                    {
                                                      return null;
                                                    }
                                                    // Fourth read of l_508, this time as the source of
                                                    // u_517.
                                                    if (l_508.value != null)
                                                    {
                                                      term = l_508.value;
                                                      IStrategoTerm temp1468 = term;
                                                      term = concat_strings_0_0.instance.invoke(context, term);
                                                      if (term == null)
                                                      { term = temp1468;
                                                        IStrategoTerm temp1469 = term;
                                                        term = is_string_0_0.instance.invoke(context, term);
                                                        if (term == null)
                                                        { term = temp1469;
                                                          IStrategoTerm temp1470 = term;
                                                          term = int_to_string_0_0.instance.invoke(context, term);
                                                          if (term == null)
                                                          { term = temp1470;
                                                            IStrategoTerm temp1471 = term;
                                                            term = real_to_string_0_0.instance.invoke(context, term);
                                                            if (term == null)
                                                            { term = temp1471;
                                                              IStrategoTerm localP513 = null
                                                              ;
                                                              IStrategoTerm localQ513 = null
                                                              ;
                                                              IStrategoTerm localS513 = null
                                                              ;
                                                              localP513 = term;
                                                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                              {
                                                                return null;
                                                              }
                                                              localQ513 = ((IStrategoList)term).tail();
                                                              localS513 = localQ513;
                                                              term = report_failure_0_2.instance.invoke(context, localS513, editor_2.const377, localP513);
                                                              if (term == null)
                                                              {
                                                                return null;
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                      if (v_513.value == null)
                                                      {                                                      v_513.value = term;
                                                                                                                                                                                                                } else if (v_513.value != term && !v_513.value.match(term))
                                                      {
                                                        return null;
                                                      }
                                                      term = editor_2.const6;
                                                      if (t_513.value == null)
                                                      {                                                      t_513.value = term;
                                                                                                                                                                                                                } else if (t_513.value != term && !t_513.value.match(term))
                                                      {
                                                        return null;
                                                      }
                                                      if (v_513.value != null)
                                                      {
                                                        term = v_513.value;
                                                        if (w_513.value == null)
                                                        {                                                        w_513.value = term;
                                                                                                                                                                                                                } else if (w_513.value != term && !w_513.value.match(term))
                                                        {
                                                          return null;
                                                        }
                                                        // u_513 is bound to editor_2.const386 as the second
                                                        // term argument.
                                                        term = editor_2.const386;
                                                        if (u_513.value == null)
                                                        {                                                        u_513.value = term;
                                                                                                                                                                                                                } else if (u_513.value != term && !u_513.value.match(term))
                                                        {
                                                          return null;
                                                        }
                                                        if (w_513.value != null)
                                                        {
                                                          // Rewrites l_508's string into u_517.
                                                          term = string_replace_0_2.instance.invoke(context, w_513.value, t_513.value, u_513.value);
                                                          if (term != null)
                                                          {
                                                            if (u_517.value == null)
                                                            {                                                            u_517.value = term;
                                                                                                                                                                                                                                        } else if (u_517.value != term && !u_517.value.match(term))
                                                            {
                                                              return null;
                                                            }
                                                            // b_518 to c_518, the next link of the chain, which
                                                            // gates the k_508 step.
                                                            if (b_518.value != null)
                                                            {
                                                              term = b_518.value;
                                                              if (c_518.value == null)
                                                              {                                                              c_518.value = term;
                                                                                                                                                                                                                                        } else if (c_518.value != term && !c_518.value.match(term))
                                                              {
                                                                return null;
                                                              }
                                                              // k_508 is read only here, and an unbound k_508
                                                              // fails the call.
                                                              if (k_508.value != null)
                                                              {
                                                                term = k_508.value;
                                                                IStrategoTerm temp1472 = term;
                                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                                if (term == null)
                                                                { term = temp1472;
                                                                  IStrategoTerm temp1473 = term;
                                                                  term = is_string_0_0.instance.invoke(context, term);
                                                                  if (term == null)
                                                                  { term = temp1473;
                                                                    IStrategoTerm temp1474 = term;
                                                                    term = int_to_string_0_0.instance.invoke(context, term);
                                                                    if (term == null)
                                                                    { term = temp1474;
                                                                      IStrategoTerm temp1475 = term;
                                                                      term = real_to_string_0_0.instance.invoke(context, term);
                                                                      if (term == null)
                                                                      { term = temp1475;
                                                                        IStrategoTerm localX513 = null
                                                                        ;
                                                                        IStrategoTerm localY513 = null
                                                                        ;
                                                                        IStrategoTerm localA514 = null
                                                                        ;
                                                                        localX513 = term;
                                                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                        if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                                        {
                                                                          return null;
                                                                        }
                                                                        localY513 = ((IStrategoList)term).tail();
                                                                        localA514 = localY513;
                                                                        term = report_failure_0_2.instance.invoke(context, localA514, editor_2.const377, localX513);
                                                                        if (term == null)
                                                                        {
                                                                          return null;
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                                if (g_514.value == null)
                                                                {                                                                g_514.value = term;
                                                                                                                                                                                                                                                } else if (g_514.value != term && !g_514.value.match(term))
                                                                {
                                                                  return null;
                                                                }
                                                                term = editor_2.const6;
                                                                if (b_514.value == null)
                                                                {                                                                b_514.value = term;
                                                                                                                                                                                                                                                } else if (b_514.value != term && !b_514.value.match(term))
                                                                {
                                                                  return null;
                                                                }
                                                                if (g_514.value != null)
                                                                {
                                                                  term = g_514.value;
                                                                  if (h_514.value == null)
                                                                  {                                                                  h_514.value = term;
                                                                                                                                                                                                                                                                } else if (h_514.value != term && !h_514.value.match(term))
                                                                  {
                                                                    return null;
                                                                  }
                                                                  // c_514 is bound to editor_2.const386 again, so
                                                                  // v_517 is rewritten the same way as u_517.
                                                                  term = editor_2.const386;
                                                                  if (c_514.value == null)
                                                                  {                                                                  c_514.value = term;
                                                                                                                                                                                                                                                                } else if (c_514.value != term && !c_514.value.match(term))
                                                                  {
                                                                    return null;
                                                                  }
                                                                  if (h_514.value != null)
                                                                  {
                                                                    // Rewrites k_508's string into v_517.
                                                                    term = string_replace_0_2.instance.invoke(context, h_514.value, b_514.value, c_514.value);
                                                                    if (term != null)
                                                                    {
                                                                      if (v_517.value == null)
                                                                      {                                                                      v_517.value = term;
                                                                                                                                                                                                                                                                                        } else if (v_517.value != term && !v_517.value.match(term))
                                                                      {
                                                                        return null;
                                                                      }
                                                                      // c_518 to d_518, the next link of the chain.
                                                                      if (c_518.value != null)
                                                                      {
                                                                        term = c_518.value;
                                                                        if (d_518.value == null)
                                                                        {                                                                        d_518.value = term;
                                                                                                                                                                                                                                                                                        } else if (d_518.value != term && !d_518.value.match(term))
                                                                        {
                                                                          return null;
                                                                        }
                                                                        // Fifth and last read of l_508, this time as the
                                                                        // source of w_517.
                                                                        if (l_508.value != null)
                                                                        {
                                                                          term = l_508.value;
                                                                          IStrategoTerm temp1476 = term;
                                                                          term = concat_strings_0_0.instance.invoke(context, term);
                                                                          if (term == null)
                                                                          { term = temp1476;
                                                                            IStrategoTerm temp1477 = term;
                                                                            term = is_string_0_0.instance.invoke(context, term);
                                                                            if (term == null)
                                                                            { term = temp1477;
                                                                              IStrategoTerm temp1478 = term;
                                                                              term = int_to_string_0_0.instance.invoke(context, term);
                                                                              if (term == null)
                                                                              { term = temp1478;
                                                                                IStrategoTerm temp1479 = term;
                                                                                term = real_to_string_0_0.instance.invoke(context, term);
                                                                                if (term == null)
                                                                                { term = temp1479;
                                                                                  IStrategoTerm localI514 = null
                                                                                  ;
                                                                                  IStrategoTerm localJ514 = null
                                                                                  ;
                                                                                  IStrategoTerm localL514 = null
                                                                                  ;
                                                                                  localI514 = term;
                                                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                  if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                                                  {
                                                                                    return null;
                                                                                  }
                                                                                  localJ514 = ((IStrategoList)term).tail();
                                                                                  localL514 = localJ514;
                                                                                  term = report_failure_0_2.instance.invoke(context, localL514, editor_2.const377, localI514);
                                                                                  if (term == null)
                                                                                  {
                                                                                    return null;
                                                                                  }
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                          if (o_514.value == null)
                                                                          {                                                                          o_514.value = term;
                                                                                                                                                                                                                                                                                                                } else if (o_514.value != term && !o_514.value.match(term))
                                                                          {
                                                                            return null;
                                                                          }
                                                                          term = editor_2.const6;
                                                                          if (m_514.value == null)
                                                                          {                                                                          m_514.value = term;
                                                                                                                                                                                                                                                                                                                } else if (m_514.value != term && !m_514.value.match(term))
                                                                          {
                                                                            return null;
                                                                          }
                                                                          if (o_514.value != null)
                                                                          {
                                                                            term = o_514.value;
                                                                            if (p_514.value == null)
                                                                            {                                                                            p_514.value = term;
                                                                                                                                                                                                                                                                                                                                } else if (p_514.value != term && !p_514.value.match(term))
                                                                            {
                                                                              return null;
                                                                            }
                                                                            // n_514 is bound to editor_2.const319, the same
                                                                            // second term argument used for t_517.
                                                                            term = editor_2.const319;
                                                                            if (n_514.value == null)
                                                                            {                                                                            n_514.value = term;
                                                                                                                                                                                                                                                                                                                                } else if (n_514.value != term && !n_514.value.match(term))
                                                                            {
                                                                              return null;
                                                                            }
                                                                            if (p_514.value != null)
                                                                            {
                                                                              // Rewrites l_508's string into w_517.
                                                                              term = string_replace_0_2.instance.invoke(context, p_514.value, m_514.value, n_514.value);
                                                                              if (term != null)
                                                                              {
                                                                                if (w_517.value == null)
                                                                                {                                                                                w_517.value = term;
                                                                                                                                                                                                                                                                                                                                                        } else if (w_517.value != term && !w_517.value.match(term))
                                                                                {
                                                                                  return null;
                                                                                }
                                                                                // d_518 to e_518, the next link of the chain.
                                                                                if (d_518.value != null)
                                                                                {
                                                                                  term = d_518.value;
                                                                                  if (e_518.value == null)
                                                                                  {                                                                                  e_518.value = term;
                                                                                                                                                                                                                                                                                                                                                        } else if (e_518.value != term && !e_518.value.match(term))
                                                                                  {
                                                                                    return null;
                                                                                  }
                                                                                  // m_508 is read whether the first stage built it or
                                                                                  // set it to editor_2.const2. In the latter case
                                                                                  // const2 goes through the same conversion chain, and
                                                                                  // if no alternative accepts it, the report path
                                                                                  // decides the outcome.
                                                                                  if (m_508.value != null)
                                                                                  {
                                                                                    term = m_508.value;
                                                                                    IStrategoTerm temp1480 = term;
                                                                                    term = concat_strings_0_0.instance.invoke(context, term);
                                                                                    if (term == null)
                                                                                    { term = temp1480;
                                                                                      IStrategoTerm temp1481 = term;
                                                                                      term = is_string_0_0.instance.invoke(context, term);
                                                                                      if (term == null)
                                                                                      { term = temp1481;
                                                                                        IStrategoTerm temp1482 = term;
                                                                                        term = int_to_string_0_0.instance.invoke(context, term);
                                                                                        if (term == null)
                                                                                        { term = temp1482;
                                                                                          IStrategoTerm temp1483 = term;
                                                                                          term = real_to_string_0_0.instance.invoke(context, term);
                                                                                          if (term == null)
                                                                                          { term = temp1483;
                                                                                            IStrategoTerm localQ514 = null
                                                                                            ;
                                                                                            IStrategoTerm localR514 = null
                                                                                            ;
                                                                                            IStrategoTerm localT514 = null
                                                                                            ;
                                                                                            localQ514 = term;
                                                                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                            if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                                                            {
                                                                                              return null;
                                                                                            }
                                                                                            localR514 = ((IStrategoList)term).tail();
                                                                                            localT514 = localR514;
                                                                                            term = report_failure_0_2.instance.invoke(context, localT514, editor_2.const377, localQ514);
                                                                                            if (term == null)
                                                                                            {
                                                                                              return null;
                                                                                            }
                                                                                          }
                                                                                        }
                                                                                      }
                                                                                    }
                                                                                    if (w_514.value == null)
                                                                                    {                                                                                    w_514.value = term;
                                                                                                                                                                                                                                                                                                                                                                } else if (w_514.value != term && !w_514.value.match(term))
                                                                                    {
                                                                                      return null;
                                                                                    }
                                                                                    term = editor_2.const6;
                                                                                    if (u_514.value == null)
                                                                                    {                                                                                    u_514.value = term;
                                                                                                                                                                                                                                                                                                                                                                } else if (u_514.value != term && !u_514.value.match(term))
                                                                                    {
                                                                                      return null;
                                                                                    }
                                                                                    if (w_514.value != null)
                                                                                    {
                                                                                      term = w_514.value;
                                                                                      if (x_514.value == null)
                                                                                      {                                                                                      x_514.value = term;
                                                                                                                                                                                                                                                                                                                                                                        } else if (x_514.value != term && !x_514.value.match(term))
                                                                                      {
                                                                                        return null;
                                                                                      }
                                                                                      // v_514 is also bound to editor_2.const6, so both
                                                                                      // term arguments of this rewrite are the same
                                                                                      // constant.
                                                                                      term = editor_2.const6;
                                                                                      if (v_514.value == null)
                                                                                      {                                                                                      v_514.value = term;
                                                                                                                                                                                                                                                                                                                                                                        } else if (v_514.value != term && !v_514.value.match(term))
                                                                                      {
                                                                                        return null;
                                                                                      }
                                                                                      if (x_514.value != null)
                                                                                      {
                                                                                        // Rewrites m_508's string into x_517.
                                                                                        term = string_replace_0_2.instance.invoke(context, x_514.value, u_514.value, v_514.value);
                                                                                        if (term != null)
                                                                                        {
                                                                                          if (x_517.value == null)
                                                                                          {                                                                                          x_517.value = term;
                                                                                                                                                                                                                                                                                                                                                                                        } else if (x_517.value != term && !x_517.value.match(term))
                                                                                          {
                                                                                            return null;
                                                                                          }
                                                                                          // e_518 to f_518, the next link of the chain.
                                                                                          if (e_518.value != null)
                                                                                          {
                                                                                            term = e_518.value;
                                                                                            if (f_518.value == null)
                                                                                            {                                                                                            f_518.value = term;
                                                                                                                                                                                                                                                                                                                                                                                        } else if (f_518.value != term && !f_518.value.match(term))
                                                                                            {
                                                                                              return null;
                                                                                            }
                                                                                            // n_508 is converted in the same way as m_508,
                                                                                            // including when it holds editor_2.const2 from the
                                                                                            // fallback.
                                                                                            if (n_508.value != null)
                                                                                            {
                                                                                              term = n_508.value;
                                                                                              IStrategoTerm temp1484 = term;
                                                                                              term = concat_strings_0_0.instance.invoke(context, term);
                                                                                              if (term == null)
                                                                                              { term = temp1484;
                                                                                                IStrategoTerm temp1485 = term;
                                                                                                term = is_string_0_0.instance.invoke(context, term);
                                                                                                if (term == null)
                                                                                                { term = temp1485;
                                                                                                  IStrategoTerm temp1486 = term;
                                                                                                  term = int_to_string_0_0.instance.invoke(context, term);
                                                                                                  if (term == null)
                                                                                                  { term = temp1486;
                                                                                                    IStrategoTerm temp1487 = term;
                                                                                                    term = real_to_string_0_0.instance.invoke(context, term);
                                                                                                    if (term == null)
                                                                                                    { term = temp1487;
                                                                                                      IStrategoTerm localZ514 = null
                                                                                                      ;
                                                                                                      IStrategoTerm localA515 = null
                                                                                                      ;
                                                                                                      IStrategoTerm localC515 = null
                                                                                                      ;
                                                                                                      localZ514 = term;
                                                                                                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                                      if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                                                                      {
                                                                                                        return null;
                                                                                                      }
                                                                                                      localA515 = ((IStrategoList)term).tail();
                                                                                                      localC515 = localA515;
                                                                                                      term = report_failure_0_2.instance.invoke(context, localC515, editor_2.const377, localZ514);
                                                                                                      if (term == null)
                                                                                                      {
                                                                                                        return null;
                                                                                                      }
                                                                                                    }
                                                                                                  }
                                                                                                }
                                                                                              }
                                                                                              if (g_515.value == null)
                                                                                              {                                                                                              g_515.value = term;
                                                                                                                                                                                                                                                                                                                                                                                                        } else if (g_515.value != term && !g_515.value.match(term))
                                                                                              {
                                                                                                return null;
                                                                                              }
                                                                                              term = editor_2.const6;
                                                                                              if (e_515.value == null)
                                                                                              {                                                                                              e_515.value = term;
                                                                                                                                                                                                                                                                                                                                                                                                        } else if (e_515.value != term && !e_515.value.match(term))
                                                                                              {
                                                                                                return null;
                                                                                              }
                                                                                              if (g_515.value != null)
                                                                                              {
                                                                                                term = g_515.value;
                                                                                                if (h_515.value == null)
                                                                                                {                                                                                                h_515.value = term;
                                                                                                                                                                                                                                                                                                                                                                                                                } else if (h_515.value != term && !h_515.value.match(term))
                                                                                                {
                                                                                                  return null;
                                                                                                }
                                                                                                // f_515 is bound to editor_2.const286, which is used
                                                                                                // only for y_517.
                                                                                                term = editor_2.const286;
                                                                                                if (f_515.value == null)
                                                                                                {                                                                                                f_515.value = term;
                                                                                                                                                                                                                                                                                                                                                                                                                } else if (f_515.value != term && !f_515.value.match(term))
                                                                                                {
                                                                                                  return null;
                                                                                                }
                                                                                                if (h_515.value != null)
                                                                                                {
                                                                                                  // Rewrites n_508's string into y_517.
                                                                                                  term = string_replace_0_2.instance.invoke(context, h_515.value, e_515.value, f_515.value);
                                                                                                  if (term != null)
                                                                                                  {
                                                                                                    if (y_517.value == null)
                                                                                                    {                                                                                                    y_517.value = term;
                                                                                                                                                                                                                                                                                                                                                                                                                                } else if (y_517.value != term && !y_517.value.match(term))
                                                                                                    {
                                                                                                      return null;
                                                                                                    }
                                                                                                    // f_518 to g_518, the last link, which is checked
                                                                                                    // again just before the final join.
                                                                                                    if (f_518.value != null)
                                                                                                    {
                                                                                                      term = f_518.value;
                                                                                                      if (g_518.value == null)
                                                                                                      {                                                                                                      g_518.value = term;
                                                                                                                                                                                                                                                                                                                                                                                                                                } else if (g_518.value != term && !g_518.value.match(term))
                                                                                                      {
                                                                                                        return null;
                                                                                                      }
                                                                                                      // o_508 must still be bound. A call that took the
                                                                                                      // fallback because o_508 was unbound therefore ends
                                                                                                      // here with null. Only a fallback caused by a null
                                                                                                      // probe result can get past this point.
                                                                                                      if (o_508.value != null)
                                                                                                      {
                                                                                                        term = o_508.value;
                                                                                                        IStrategoTerm localI515 = null
                                                                                                        ;
                                                                                                        IStrategoTerm localK515 = null
                                                                                                        ;
                                                                                                        localI515 = term;
                                                                                                        localK515 = term;
                                                                                                        // Second probe, with editor_2.const393. A null
                                                                                                        // result picks editor_2.const2 as the source of
                                                                                                        // z_517; otherwise p_508, editor_2.const6 and s_508
                                                                                                        // are joined.
                                                                                                        term = get$Att$Ann_0_1.instance.invoke(context, localK515, editor_2.const393);
                                                                                                        if (term == null)
                                                                                                        {
                                                                                                          term = editor_2.const2;
                                                                                                        }
                else
                                                                                                        { term = localI515;
                                                                                                          // p_508 and s_508 must both be bound, otherwise the
                                                                                                          // call fails.
                                                                                                          if (p_508.value == null || s_508.value == null)
                                                                                                          {
                                                                                                            return null;
                                                                                                          }
                                                                                                          // For p_508 holding "P" and s_508 holding "S", the
                                                                                                          // join is "P", then editor_2.const6's text, then
                                                                                                          // "S". Because p_508 and s_508 are the annotated
                                                                                                          // joins, concat_strings_0_0 works on those string
                                                                                                          // terms.
                                                                                                          term = termFactory.makeListCons(p_508.value, termFactory.makeListCons(editor_2.const6, termFactory.makeListCons(s_508.value, (IStrategoList)editor_2.constNil0)));
                                                                                                          term = concat_strings_0_0.instance.invoke(context, term);
                                                                                                          if (term == null)
                                                                                                          {
                                                                                                            return null;
                                                                                                          }
                                                                                                        }
                                                                                                        // Either choice goes through the conversion chain.
                                                                                                        // The joined string from the else branch is a
                                                                                                        // string, so it passes at is_string_0_0 unchanged,
                                                                                                        // while const2 takes whichever alternative accepts
                                                                                                        // it.
                                                                                                        IStrategoTerm temp1489 = term;
                                                                                                        term = concat_strings_0_0.instance.invoke(context, term);
                                                                                                        if (term == null)
                                                                                                        { term = temp1489;
                                                                                                          IStrategoTerm temp1490 = term;
                                                                                                          term = is_string_0_0.instance.invoke(context, term);
                                                                                                          if (term == null)
                                                                                                          { term = temp1490;
                                                                                                            IStrategoTerm temp1491 = term;
                                                                                                            term = int_to_string_0_0.instance.invoke(context, term);
                                                                                                            if (term == null)
                                                                                                            { term = temp1491;
                                                                                                              IStrategoTerm temp1492 = term;
                                                                                                              term = real_to_string_0_0.instance.invoke(context, term);
                                                                                                              if (term == null)
                                                                                                              { term = temp1492;
                                                                                                                IStrategoTerm localL515 = null
                                                                                                                ;
                                                                                                                IStrategoTerm localM515 = null
                                                                                                                ;
                                                                                                                IStrategoTerm localP515 = null
                                                                                                                ;
                                                                                                                localL515 = term;
                                                                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                                                if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                                                                                {
                                                                                                                  return null;
                                                                                                                }
                                                                                                                localM515 = ((IStrategoList)term).tail();
                                                                                                                localP515 = localM515;
                                                                                                                term = report_failure_0_2.instance.invoke(context, localP515, editor_2.const377, localL515);
                                                                                                                if (term == null)
                                                                                                                {
                                                                                                                  return null;
                                                                                                                }
                                                                                                              }
                                                                                                            }
                                                                                                          }
                                                                                                        }
                                                                                                        // s_515 takes the chosen string and must match any
                                                                                                        // value left from an earlier call.
                                                                                                        if (s_515.value == null)
                                                                                                        {                                                                                                        s_515.value = term;
                                                                                                                                                                                                                                                                                                                                                                                                                                        } else if (s_515.value != term && !s_515.value.match(term))
                                                                                                        {
                                                                                                          return null;
                                                                                                        }
                                                                                                        // q_515 holds editor_2.const6 as the first term
                                                                                                        // argument.
                                                                                                        term = editor_2.const6;
                                                                                                        if (q_515.value == null)
                                                                                                        {                                                                                                        q_515.value = term;
                                                                                                                                                                                                                                                                                                                                                                                                                                        } else if (q_515.value != term && !q_515.value.match(term))
                                                                                                        {
                                                                                                          return null;
                                                                                                        }
                                                                                                        if (s_515.value != null)
                                                                                                        {
                                                                                                          term = s_515.value;
                                                                                                          if (t_515.value == null)
                                                                                                          {                                                                                                          t_515.value = term;
                                                                                                                                                                                                                                                                                                                                                                                                                                                } else if (t_515.value != term && !t_515.value.match(term))
                                                                                                          {
                                                                                                            return null;
                                                                                                          }
                                                                                                          // r_515 also holds editor_2.const6, so the two term
                                                                                                          // arguments are equal, as for x_517.
                                                                                                          term = editor_2.const6;
                                                                                                          if (r_515.value == null)
                                                                                                          {                                                                                                          r_515.value = term;
                                                                                                                                                                                                                                                                                                                                                                                                                                        } else if (r_515.value != term && !r_515.value.match(term))
                                                                                                          {
                                                                                                            return null;
                                                                                                          }
                                                                                                          if (t_515.value != null)
                                                                                                          {
                                                                                                            // Rewrites the chosen string into z_517, the last
                                                                                                            // piece.
                                                                                                            term = string_replace_0_2.instance.invoke(context, t_515.value, q_515.value, r_515.value);
                                                                                                            if (term != null)
                                                                                                            {
                                                                                                              if (z_517.value == null)
                                                                                                              {                                                                                                              z_517.value = term;
                                                                                                                                                                                                                                                                                                                                                                                                                                                        } else if (z_517.value != term && !z_517.value.match(term))
                                                                                                              {
                                                                                                                return null;
                                                                                                              }
                                                                                                              // g_518 has to be bound, ending the copy chain that
                                                                                                              // started at a_518.
                                                                                                              if (g_518.value != null)
                                                                                                              {
                                                                                                                term = g_518.value;
                                                                                                                // All seven pieces must be bound before they are
                                                                                                                // joined.
                                                                                                                if (t_517.value != null && u_517.value != null && v_517.value != null && w_517.value != null && x_517.value != null && y_517.value != null && z_517.value != null)
                                                                                                                {
                                                                                                                  // Fourteen elements come before
                                                                                                                  // editor_2.constCons69, alternating constants and
                                                                                                                  // pieces: const414, t_517, const413, u_517,
                                                                                                                  // const412, v_517, const411, w_517, const410, x_517,
                                                                                                                  // const90, y_517, const6, z_517. Reordering them
                                                                                                                  // changes the result text, and a non-string element
                                                                                                                  // makes concat_strings_0_0 return null.
                                                                                                                  term = termFactory.makeListCons(editor_2.const414, termFactory.makeListCons(t_517.value, termFactory.makeListCons(editor_2.const413, termFactory.makeListCons(u_517.value, termFactory.makeListCons(editor_2.const412, termFactory.makeListCons(v_517.value, termFactory.makeListCons(editor_2.const411, termFactory.makeListCons(w_517.value, termFactory.makeListCons(editor_2.const410, termFactory.makeListCons(x_517.value, termFactory.makeListCons(editor_2.const90, termFactory.makeListCons(y_517.value, termFactory.makeListCons(editor_2.const6, termFactory.makeListCons(z_517.value, (IStrategoList)editor_2.constCons69))))))))))))));
                                                                                                                  term = concat_strings_0_0.instance.invoke(context, term);
                                                                                                                  if (term != null)
                                                                                                                  {
                                                                                                                    // r_517 holds the seven-piece join before
                                                                                                                    // annotation.
                                                                                                                    if (r_517.value == null)
                                                                                                                    {                                                                                                                    r_517.value = term;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                } else if (r_517.value != term && !r_517.value.match(term))
                                                                                                                    {
                                                                                                                      return null;
                                                                                                                    }
                                                                                                                    // s_517 must be bound; its value is loaded and then
                                                                                                                    // replaced by the annotated r_517.
                                                                                                                    if (s_517.value != null)
                                                                                                                    {
                                                                                                                      term = s_517.value;
                                                                                                                      if (r_517.value != null)
                                                                                                                      {
                                                                                                                        // The joined string is annotated like the other
                                                                                                                        // finished joins, then bound or matched against
                                                                                                                        // t_508.
                                                                                                                        term = termFactory.annotateTerm(r_517.value, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                                                                                                        if (t_508.value == null)
                                                                                                                        {                                                                                                                        t_508.value = term;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        } else if (t_508.value != term && !t_508.value.match(term))
                                                                                                                        {
                                                                                                                          return null;
                                                                                                                        }
                                                                                                                        // The only successful return: the annotated
                                                                                                                        // seven-piece join, which is also the value of
                                                                                                                        // t_508.
                                                                                                                        return term;
                                                                                                                      }
                                                                                                                    }
                                                                                                                  }
                                                                                                                }
                                                                                                              }
                                                                                                            }
                                                                                                          }
                                                                                                        }
                                                                                                      }
                                                                                                    }
                                                                                                  }
                                                                                                }
                                                                                              }
                                                                                            }
                                                                                          }
                                                                                        }
                                                                                      }
                                                                                    }
                                                                                  }
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached when a second-stage gate finds a field unbound, or when string_replace_0_2 or
    // concat_strings_0_0 returns null. Bindings made before that point stay in place.
    return null;
  }
}
