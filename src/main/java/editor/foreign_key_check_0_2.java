/*
 * Turns an attribute term into one string. It matches the Att shape of the term, reads an integer
 * from its annotations, looks up the declared type and the owning and target tables in the model,
 * and then joins text pieces. Two alternatives are tried in order. The first gathers a connection
 * table and two connection columns into shared TermReference cells and hands them to
 * foreign_key_check_0_2_fragment_0. The second places constant pieces between table and column
 * texts in a fixed list. Failed lookups or conversions go through two reporting helpers based on
 * stack traces, and the result is null when neither alternative finishes.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class foreign_key_check_0_2 extends Strategy 
{ 
  /**
   * Single shared instance; the class has no instance fields, so all callers can reuse this one
   * object.
   */
  public static foreign_key_check_0_2 instance = new foreign_key_check_0_2();

  /**
   * Applies the check to original, with model and entityType as term arguments. The frame pushed
   * on the context is popped with popOnSuccess on either successful return and with popOnFailure
   * when both alternatives fail, so any new exit path must keep that pairing.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm model, IStrategoTerm entityType)
  { 
    ITermFactory factory = context.getFactory();
    context.push("foreign_key_check_0_2");
    IStrategoTerm t = original;
    // These cells are shared with the closure. Each is bound once by bind and compared on any
    // later bind, so a partial run of the lookup block below can leave only some of them set.
    TermReference connectionTable = new TermReference();
    TermReference ownerTable = new TermReference();
    TermReference targetTable = new TermReference();
    TermReference connectionColumn1 = new TermReference();
    TermReference connectionColumn2 = new TermReference();
    TermReference connectionTableText = new TermReference();
    TermReference connectionColumnText = new TermReference();
    TermReference attribute = new TermReference();
    // These cells stay unbound here and are handed to the closure under its own field names.
    TermReference freshRef1 = new TermReference();
    TermReference freshRef2 = new TermReference();
    TermReference freshRef3 = new TermReference();
    TermReference freshRef4 = new TermReference();
    TermReference freshRef5 = new TermReference();

    // Att(Name(_), DeclType(Name(typeName)), annotations) with an annotation value passing gt or eq
    l1:
    {
      // Any mismatch in the shape breaks out to the second alternative, which resets t to original
      // because later steps here overwrite t.
      if(!(t.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)t).getConstructor()))
      { 
        break l1;
      } 
      IStrategoTerm name = t.getSubterm(0);
      if(!(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor()))
      { 
        break l1;
      } 
      IStrategoTerm declaration = t.getSubterm(1);
      if(!(declaration.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declaration).getConstructor()))
      { 
        break l1;
      } 
      IStrategoTerm declName = declaration.getSubterm(0);
      if(!(declName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declName).getConstructor()))
      { 
        break l1;
      } 
      IStrategoTerm typeName = declName.getSubterm(0);
      IStrategoTerm annotations = t.getSubterm(2);
      // Reads the annotation value keyed by editor_2.const152; if it is missing, the first
      // alternative fails without any report.
      t = get$Att$Ann$Value_0_1.instance.invoke(context, annotations, editor_2.const152);
      if(t == null)
      { 
        break l1;
      } 
      IStrategoTerm cardinality = t;
      l2:
      {
        // The value passes if its integer form is greater than editor_2.const0, or else equal to
        // editor_2.const148. make_int runs again for the second test because the failed comparison
        // left t null.
        t = make_int_0_0.instance.invoke(context, cardinality);
        if(t != null)
        { 
          t = factory.makeTuple(new IStrategoTerm[]{t, editor_2.const0});
          t = gt_0_0.instance.invoke(context, t);
          if(t != null)
          {    
            break l2; 
          }
        } 
        t = make_int_0_0.instance.invoke(context, cardinality);
        if(t == null)
        { 
          break l1;
        } 
        t = factory.makeTuple(new IStrategoTerm[]{t, editor_2.const148});
        t = eq_0_0.instance.invoke(context, t);
        if(t == null)
        { 
          break l1;
        }
      } 
      // Resolves the type named in the declaration; its ultimate super type later yields the
      // target table.
      t = get$Type_0_1.instance.invoke(context, model, typeName);
      if(t == null)
      { 
        break l1;
      } 
      IStrategoTerm declType = t;
      l3:
      {
        l4:
        {
          // Every step in this block must succeed for a normal run, and the first failing step
          // falls through to the report below. Both owner and target tables come from ultimate
          // super types, not from the types themselves.
          t = get$Ultimate$Super$Type_0_1.instance.invoke(context, entityType, model);
          if(t == null)
          { 
            break l4;
          } 
          IStrategoTerm superType = t;
          t = table$Name_0_2.instance.invoke(context, original, model, superType);
          if(t == null || !bind(connectionTable, t))
          { 
            break l4;
          } 
          t = table$Name_0_1.instance.invoke(context, superType, model);
          if(t == null || !bind(ownerTable, t))
          { 
            break l4;
          } 
          t = get$Ultimate$Super$Type_0_1.instance.invoke(context, declType, model);
          if(t == null)
          { 
            break l4;
          } 
          t = table$Name_0_1.instance.invoke(context, t, model);
          if(t == null || !bind(targetTable, t))
          { 
            break l4;
          } 
          // Expects exactly a two-element tuple holding the two connection column names; any other
          // shape counts as a failed lookup.
          t = connection$Table$Col$Names_0_2.instance.invoke(context, original, model, superType);
          if(t == null || t.getTermType() != IStrategoTerm.TUPLE || t.getSubtermCount() != 2)
          { 
            break l4;
          } 
          if(!bind(connectionColumn1, t.getSubterm(0)))
          { 
            break l4;
          } 
          // Only a successful bind of the second column skips the report; every other exit of the
          // inner block reaches it.
          if(bind(connectionColumn2, t.getSubterm(1)))
          { 
            break l3;
          } 
        } 
        // If reporting yields a term, execution goes on with whatever cells were bound before the
        // failing step, and the null checks below decide whether the alternative can still
        // proceed.
        t = reportWithFailure(context, original);
        if(t == null)
        { 
          break l1;
        } 
      } 
      if(connectionTable.value == null)
      { 
        break l1;
      } 
      // Converts the connection table to text, then rewrites it with string_replace_0_2 using
      // editor_2.const6 and editor_2.const178. The first connection column goes through the same
      // steps with editor_2.const179.
      t = toStringOrReport(context, connectionTable.value);
      if(t == null)
      { 
        break l1;
      } 
      t = string_replace_0_2.instance.invoke(context, t, editor_2.const6, editor_2.const178);
      if(t == null || !bind(connectionTableText, t))
      { 
        break l1;
      } 
      if(connectionColumn1.value == null)
      { 
        break l1;
      } 
      t = toStringOrReport(context, connectionColumn1.value);
      if(t == null)
      { 
        break l1;
      } 
      t = string_replace_0_2.instance.invoke(context, t, editor_2.const6, editor_2.const179);
      if(t == null || !bind(connectionColumnText, t))
      { 
        break l1;
      } 
      // The unchanged input is bound to attribute and also becomes the current term for the
      // closure.
      t = original;
      if(!bind(attribute, t))
      { 
        break l1;
      } 
      // The closure gets the same TermReference objects, not copies of their values, so it sees
      // every binding made above.
      foreign_key_check_0_2_fragment_0 closure = new foreign_key_check_0_2_fragment_0();
      closure.d_376 = freshRef1;
      closure.e_376 = freshRef2;
      closure.b_376 = freshRef3;
      closure.c_376 = freshRef4;
      closure.l_381 = attribute;
      closure.y_374 = ownerTable;
      closure.d_375 = connectionColumn1;
      closure.x_374 = connectionTable;
      closure.a_375 = targetTable;
      closure.e_375 = connectionColumn2;
      closure.t_380 = connectionTableText;
      closure.u_380 = connectionColumnText;
      closure.v_380 = freshRef5;
      // The closure result goes straight into concat_strings_0_0; a null from either step fails
      // the first alternative.
      t = closure.invoke(context, t);
      if(t == null)
      { 
        break l1;
      } 
      t = concat_strings_0_0.instance.invoke(context, t);
      if(t == null)
      { 
        break l1;
      } 
      // The joined string carries annotations built from editor_2.constNil0 in place of whatever
      // it had.
      t = factory.annotateTerm(t, Term.checkListAnnos(factory, editor_2.constNil0));
      context.popOnSuccess();
      return t;
    } 

    // Att(_, DeclType(Name(typeName)), annotations) with an annotation value passing eq
    t = original;
    // These are filled in step by step. Each is null-checked before use because a failure report
    // that returns a term can let control continue past a lookup that never set it.
    IStrategoTerm cardinalityValue = null;
    IStrategoTerm columnName = null;
    IStrategoTerm ownerTableName = null;
    IStrategoTerm targetTableName = null;
    l5:
    {
      if(!(t.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)t).getConstructor()))
      { 
        break l5;
      } 
      IStrategoTerm declaration = t.getSubterm(1);
      if(!(declaration.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declaration).getConstructor()))
      { 
        break l5;
      } 
      IStrategoTerm declName = declaration.getSubterm(0);
      if(!(declName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declName).getConstructor()))
      { 
        break l5;
      } 
      IStrategoTerm typeName = declName.getSubterm(0);
      IStrategoTerm annotations = t.getSubterm(2);
      t = get$Att$Ann$Value_0_1.instance.invoke(context, annotations, editor_2.const152);
      // The annotation value must exist and convert to an integer. Otherwise a failure is
      // reported, but cardinalityValue stays null, so the check below still ends this alternative
      // even when the report returns a term.
      if(t != null && (t = make_int_0_0.instance.invoke(context, t)) != null)
      { 
        cardinalityValue = t;
      } 
      else
      { 
        t = reportWithFailure(context, original);
        if(t == null)
        { 
          break l5;
        } 
      } 
      if(cardinalityValue == null)
      { 
        break l5;
      } 
      // This alternative applies only when the integer equals editor_2.const0.
      t = factory.makeTuple(new IStrategoTerm[]{cardinalityValue, editor_2.const0});
      t = eq_0_0.instance.invoke(context, t);
      if(t == null)
      { 
        break l5;
      } 
      t = get$Type_0_1.instance.invoke(context, model, typeName);
      if(t == null)
      { 
        break l5;
      } 
      IStrategoTerm declType = t;
      l6:
      {
        l7:
        {
          // Gathers the column name and the owner and target table names. The first failing lookup
          // skips to the report and leaves the later names null.
          t = col$Name_0_1.instance.invoke(context, original, model);
          if(t == null)
          { 
            break l7;
          } 
          columnName = t;
          t = get$Ultimate$Super$Type_0_1.instance.invoke(context, entityType, model);
          if(t == null)
          { 
            break l7;
          } 
          t = table$Name_0_1.instance.invoke(context, t, model);
          if(t == null)
          { 
            break l7;
          } 
          ownerTableName = t;
          t = get$Ultimate$Super$Type_0_1.instance.invoke(context, declType, model);
          if(t == null)
          { 
            break l7;
          } 
          t = table$Name_0_1.instance.invoke(context, t, model);
          if(t == null)
          { 
            break l7;
          } 
          targetTableName = t;
          break l6;
        } 
        // A report that yields a term lets control continue, and names left null are caught by the
        // checks below.
        t = reportWithFailure(context, original);
        if(t == null)
        { 
          break l5;
        } 
      } 
      // Each name is converted to text and rewritten with string_replace_0_2 using editor_2.const6
      // and a different replacement constant for each use. The owner table is used twice, the
      // column three times and the target table once.
      if(ownerTableName == null)
      { 
        break l5;
      } 
      t = toStringOrReport(context, ownerTableName);
      if(t == null)
      { 
        break l5;
      } 
      t = string_replace_0_2.instance.invoke(context, t, editor_2.const6, editor_2.const178);
      if(t == null)
      { 
        break l5;
      } 
      IStrategoTerm ownerTableText = t;
      if(columnName == null)
      { 
        break l5;
      } 
      t = toStringOrReport(context, columnName);
      if(t == null)
      { 
        break l5;
      } 
      t = string_replace_0_2.instance.invoke(context, t, editor_2.const6, editor_2.const193);
      if(t == null)
      { 
        break l5;
      } 
      IStrategoTerm columnText1 = t;
      if(ownerTableName == null)
      { 
        break l5;
      } 
      t = toStringOrReport(context, ownerTableName);
      if(t == null)
      { 
        break l5;
      } 
      t = string_replace_0_2.instance.invoke(context, t, editor_2.const6, editor_2.const29);
      if(t == null)
      { 
        break l5;
      } 
      IStrategoTerm ownerTableText2 = t;
      if(columnName == null)
      { 
        break l5;
      } 
      t = toStringOrReport(context, columnName);
      if(t == null)
      { 
        break l5;
      } 
      t = string_replace_0_2.instance.invoke(context, t, editor_2.const6, editor_2.const194);
      if(t == null)
      { 
        break l5;
      } 
      IStrategoTerm columnText2 = t;
      if(targetTableName == null)
      { 
        break l5;
      } 
      t = toStringOrReport(context, targetTableName);
      if(t == null)
      { 
        break l5;
      } 
      t = string_replace_0_2.instance.invoke(context, t, editor_2.const6, editor_2.const176);
      if(t == null)
      { 
        break l5;
      } 
      IStrategoTerm targetTableText = t;
      if(columnName == null)
      { 
        break l5;
      } 
      t = toStringOrReport(context, columnName);
      if(t == null)
      { 
        break l5;
      } 
      t = string_replace_0_2.instance.invoke(context, t, editor_2.const6, editor_2.const195);
      if(t == null)
      { 
        break l5;
      } 
      // Builds twelve pieces ahead of the tail editor_2.constCons34, alternating a constant with a
      // converted text. The order is const200, owner table, const188, column, const199, owner
      // table again, const198, column, const183, target table, const197, and finally the last
      // column text still held in t.
      t = factory.makeListCons(editor_2.const200,
          factory.makeListCons(ownerTableText,
          factory.makeListCons(editor_2.const188,
          factory.makeListCons(columnText1,
          factory.makeListCons(editor_2.const199,
          factory.makeListCons(ownerTableText2,
          factory.makeListCons(editor_2.const198,
          factory.makeListCons(columnText2,
          factory.makeListCons(editor_2.const183,
          factory.makeListCons(targetTableText,
          factory.makeListCons(editor_2.const197,
          factory.makeListCons(t,
          (IStrategoList) editor_2.constCons34))))))))))));
      // Joins the pieces into one string, whose annotations are then replaced the same way as in
      // the first alternative.
      t = concat_strings_0_0.instance.invoke(context, t);
      if(t == null)
      { 
        break l5;
      } 
      t = factory.annotateTerm(t, Term.checkListAnnos(factory, editor_2.constNil0));
      context.popOnSuccess();
      return t;
    } 
    // Reached only when both alternatives broke out of their blocks.
    context.popOnFailure();
    return null;
  } 

  // Binds the reference on first use, afterwards only succeeds when the value matches.
  private static boolean bind(TermReference ref, IStrategoTerm value)
  { 
    // An unbound cell takes the value and succeeds. A bound cell succeeds only if the new value is
    // the same object or matches it structurally. For example, binding a table name again to an
    // equal term from another lookup succeeds, while a different name fails.
    if(ref.value == null)
    { 
      ref.value = value;
      return true;
    } 
    return ref.value == value || ref.value.match(value);
  } 

  // Converts the value to a string term; reports a failure with the current frames otherwise.
  private static IStrategoTerm toStringOrReport(Context context, IStrategoTerm value)
  { 
    // Tries conversions in order: join a list of strings, accept a string as it is, then int to
    // string and real to string. For an integer term the first two fail and int_to_string_0_0
    // supplies the text.
    IStrategoTerm t = concat_strings_0_0.instance.invoke(context, value);
    if(t != null)
    { 
      return t;
    } 
    t = is_string_0_0.instance.invoke(context, value);
    if(t != null)
    { 
      return t;
    } 
    t = int_to_string_0_0.instance.invoke(context, value);
    if(t != null)
    { 
      return t;
    } 
    t = real_to_string_0_0.instance.invoke(context, value);
    if(t != null)
    { 
      return t;
    } 
    // When no conversion applies, the frame names are fetched. A missing, non-list or empty result
    // gives null; otherwise report_failure_0_2 gets all frames but the first, together with
    // editor_2.const172 and the value.
    t = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", value, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(t == null || t.getTermType() != IStrategoTerm.LIST || ((IStrategoList) t).isEmpty())
    { 
      return null;
    } 
    return report_failure_0_2.instance.invoke(context, ((IStrategoList) t).tail(), editor_2.const172, value);
  } 

  /**
   * Fetches the frame names for current and passes all of them to report_with_failure_0_2 with
   * editor_2.const171, unlike toStringOrReport, which drops the first frame. The returned term
   * decides whether callers continue after a failed lookup.
   */
  private static IStrategoTerm reportWithFailure(Context context, IStrategoTerm current)
  { 
    IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current,
        Term.NO_STRATEGIES, Term.NO_TERMS);
    if(frames == null)
    { 
      return null;
    } 
    return report_with_failure_0_2.instance.invoke(context, current, editor_2.const171, frames);
  } 
}
