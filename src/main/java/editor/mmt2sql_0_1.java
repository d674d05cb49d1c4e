/*
 * Turns a model transformation term into an SQL-like result by trying several cases in a fixed
 * order, each on the original term. A transformation whose location resolves in the model to an
 * AbstractType yields the fixed editor_2.const2. A top-level type addition without a super type is
 * built into a schema. A subtype addition produces a string of statements aimed at the table of
 * its ultimate super type. A type removal produces a string built from the removed type's table
 * name. Any other term goes to mmt2sql_0_1_fragment_4, which shares the same model reference.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class mmt2sql_0_1 extends Strategy
{ 
  public static mmt2sql_0_1 instance = new mmt2sql_0_1();

  /**
   * The input term is the transformation and ref_model is the model it applies to. Each case
   * restores term to its value from before the case, so a failed case never leaks a partial result
   * into the next one. The first case that returns wins.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_model)
  { 
    ITermFactory factory = context.getFactory();
    // The model is wrapped in a TermReference so it can be passed as a shared binding to helper
    // strategies and to fragment_4.
    TermReference model = new TermReference(ref_model);

    // Every return path below pairs this push with exactly one popOnSuccess or popOnFailure, so
    // the context stack stays balanced.
    context.push("mmt2sql_0_1");
    IStrategoTerm input = term;
    IStrategoConstructor constructor = null;
    // The constructor is read only for application terms. For lists, strings and other kinds it
    // stays null, so the first two cases are skipped without a cast.
    if(term.getTermType() == IStrategoTerm.APPL) 
    { 
      constructor = ((IStrategoAppl)term).getConstructor(); }

    // A transformation on an abstract type yields a fixed result
    if(constructor == editor_2._consTransformation_3) 
    { 
      IStrategoTerm location = null;
      location = term.getSubterm(0);
      if(model.value != null) 
      { 
        // get$Location_0_1 takes the model as its term and the location as its argument. A failed
        // lookup or any result other than AbstractType leaves this case.
        term = get$Location_0_1.instance.invoke(context, model.value, location);
        if(term != null && term.getTermType() == IStrategoTerm.APPL
            && editor_2._consAbstractType_3 == ((IStrategoAppl)term).getConstructor()) 
        { 
          term = editor_2.const2;
          context.popOnSuccess();
          return term; }
      }
      // Restores the original transformation, because the lookup replaced term.
      term = input;
    }

    // Addition of a type without super type: build its schema with the extra attributes
    if(constructor == editor_2._consTransformation_3) 
    { 
      IStrategoTerm typeId = null;
      IStrategoTerm attributes = null;
      IStrategoTerm schema = null;
      IStrategoTerm savedAddition = null;
      // Subterm 1 of a Transformation holds the change. Subterm 0 holds the location used by the
      // first and last cases.
      IStrategoTerm change = term.getSubterm(1);
      topLevelAddition: 
      { 
        if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor()) 
        { 
          IStrategoTerm added = change.getSubterm(0);
          if(added.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)added).getConstructor()) 
          { 
            typeId = added.getSubterm(0);
            IStrategoTerm superType = added.getSubterm(1);
            if(superType.getTermType() == IStrategoTerm.APPL
                && editor_2._consNone_0 == ((IStrategoAppl)superType).getConstructor()) 
            { 
              attributes = added.getSubterm(2);
              savedAddition = term;
              IStrategoTerm beforeSchema = term;
              // checkListTail yields null when the attributes are not a list. In that case no
              // schema is built and the failure is reported below.
              IStrategoList attributeList = Term.checkListTail(attributes);
              schemaBuilt: 
              { 
                if(attributeList != null) 
                { 
                  // Three fixed attributes are placed ahead of the declared ones, in the order
                  // constAtt2, constAtt1, constAtt0. For example, declared attributes [a, b]
                  // become [constAtt2, constAtt1, constAtt0, a, b]. The super type is set to
                  // constNone0.
                  term = factory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{typeId, editor_2.constNone0, factory.makeListCons(editor_2.constAtt2, factory.makeListCons(editor_2.constAtt1, factory.makeListCons(editor_2.constAtt0, attributeList)))});
                  // The schema comes from m3$Component2schema_0_1, applied to the rebuilt type
                  // with the model as its argument.
                  term = m3$Component2schema_0_1.instance.invoke(context, term, model.value);
                  if(term != null) 
                  { 
                    schema = term;
                    break schemaBuilt; 
                  } 
                } 
                // Failure path: the pre-schema term is restored and passed to
                // report_with_failure_0_2 together with editor_2.const284 and the frame names. If
                // the primitive or the report fails, control leaves this case entirely.
                term = beforeSchema;
                IStrategoTerm failed = null;
                IStrategoTerm frames = null;
                IStrategoTerm reported = null;
                failed = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null) 
                { 
                  break topLevelAddition; 
                } 
                frames = term;
                reported = failed;
                term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const284, frames);
                if(term == null) 
                { 
                  break topLevelAddition; 
                } 
              } 
              // If the report returns normally, schema is still null, so control falls through and
              // term is reset to the input.
              term = savedAddition;
              if(schema != null) 
              { 
                term = schema;
                context.popOnSuccess();
                return term; 
              } 
            } 
          } 
        } 
      } 
      term = input;
    }

    // Addition of a subtype: its columns go into the table of the ultimate super type
    IStrategoTerm beforeSubtype = term;
    IStrategoTerm superName = null;
    // These TermReferences act as single-assignment variables: the first use binds them, and a
    // later use must match the bound term.
    TermReference addedType = new TermReference();
    TermReference tableName = new TermReference();
    IStrategoTerm attributeResults = null;
    IStrategoTerm columns = null;
    IStrategoTerm statements = null;
    IStrategoTerm savedSubtype = null;
    IStrategoTerm statementList = null;
    subtypeAddition: 
    { 
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor()) 
      { 
        IStrategoTerm change = term.getSubterm(1);
        if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor()) 
        { 
          IStrategoTerm added = change.getSubterm(0);
          // addedType was created just above, so at this point it is always unbound and simply
          // takes the added term.
          if(addedType.value == null) 
          { 
            addedType.value = added; 
          } 
          else if(addedType.value != added && !addedType.value.match(added)) 
          { 
            break subtypeAddition; 
          } 
          if(added.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)added).getConstructor()) 
          { 
            IStrategoTerm superOption = added.getSubterm(1);
            if(superOption.getTermType() == IStrategoTerm.APPL
                && editor_2._consSome_1 == ((IStrategoAppl)superOption).getConstructor()) 
            { 
              // Only a super type of the shape Some(Name(x)) is handled. Any other shape skips to
              // the next case without reporting.
              IStrategoTerm superType = superOption.getSubterm(0);
              if(superType.getTermType() == IStrategoTerm.APPL
                  && editor_2._consName_1 == ((IStrategoAppl)superType).getConstructor()) 
              { 
                superName = superType.getSubterm(0);
                savedSubtype = term;
                IStrategoTerm beforeColumns = term;
                columnsBuilt: 
                { 
                  reportFailure: 
                  { 
                    if(model.value != null) 
                    { 
                      // The super type name is resolved in the model, then its ultimate super type
                      // is found, and that type's table name becomes the target table for the new
                      // columns.
                      term = get$Type_0_1.instance.invoke(context, model.value, superName);
                      if(term != null) 
                      { 
                        term = get$Ultimate$Super$Type_0_1.instance.invoke(context, term, model.value);
                        if(term != null) 
                        { 
                          term = table$Name_0_1.instance.invoke(context, term, model.value);
                          if(term != null) 
                          { 
                            // tableName is also fresh here, so it is bound to the table name found
                            // above.
                            if(tableName.value == null) 
                            { 
                              tableName.value = term; 
                            } 
                            else if(tableName.value != term && !tableName.value.match(term)) 
                            { 
                              break reportFailure; 
                            } 
                            if(addedType.value != null) 
                            { 
                              // The attributes of the added subtype are taken from addedType
                              // through type$Atts_0_0.
                              term = type$Atts_0_0.instance.invoke(context, addedType.value);
                              if(term != null) 
                              { 
                                // Each attribute is mapped through Component2SchemaCall, which
                                // gets the model and the added type through shared references. If
                                // any single attribute fails, the whole map fails and the failure
                                // is reported.
                                Component2SchemaCall attributeStrategy = new Component2SchemaCall();
                                attributeStrategy.firstRef = model;
                                attributeStrategy.secondRef = addedType;
                                term = map_1_0.instance.invoke(context, term, attributeStrategy);
                                if(term != null) 
                                { 
                                  attributeResults = term;
                                  // Only the attribute results that pass NonEmptyStringFirst become columns;
                                  // the unfiltered list is kept for the second part of the
                                  // statements.
                                  term = filter_1_0.instance.invoke(context, term, NonEmptyStringFirst.instance);
                                  if(term != null) 
                                  { 
                                    // ReportedStringBuilder turns each filtered result into a
                                    // column entry for the bound table name.
                                    ReportedStringBuilder columnStrategy = new ReportedStringBuilder();
                                    columnStrategy.valueRef = tableName;
                                    term = map_1_0.instance.invoke(context, term, columnStrategy);
                                    if(term != null) 
                                    { 
                                      columns = term;
                                      // snd_0_0 is mapped over the unfiltered results, and the
                                      // per-attribute lists are flattened with concat.
                                      term = map_1_0.instance.invoke(context, attributeResults, snd_0_0.instance);
                                      if(term != null) 
                                      { 
                                        term = concat_0_0.instance.invoke(context, term);
                                        if(term != null) 
                                        { 
                                          // The columns come first, followed by the flattened
                                          // second parts. For example, columns [c1, c2] and second
                                          // parts [s1, s2] give [c1, c2, s1, s2].
                                          term = factory.makeListCons(columns, factory.makeListCons(term, (IStrategoList)editor_2.constNil0));
                                          term = concat_0_0.instance.invoke(context, term);
                                          if(term != null) 
                                          { 
                                            statements = term;
                                            break columnsBuilt; 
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
                  // Any failed step in the chain lands here. The pre-column term is reported with
                  // editor_2.const284 and the frame names, and a failing report abandons this
                  // case.
                  term = beforeColumns;
                  IStrategoTerm failed = null;
                  IStrategoTerm frames = null;
                  IStrategoTerm reported = null;
                  failed = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null) 
                  { 
                    break subtypeAddition; 
                  } 
                  frames = term;
                  reported = failed;
                  term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const284, frames);
                  if(term == null) 
                  { 
                    break subtypeAddition; 
                  } 
                } 
                // statements is set only when the chain above succeeded. After the report path it
                // stays null and the case is left.
                term = savedSubtype;
                if(statements != null) 
                { 
                  statementList = statements;
                  // The statement list and editor_2.const6 go to interleave_0_1, and
                  // concat_strings joins the result into a single string, which is returned.
                  term = interleave_0_1.instance.invoke(context, statementList, editor_2.const6);
                  if(term != null) 
                  { 
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term != null) 
                    { 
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
    } 
    // Resets term so that the removal case sees the original transformation.
    term = beforeSubtype;

    // Removal of a type: build the statement from its table name
    IStrategoTerm beforeRemoval = term;
    IStrategoTerm location = null;
    IStrategoTerm removedType = null;
    IStrategoTerm separator = null;
    IStrategoTerm tableString = null;
    IStrategoTerm replaceInput = null;
    removal: 
    { 
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor()) 
      { 
        location = term.getSubterm(0);
        IStrategoTerm change = term.getSubterm(1);
        if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl)change).getConstructor()
            && model.value != null) 
        { 
          // The removed element is looked up by location in the model. Only a Type result
          // continues, because only types have a table name.
          term = get$Location_0_1.instance.invoke(context, model.value, location);
          if(term != null) 
          { 
            removedType = term;
            if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor()) 
            { 
              term = table$Name_0_1.instance.invoke(context, removedType, model.value);
              if(term != null) 
              { 
                // Convert the table name to a string
                IStrategoTerm beforeConcat = term;
                // The first converter that succeeds supplies the string. A list of strings is
                // joined by concat_strings, a string passes is_string, and an int or a real is
                // formatted. If all of them fail, the failure is reported.
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null) 
                { 
                  term = beforeConcat;
                  IStrategoTerm beforeIsString = term;
                  term = is_string_0_0.instance.invoke(context, term);
                  if(term == null) 
                  { 
                    term = beforeIsString;
                    IStrategoTerm beforeIntToString = term;
                    term = int_to_string_0_0.instance.invoke(context, term);
                    if(term == null) 
                    { 
                      term = beforeIntToString;
                      IStrategoTerm beforeRealToString = term;
                      term = real_to_string_0_0.instance.invoke(context, term);
                      if(term == null) 
                      { 
                        term = beforeRealToString;
                        IStrategoTerm failed = null;
                        IStrategoTerm callers = null;
                        IStrategoTerm frames = null;
                        failed = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) 
                        { 
                          break removal; 
                        } 
                        // The head of the frame-name list is dropped, and the remaining names go
                        // to report_failure_0_2 along with editor_2.const285 and the unconverted
                        // term. An empty or non-list result abandons this case.
                        callers = ((IStrategoList)term).tail();
                        frames = callers;
                        term = report_failure_0_2.instance.invoke(context, frames, editor_2.const285, failed);
                        if(term == null) 
                        { 
                          break removal; 
                        } 
                      } 
                    } 
                  } 
                } 
                tableString = term;
                separator = editor_2.const6;
                replaceInput = tableString;
                // Every occurrence of editor_2.const6 in the table name string is replaced by
                // editor_2.const289.
                term = string_replace_0_2.instance.invoke(context, replaceInput, separator, editor_2.const289);
                if(term != null) 
                { 
                  // editor_2.const291, the rewritten name and the list editor_2.constCons51 are
                  // joined into one string.
                  term = factory.makeListCons(editor_2.const291, factory.makeListCons(term, (IStrategoList)editor_2.constCons51));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null) 
                  { 
                    // The annotations of the result are set from editor_2.constNil0.
                    term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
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
    term = beforeRemoval;
    // All remaining transformation kinds are handled by fragment_4, which reads the model through
    // j_693.
    mmt2sql_0_1_fragment_4 fragment_4 = new mmt2sql_0_1_fragment_4();
    fragment_4.j_693 = model;
    term = fragment_4.invoke(context, term);
    // Only a failure of fragment_4 makes the whole strategy fail. Every earlier case either
    // returns or falls through to here.
    if(term == null) 
    { 
      context.popOnFailure();
      return null; 
    } 
    context.popOnSuccess();
    return term;
  }
}
