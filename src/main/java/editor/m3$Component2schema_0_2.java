/*
 * Turns one attribute term built with the editor_2._consAtt_3 constructor into schema output. The
 * tables and connections arguments are passed along to the helper strategies. It tries a singular
 * form first: it gets a column name and a schema type from helper strategies, converts each to a
 * string, swaps constants inside them and joins them into one annotated string, returned as a pair
 * with editor_2.constNil0. If any step there fails, control falls through to a plural form, which
 * matches the attribute by shape, collects the table name, an annotation value, the connection
 * table and column names and a key length into TermReference cells, and passes all the cells to a
 * fragment strategy. The plural result is read back from one of those cells and returned inside a
 * one-element list. Each exit pops the frame pushed at entry, with popOnSuccess on a term and
 * popOnFailure on null.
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
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class m3$Component2schema_0_2 extends Strategy 
{ 
  /**
   * The class has no fields besides this instance, and invoke keeps every working value in locals,
   * so this one shared instance serves all calls.
   */
  public static m3$Component2schema_0_2 instance = new m3$Component2schema_0_2();

  /**
   * Returns the translated term, or null when neither form succeeds. arg_tables reaches both
   * forms' helpers, while arg_connections reaches only the plural form's helpers.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg_tables, IStrategoTerm arg_connections) 
  { 
    ITermFactory factory = context.getFactory();
    // Pushes a named frame for this strategy; every return below pops it once, so any new exit
    // must also call popOnSuccess or popOnFailure.
    context.push("m3Component2schema_0_2");
    // Saved so the plural form can start again from the untouched input after the singular form
    // has overwritten term.
    IStrategoTerm originalTerm = term;
    IStrategoTerm attTerm = null;
    // These locals start as null; later checks rely on colName or schemaType still being null to
    // end the singular form without returning.
    IStrategoTerm colName = null;
    IStrategoTerm attAnnos = null;
    IStrategoTerm declType = null;
    IStrategoTerm schemaType = null;
    IStrategoTerm savedForSingular = null;
    IStrategoTerm singularAtt = null;
    IStrategoTerm escapedColName = null;
    IStrategoTerm afterNames = null;
    IStrategoTerm colNameSearch = null;
    IStrategoTerm colNameString = null;
    IStrategoTerm colNameSubject = null;
    IStrategoTerm typeSearch = null;
    IStrategoTerm typeString = null;
    IStrategoTerm typeSubject = null;
    // attTerm keeps the whole attribute for col$Name, because term is reused to carry each
    // helper's result.
    attTerm = term;

    // Singular attribute: a single column built from the column name and its schema type
singularCase:
    {
      // Only an application of editor_2._consAtt_3 enters the singular form. Subterm 1 is the
      // declared type and subterm 2 the annotations, and both go to m3$Type2schema. Any other term
      // skips ahead to the plural form, which rejects it as well, so the strategy returns null.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
      {
        declType = term.getSubterm(1);
        attAnnos = term.getSubterm(2);
        savedForSingular = term;
        // is$Singular is used only as a guard: its result is thrown away and term is restored from
        // savedForSingular. A null result skips this block, so the plural form is tried next.
        term = is$Singular_0_0.instance.invoke(context, term);
        if(term != null)
        {
          term = savedForSingular;
          singularAtt = savedForSingular;
          IStrategoTerm savedBeforeNames = term;
          // The column name is fetched first, and the schema type only if the name succeeded. The
          // block is left early only when both succeed and are stored.
          term = col$Name_0_1.instance.invoke(context, attTerm, arg_tables);
namesBuilt:
          {
            if(term != null)
            {
              colName = term;
              term = m3$Type2schema_0_2.instance.invoke(context, declType, arg_tables, attAnnos);
              if(term != null)
              {
                schemaType = term;
                break namesBuilt;
              }
            }
            // Reached when either helper failed. The attribute is reported through
            // report_with_failure with const374 and the current frame names, and a null from the
            // primitive or from the report ends the singular form.
            term = savedBeforeNames;
            IStrategoTerm failedTerm = null;
            IStrategoTerm frameNames = null;
            IStrategoTerm reportedTerm = null;
            failedTerm = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null) break singularCase;
            frameNames = term;
            reportedTerm = failedTerm;
            term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const374, frameNames);
            // If the report returns a term, execution goes on with colName or schemaType possibly
            // still null, and the null checks below then end the singular form.
            if(term == null) break singularCase;
          }
          term = singularAtt;
          // afterNames keeps the attribute so term can be reset once the column-name string work
          // is done.
          afterNames = term;
          if(colName != null)
          {
            // Convert the column name to a string, reporting a failure otherwise
            term = colName;
            IStrategoTerm savedColName1 = term;
            // The value is tried in this order: concat_strings for a list of strings, then
            // is_string, int_to_string and real_to_string, each applied to the value saved before
            // it. For example, an integer 7 fails the first two steps and becomes the string "7"
            // at int_to_string.
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = savedColName1;
              IStrategoTerm savedColName2 = term;
              term = is_string_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = savedColName2;
                IStrategoTerm savedColName3 = term;
                term = int_to_string_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = savedColName3;
                  IStrategoTerm savedColName4 = term;
                  term = real_to_string_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = savedColName4;
                    IStrategoTerm unconvertible = null;
                    IStrategoTerm callerFrames = null;
                    IStrategoTerm reportFrames = null;
                    unconvertible = term;
                    // Runs only when all four conversions fail. The frame list must be a non-empty
                    // list because tail() is taken. Its first entry is dropped and the rest goes
                    // to report_failure with const377 and the value that could not be converted.
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    // A missing, non-list or empty frame list ends the singular form here, before
                    // tail() could be called on an empty list.
                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break singularCase;
                    callerFrames = ((IStrategoList)term).tail();
                    reportFrames = callerFrames;
                    term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const377, unconvertible);
                    if(term == null) break singularCase;
                  }
                }
              }
            }
            colNameString = term;
            colNameSearch = editor_2.const6;
            colNameSubject = colNameString;
            // In the column name's string form, const6 is replaced by const386. A null result ends
            // the singular form, since no column text can be built without it.
            term = string_replace_0_2.instance.invoke(context, colNameSubject, colNameSearch, editor_2.const386);
            if(term != null)
            {
              escapedColName = term;
              // Resets term to the attribute before the schema type goes through the same
              // four-step conversion and failure report as the column name.
              term = afterNames;
              if(schemaType != null)
              {
                // Convert the schema type to a string, reporting a failure otherwise
                term = schemaType;
                IStrategoTerm savedType1 = term;
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = savedType1;
                  IStrategoTerm savedType2 = term;
                  term = is_string_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = savedType2;
                    IStrategoTerm savedType3 = term;
                    term = int_to_string_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = savedType3;
                      IStrategoTerm savedType4 = term;
                      term = real_to_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      {
                        term = savedType4;
                        IStrategoTerm unconvertible = null;
                        IStrategoTerm callerFrames = null;
                        IStrategoTerm reportFrames = null;
                        unconvertible = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        // Same guard as for the column name: a frame list that cannot be taken
                        // apart ends the singular form instead of throwing.
                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break singularCase;
                        callerFrames = ((IStrategoList)term).tail();
                        reportFrames = callerFrames;
                        term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const377, unconvertible);
                        if(term == null) break singularCase;
                      }
                    }
                  }
                }
                typeString = term;
                typeSearch = editor_2.const6;
                typeSubject = typeString;
                // The type string uses const292 in place of const6, unlike the column name's
                // const386, so the two pieces are escaped differently.
                term = string_replace_0_2.instance.invoke(context, typeSubject, typeSearch, editor_2.const292);
                if(term != null)
                {
                  // Builds the four-element list const387, escaped name, const396, escaped type,
                  // so concat_strings gives const387 + n + const396 + t for a name string n and a
                  // type string t.
                  term = factory.makeListCons(editor_2.const387,
                      factory.makeListCons(escapedColName,
                      factory.makeListCons(editor_2.const396,
                      factory.makeListCons(term, (IStrategoList)editor_2.constNil0))));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    // The joined string gets its annotations from constNil0 through checkListAnnos
                    // and is paired with constNil0. This is the singular form's only successful
                    // exit.
                    term = factory.makeTuple(new IStrategoTerm[] { factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0)), editor_2.constNil0 });
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }

    // Plural attribute: columns are built by the fragment
    term = originalTerm;
    IStrategoTerm componentAtt = null;
    // Each TermReference is a bind-once cell. An empty cell takes the first value bound to it. A
    // cell that is already set accepts only the same object or a term that matches it; anything
    // else fails. The cells are passed to the fragment, and resultRef's content afterwards decides
    // the result.
    TermReference annValueRef = new TermReference();
    TermReference extraRef1 = new TermReference();
    TermReference attNameRef = new TermReference();
    TermReference keyLengthRef = new TermReference();
    TermReference tableNameRef = new TermReference();
    TermReference connectionColNameRef = new TermReference();
    TermReference connectionTableNameRef = new TermReference();
    TermReference extraRef2 = new TermReference();
    TermReference extraRef3 = new TermReference();
    TermReference attAnnosRef = new TermReference();
    TermReference extraRef4 = new TermReference();
    TermReference extraRef5 = new TermReference();
    TermReference resultRef = new TermReference();
    IStrategoTerm savedForPlural = null;
    IStrategoTerm pluralAtt = null;
    componentAtt = term;
    // Matches the shape Att(Name(x), DeclType(Name(_)), annos). Any mismatch fails the whole
    // strategy with popOnFailure, because the singular form has already been tried.
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm nameArg = term.getSubterm(0);
    if(nameArg.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameArg).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    // Binds the name's inner term. If the cell already held a value, the else branch would require
    // the same object or a match, and would fail otherwise.
    if(attNameRef.value == null)
    {
      attNameRef.value = nameArg.getSubterm(0);
    }
    else if(attNameRef.value != nameArg.getSubterm(0) && !attNameRef.value.match(nameArg.getSubterm(0)))
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm declTypeArg = term.getSubterm(1);
    if(declTypeArg.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)declTypeArg).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm typeNameArg = declTypeArg.getSubterm(0);
    // The declared type's inner term must itself be a Name application. Only its shape is checked;
    // nothing from it is bound.
    if(typeNameArg.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)typeNameArg).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    if(attAnnosRef.value == null)
    {
      // The annotation list is bound the same bind-or-match way as the name and is later passed to
      // the fragment as o_508.
      attAnnosRef.value = term.getSubterm(2);
    }
    else if(attAnnosRef.value != term.getSubterm(2) && !attAnnosRef.value.match(term.getSubterm(2)))
    {
      context.popOnFailure();
      return null;
    }
    savedForPlural = term;
    // is$Plural is a guard like is$Singular. If it fails there is no alternative left, so null is
    // returned without any report.
    term = is$Plural_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = savedForPlural;
    pluralAtt = savedForPlural;
    // savedBeforeTable is the term reported if any later step of the plural form fails.
    IStrategoTerm savedBeforeTable = term;
    IStrategoTerm annSource = null;
    // None of these 64 cells is read or bound in this method. Each is created empty and passed to
    // the fragment only.
    TermReference part1Ref1 = new TermReference();
    TermReference part1Ref2 = new TermReference();
    TermReference part1Ref3 = new TermReference();
    TermReference part1Ref4 = new TermReference();
    TermReference part1Ref5 = new TermReference();
    TermReference part1Ref6 = new TermReference();
    TermReference part1Ref7 = new TermReference();
    TermReference part1Ref8 = new TermReference();
    TermReference part2Ref1 = new TermReference();
    TermReference part2Ref2 = new TermReference();
    TermReference part2Ref3 = new TermReference();
    TermReference part2Ref4 = new TermReference();
    TermReference part2Ref5 = new TermReference();
    TermReference part2Ref6 = new TermReference();
    TermReference part3Ref1 = new TermReference();
    TermReference part3Ref2 = new TermReference();
    TermReference part3Ref3 = new TermReference();
    TermReference part3Ref4 = new TermReference();
    TermReference part3Ref5 = new TermReference();
    TermReference part3Ref6 = new TermReference();
    TermReference part4Ref1 = new TermReference();
    TermReference part4Ref2 = new TermReference();
    TermReference part4Ref3 = new TermReference();
    TermReference part4Ref4 = new TermReference();
    TermReference part4Ref5 = new TermReference();
    TermReference part4Ref6 = new TermReference();
    TermReference part4Ref7 = new TermReference();
    TermReference part4Ref8 = new TermReference();
    TermReference part5Ref1 = new TermReference();
    TermReference part5Ref2 = new TermReference();
    TermReference part5Ref3 = new TermReference();
    TermReference part5Ref4 = new TermReference();
    TermReference part5Ref5 = new TermReference();
    TermReference part5Ref6 = new TermReference();
    TermReference part6Ref1 = new TermReference();
    TermReference part6Ref2 = new TermReference();
    TermReference part6Ref3 = new TermReference();
    TermReference part6Ref4 = new TermReference();
    TermReference part6Ref5 = new TermReference();
    TermReference part6Ref6 = new TermReference();
    TermReference part7Ref1 = new TermReference();
    TermReference part7Ref2 = new TermReference();
    TermReference part7Ref3 = new TermReference();
    TermReference part7Ref4 = new TermReference();
    TermReference part7Ref5 = new TermReference();
    TermReference part7Ref6 = new TermReference();
    TermReference part8Ref1 = new TermReference();
    TermReference part8Ref2 = new TermReference();
    TermReference part8Ref3 = new TermReference();
    TermReference part8Ref4 = new TermReference();
    TermReference part8Ref5 = new TermReference();
    TermReference part8Ref6 = new TermReference();
    TermReference part9Ref1 = new TermReference();
    TermReference part9Ref2 = new TermReference();
    TermReference part9Ref3 = new TermReference();
    TermReference part9Ref4 = new TermReference();
    TermReference part9Ref5 = new TermReference();
    TermReference part9Ref6 = new TermReference();
    TermReference part10Ref1 = new TermReference();
    TermReference part10Ref2 = new TermReference();
    TermReference part10Ref3 = new TermReference();
    TermReference part10Ref4 = new TermReference();
    TermReference part10Ref5 = new TermReference();
    TermReference part10Ref6 = new TermReference();
    // table$Name gets the attribute and both context terms, and its result is bound to
    // tableNameRef. From here on, any failure breaks out of pluralFailed to the failure report
    // instead of returning null at once.
    term = table$Name_0_2.instance.invoke(context, componentAtt, arg_tables, arg_connections);
pluralDone:
    {
pluralFailed:
      {
        if(term != null)
        {
          if(tableNameRef.value == null)
          {
            tableNameRef.value = term;
          }
          else if(tableNameRef.value != term && !tableNameRef.value.match(term)) break pluralFailed;
          // type$Name on arg_connections only has to succeed; its result is overwritten right away
          // by the annotation lookup.
          term = type$Name_0_0.instance.invoke(context, arg_connections);
          if(term != null)
          {
            annSource = componentAtt;
            // The attribute annotation keyed by const415 must exist. Its value is bound to
            // annValueRef, which the fragment receives as d_508.
            term = get$Att$Ann$Value_0_1.instance.invoke(context, annSource, editor_2.const415);
            if(term != null)
            {
              if(annValueRef.value == null)
              {
                annValueRef.value = term;
              }
              else if(annValueRef.value != term && !annValueRef.value.match(term)) break pluralFailed;
              term = connection$Table$Col$Names_0_2.instance.invoke(context, componentAtt, arg_tables, arg_connections);
              // The connection helper must return exactly a pair. Its first and second parts are
              // bound to connectionTableNameRef and connectionColNameRef. Any other result shape
              // counts as failure.
              if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
              {
                if(connectionTableNameRef.value == null)
                {
                  connectionTableNameRef.value = term.getSubterm(0);
                }
                else if(connectionTableNameRef.value != term.getSubterm(0) && !connectionTableNameRef.value.match(term.getSubterm(0))) break pluralFailed;
                if(connectionColNameRef.value == null)
                {
                  connectionColNameRef.value = term.getSubterm(1);
                }
                else if(connectionColNameRef.value != term.getSubterm(1) && !connectionColNameRef.value.match(term.getSubterm(1))) break pluralFailed;
                term = componentAtt;
                IStrategoTerm savedBeforeKeyLength = term;
                IStrategoTerm keyLengthAnnSource = null;
                IStrategoTerm keyLengthSearch = null;
                IStrategoTerm keyLengthString = null;
                IStrategoTerm keyLengthSubject = null;
                keyLengthAnnSource = term;
                // The key length prefers the annotation keyed by const393. If that annotation is
                // absent, cannot be converted, or its string step fails, control leaves
                // annotatedKeyLengthFailed and falls back to the attribute's type.
                term = get$Att$Ann$Value_0_1.instance.invoke(context, keyLengthAnnSource, editor_2.const393);
keyLengthDone:
                {
annotatedKeyLengthFailed:
                  {
                    if(term != null)
                    {
                      // Key length from the annotation, converted to a string
                      IStrategoTerm savedKeyLength1 = term;
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if(term == null)
                      {
                        term = savedKeyLength1;
                        IStrategoTerm savedKeyLength2 = term;
                        term = is_string_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = savedKeyLength2;
                          IStrategoTerm savedKeyLength3 = term;
                          term = int_to_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = savedKeyLength3;
                            IStrategoTerm savedKeyLength4 = term;
                            term = real_to_string_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = savedKeyLength4;
                              IStrategoTerm unconvertible = null;
                              IStrategoTerm callerFrames = null;
                              IStrategoTerm reportFrames = null;
                              unconvertible = term;
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                              // A frame list that cannot be taken apart here does not fail the
                              // strategy; it only drops the annotation and sends control to the
                              // type-based fallback.
                              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break annotatedKeyLengthFailed;
                              callerFrames = ((IStrategoList)term).tail();
                              reportFrames = callerFrames;
                              term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const377, unconvertible);
                              if(term == null) break annotatedKeyLengthFailed;
                            }
                          }
                        }
                      }
                      keyLengthString = term;
                      keyLengthSearch = editor_2.const6;
                      keyLengthSubject = keyLengthString;
                      // The escaping uses const386, the same replacement as the singular column
                      // name.
                      term = string_replace_0_2.instance.invoke(context, keyLengthSubject, keyLengthSearch, editor_2.const386);
                      if(term != null)
                      {
                        // Puts const84 in front of the escaped value and the elements of
                        // constCons23 after it, so concat_strings gives const84 + value + those
                        // strings.
                        term = factory.makeListCons(editor_2.const84, factory.makeListCons(term, (IStrategoList)editor_2.constCons23));
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                          break keyLengthDone;
                        }
                      }
                    }
                  }
                  // Otherwise derive the key length from the attribute type
                  term = att$Type_0_0.instance.invoke(context, savedBeforeKeyLength);
                  if(term == null) break pluralFailed;
                  term = suitable$Key$Length$Braced_0_0.instance.invoke(context, term);
                  if(term == null) break pluralFailed;
                }
                // The key length is bound to keyLengthRef and also stays in term as the input to
                // fragment.invoke.
                if(keyLengthRef.value == null)
                {
                  keyLengthRef.value = term;
                }
                else if(keyLengthRef.value != term && !keyLengthRef.value.match(term)) break pluralFailed;
                // The fragment gets each cell by reference under its own field names. Each
                // assignment decides which cell a fragment field reads, so swapping two right-hand
                // sides changes what the fragment sees.
                m3$Component2schema_0_2_fragment_0 fragment = new m3$Component2schema_0_2_fragment_0();
                fragment.d_508 = annValueRef;
                fragment.e_508 = extraRef1;
                fragment.f_508 = attNameRef;
                fragment.k_512 = part1Ref7;
                fragment.l_512 = part1Ref8;
                fragment.i_512 = part1Ref5;
                fragment.j_512 = part1Ref6;
                fragment.n_517 = part1Ref4;
                fragment.t_512 = part2Ref5;
                fragment.u_512 = part2Ref6;
                fragment.r_512 = part2Ref3;
                fragment.s_512 = part2Ref4;
                fragment.o_517 = part2Ref2;
                fragment.g_508 = keyLengthRef;
                fragment.d_513 = part3Ref5;
                fragment.e_513 = part3Ref6;
                fragment.z_512 = part3Ref3;
                fragment.b_513 = part3Ref4;
                fragment.p_517 = part3Ref2;
                fragment.k_517 = part1Ref3;
                fragment.l_517 = part2Ref1;
                fragment.m_517 = part3Ref1;
                fragment.j_517 = part1Ref2;
                fragment.i_517 = part1Ref1;
                fragment.h_508 = tableNameRef;
                fragment.n_513 = part4Ref7;
                fragment.o_513 = part4Ref8;
                fragment.l_513 = part4Ref5;
                fragment.m_513 = part4Ref6;
                fragment.a_518 = part4Ref4;
                fragment.v_513 = part5Ref5;
                fragment.w_513 = part5Ref6;
                fragment.t_513 = part5Ref3;
                fragment.u_513 = part5Ref4;
                fragment.b_518 = part5Ref2;
                fragment.k_508 = connectionColNameRef;
                fragment.g_514 = part6Ref5;
                fragment.h_514 = part6Ref6;
                fragment.b_514 = part6Ref3;
                fragment.c_514 = part6Ref4;
                fragment.c_518 = part6Ref2;
                fragment.l_508 = connectionTableNameRef;
                fragment.o_514 = part7Ref5;
                fragment.p_514 = part7Ref6;
                fragment.m_514 = part7Ref3;
                fragment.n_514 = part7Ref4;
                fragment.d_518 = part7Ref2;
                fragment.m_508 = extraRef2;
                fragment.w_514 = part8Ref5;
                fragment.x_514 = part8Ref6;
                fragment.u_514 = part8Ref3;
                fragment.v_514 = part8Ref4;
                fragment.e_518 = part8Ref2;
                fragment.n_508 = extraRef3;
                fragment.g_515 = part9Ref5;
                fragment.h_515 = part9Ref6;
                fragment.e_515 = part9Ref3;
                fragment.f_515 = part9Ref4;
                fragment.f_518 = part9Ref2;
                fragment.o_508 = attAnnosRef;
                fragment.p_508 = extraRef4;
                fragment.s_508 = extraRef5;
                fragment.s_515 = part10Ref5;
                fragment.t_515 = part10Ref6;
                fragment.q_515 = part10Ref3;
                fragment.r_515 = part10Ref4;
                fragment.g_518 = part10Ref2;
                fragment.t_517 = part4Ref3;
                fragment.u_517 = part5Ref1;
                fragment.v_517 = part6Ref1;
                fragment.w_517 = part7Ref1;
                fragment.x_517 = part8Ref1;
                fragment.y_517 = part9Ref1;
                fragment.z_517 = part10Ref1;
                fragment.s_517 = part4Ref2;
                fragment.r_517 = part4Ref1;
                // resultRef is passed as t_508. After the fragment succeeds, this method reads its
                // output from that cell and not from the fragment's return value.
                fragment.t_508 = resultRef;
                // Only whether the fragment succeeds matters here. Its returned term is replaced
                // below, first by pluralAtt and then by the tuple built from resultRef.
                term = fragment.invoke(context, term);
                if(term != null) break pluralDone;
              }
            }
          }
        }
      }
      // Reached when any step of the plural form fails. The attribute as it was before table$Name
      // is reported with const374, as the singular form does. A null from the primitive or the
      // report returns null.
      term = savedBeforeTable;
      IStrategoTerm failedTerm = null;
      IStrategoTerm frameNames = null;
      IStrategoTerm reportedTerm = null;
      failedTerm = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      frameNames = term;
      reportedTerm = failedTerm;
      term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const374, frameNames);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // Also reached after a report that returned a term. resultRef is only ever handed to the
    // fragment, so it is still empty when the failure came before the fragment ran, and that case
    // returns null here.
    term = pluralAtt;
    if(resultRef.value == null)
    {
      context.popOnFailure();
      return null;
    }
    // Returns const2 paired with a one-element list holding resultRef's value, for example
    // (const2, [r]) when the fragment left r in the cell.
    term = factory.makeTuple(new IStrategoTerm[] { editor_2.const2, factory.makeListCons(resultRef.value, (IStrategoList)editor_2.constNil0) });
    context.popOnSuccess();
    return term;
  }
}
