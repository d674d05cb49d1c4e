/*
 * Turns a schema term into a list of output parts in one of two ways, trying them in order. An MM
 * term has each component mapped through lifted982 with the shared mode. The flattened results are
 * followed by four strings built from constants and one value from store_m3_schema_update. A
 * Type(Name(n), None(), fields) term has its fields mapped through lifted983 into pairs. The first
 * items, together with the type's key definitions, become a key string. The escaped name and that
 * key form a label, which is put at the front of the flattened second items. Failed steps in
 * either case are reported with the stack frame names, and when both cases fail the strategy
 * returns null.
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

public class m3$Component2schema_0_1 extends Strategy 
{ 
  public static m3$Component2schema_0_1 instance = new m3$Component2schema_0_1();

  /**
   * Fails by returning null. The frame pushed below is popped on every return, so callers see a
   * balanced stack.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_mode)
  {ITermFactory termFactory = context.getFactory();
    // Wrapped in a TermReference so the lifted strategies handed to map share the same mode
    // binding as this method.
    TermReference var_mode = new TermReference(ref_mode);
    context.push("m3Component2schema_0_1");
    IStrategoTerm var_original = term;
    IStrategoTerm var_components = null;
    IStrategoTerm var_schemaParts = null;
    IStrategoTerm var_literal1 = null;
    IStrategoTerm var_literal2 = null;
    IStrategoTerm var_literal3 = null;
    IStrategoTerm var_literal4 = null;
    IStrategoTerm var_update = null;
    IStrategoTerm var_mm = null;

    // Breaking out of this block abandons the MM case and resumes at the Type case with the
    // original term.
    mmCase:
    {
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
      {
        var_components = term.getSubterm(0);
        var_mm = term;
        // The MM term is saved so that, if a later step fails, the report names the whole term
        // rather than a partial result.
        IStrategoTerm tmp_saved = term;
        term = var_components;
        // map_1_0 fails as a whole if lifted982 fails on any single component.
        term = map_1_0.instance.invoke(context, term, new lifted982(var_mode) );
        mmParts:
        {
          if(term != null)
          {
            // Flattens the list of lists, for example [[a],[b,c]] becomes [a,b,c].
            term = concat_0_0.instance.invoke(context, term);
            if(term != null)
            {
              var_schemaParts = term;
              term = concat_strings_0_0.instance.invoke(context, editor_2.constCons59);
              if(term != null)
              {
                var_literal1 = term;
                term = concat_strings_0_0.instance.invoke(context, editor_2.constCons61);
                if(term != null)
                {
                  var_literal2 = term;
                  term = concat_strings_0_0.instance.invoke(context, editor_2.constCons67);
                  if(term != null)
                  {
                    var_literal3 = term;
                    term = concat_strings_0_0.instance.invoke(context, editor_2.constCons68);
                    if(term != null)
                    {
                      // Annotating with the empty list leaves the fourth string with no
                      // annotations.
                      term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                      var_literal4 = term;
                      // An unbound mode skips the update lookup and leads into the failure report.
                      if(var_mode.value != null)
                      {
                        term = store_m3_schema_update_0_0.instance.invoke(context, var_mode.value);
                        if(term != null)
                        {
                          var_update = term;
                          // Reached only when all six values are bound, so the report below is
                          // skipped.
                          break mmParts;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          // report the failure with the current stack trace
          term = tmp_saved;
          IStrategoTerm var_failed = null;
          IStrategoTerm var_frames = null;
          IStrategoTerm var_reported = null;
          var_failed = term;
          // If the stack trace cannot be read, the MM case is dropped without a report.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break mmCase;
          }
          var_frames = term;
          var_reported = var_failed;
          // If the report itself succeeds, control reaches the null check below, which still sends
          // the term on to the Type case because some value is unbound.
          term = report_with_failure_0_2.instance.invoke(context, var_reported, editor_2.const374, var_frames);
          if(term == null)
          {
            break mmCase;
          }
        }
        term = var_mm;
        // All six values must be bound; any step that failed earlier leaves one null and the MM
        // case yields nothing.
        if(var_schemaParts != null && var_literal1 != null && var_literal2 != null && var_literal3 != null && var_literal4 != null && var_update != null)
        {
          // Builds [schemaParts, [lit1, lit2, lit3, lit4, update]] so that concat appends the five
          // items. Parts [p1,p2] give [p1,p2,lit1,lit2,lit3,lit4,update].
          term = termFactory.makeListCons(var_schemaParts, termFactory.makeListCons(termFactory.makeListCons(var_literal1, termFactory.makeListCons(var_literal2, termFactory.makeListCons(var_literal3, termFactory.makeListCons(var_literal4, termFactory.makeListCons(var_update, (IStrategoList)editor_2.constNil0))))), (IStrategoList)editor_2.constNil0));
          term = concat_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }

    // The Type case always restarts from the input, whatever the MM case did to term.
    term = var_original;
    IStrategoTerm var_name = null;
    IStrategoTerm var_fields = null;
    // Starts unbound and is shared with lifted983 through the map call below.
    TermReference var_typeRef = new TermReference();
    IStrategoTerm var_fieldNameList = null;
    IStrategoTerm var_keyString = null;
    IStrategoTerm var_fieldPairs = null;
    IStrategoTerm var_defaultValues = null;
    IStrategoTerm var_type = null;
    IStrategoTerm var_label = null;
    IStrategoTerm var_typeResult = null;
    IStrategoTerm var_escapedName = null;
    IStrategoTerm var_typeCurrent = null;
    IStrategoTerm var_pattern = null;
    IStrategoTerm var_nameString = null;
    IStrategoTerm var_s = null;
    IStrategoTerm var_pattern2 = null;
    IStrategoTerm var_keyString2 = null;
    IStrategoTerm var_s2 = null;

    typeCase:
    {
      // The reference was just created empty, so here it always binds to the current term; the
      // match branch only applies to a reference that is already bound.
      if(var_typeRef.value == null)
      {
        var_typeRef.value = term;
      }
      else if(var_typeRef.value != term && !var_typeRef.value.match(term))
      {
        break typeCase;
      }
      // Matches Type whose first argument is Name(n) and whose second is None(); the third
      // argument holds the fields.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm tmp_nameArg = term.getSubterm(0);
        if(tmp_nameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tmp_nameArg).getConstructor())
        {
          var_name = tmp_nameArg.getSubterm(0);
          IStrategoTerm tmp_optionArg = term.getSubterm(1);
          if(tmp_optionArg.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)tmp_optionArg).getConstructor())
          {
            var_fields = term.getSubterm(2);
            var_type = term;
            IStrategoTerm tmp_saved = term;
            IStrategoTerm var_keyParts = null;
            term = var_fields;
            // Each field is mapped with the shared mode and type reference. The results are then
            // taken apart with fst and snd, so each must be a pair.
            term = map_1_0.instance.invoke(context, term, new lifted983(var_mode, var_typeRef) );
            typeParts:
            {
              if(term != null)
              {
                var_fieldPairs = term;
                term = map_1_0.instance.invoke(context, term, fst_0_0.instance);
                if(term != null)
                {
                  // Keeps only the first items on which lifted985 succeeds; a list [a,b,c] where
                  // it fails on b gives [a,c].
                  term = filter_1_0.instance.invoke(context, term, lifted985.instance);
                  if(term != null)
                  {
                    var_fieldNameList = term;
                    if(var_typeRef.value != null)
                    {
                      // The type reference is bound by this point, so the key definitions are
                      // looked up for the Type term under the current mode.
                      term = get$Key$Definitions_0_1.instance.invoke(context, var_typeRef.value, var_mode.value);
                      if(term != null)
                      {
                        // Concatenation puts the kept field names first and the key definitions
                        // after them.
                        term = termFactory.makeListCons(var_fieldNameList, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0));
                        term = concat_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          var_keyParts = term;
                          // The parts are interleaved with const376, and concat_strings then joins
                          // the result into the single key string.
                          term = interleave_0_1.instance.invoke(context, var_keyParts, editor_2.const376);
                          if(term != null)
                          {
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if(term != null)
                            {
                              var_keyString = term;
                              // The second items of the pairs are flattened into the list that
                              // ends up behind the label.
                              term = map_1_0.instance.invoke(context, var_fieldPairs, snd_0_0.instance);
                              if(term != null)
                              {
                                term = concat_0_0.instance.invoke(context, term);
                                if(term != null)
                                {
                                  var_defaultValues = term;
                                  break typeParts;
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
              // report the failure with the current stack trace
              term = tmp_saved;
              IStrategoTerm var_failed = null;
              IStrategoTerm var_frames = null;
              IStrategoTerm var_reported = null;
              var_failed = term;
              // As in the MM case, a missing stack trace abandons the Type case without a report.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
              {
                break typeCase;
              }
              var_frames = term;
              var_reported = var_failed;
              term = report_with_failure_0_2.instance.invoke(context, var_reported, editor_2.const374, var_frames);
              if(term == null)
              {
                break typeCase;
              }
            }
            term = var_type;
            // Both copies hold the matched Type term; typeResult is restored into term just before
            // the result list is built.
            var_typeResult = var_type;
            var_typeCurrent = term;
            // convert the name to a string
            term = var_name;
            IStrategoTerm tmp_46 = term;
            // Tries the conversions in order and keeps the first that succeeds. An integer 3 fails
            // concat_strings and is_string, then becomes "3" through int_to_string.
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = tmp_46;
              IStrategoTerm tmp_47 = term;
              term = is_string_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = tmp_47;
                IStrategoTerm tmp_48 = term;
                term = int_to_string_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = tmp_48;
                  IStrategoTerm tmp_49 = term;
                  term = real_to_string_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = tmp_49;
                    IStrategoTerm tmp_53 = null;
                    IStrategoTerm tmp_52 = null;
                    IStrategoTerm tmp_51 = null;
                    tmp_53 = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    // The frame names must form a non-empty list, because the report is given
                    // their tail, which drops the first name.
                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                    {
                      break typeCase;
                    }
                    tmp_52 = ((IStrategoList)term).tail();
                    tmp_51 = tmp_52;
                    // If report_failure succeeds, its result is taken as the name string below.
                    term = report_failure_0_2.instance.invoke(context, tmp_51, editor_2.const377, tmp_53);
                    if(term == null)
                    {
                      break typeCase;
                    }
                  }
                }
              }
            }
            var_nameString = term;
            var_pattern = editor_2.const6;
            var_s = var_nameString;
            // Every occurrence of const6 in the name string is replaced with const295.
            term = string_replace_0_2.instance.invoke(context, var_s, var_pattern, editor_2.const295);
            if(term != null)
            {
              var_escapedName = term;
              term = var_typeCurrent;
              // The key string is bound only when the field steps above all succeeded, so a
              // reported failure ends the Type case here.
              if(var_keyString != null)
              {
                // convert the key string to a string
                term = var_keyString;
                IStrategoTerm tmp_61 = term;
                // The same fallback chain as for the name, applied to the key string.
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = tmp_61;
                  IStrategoTerm tmp_62 = term;
                  term = is_string_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = tmp_62;
                    IStrategoTerm tmp_63 = term;
                    term = int_to_string_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = tmp_63;
                      IStrategoTerm tmp_64 = term;
                      term = real_to_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      {
                        term = tmp_64;
                        IStrategoTerm tmp_68 = null;
                        IStrategoTerm tmp_67 = null;
                        IStrategoTerm tmp_66 = null;
                        tmp_68 = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                        {
                          break typeCase;
                        }
                        tmp_67 = ((IStrategoList)term).tail();
                        tmp_66 = tmp_67;
                        term = report_failure_0_2.instance.invoke(context, tmp_66, editor_2.const377, tmp_68);
                        if(term == null)
                        {
                          break typeCase;
                        }
                      }
                    }
                  }
                }
                var_keyString2 = term;
                var_pattern2 = editor_2.const6;
                var_s2 = var_keyString2;
                // The key uses const378 as its replacement, not the one used for the name.
                term = string_replace_0_2.instance.invoke(context, var_s2, var_pattern2, editor_2.const378);
                if(term != null)
                {
                  // Builds [const381, escapedName, const380, escapedKey | constCons69] and joins
                  // it into one label string.
                  term = termFactory.makeListCons(editor_2.const381, termFactory.makeListCons(var_escapedName, termFactory.makeListCons(editor_2.const380, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons69))));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    var_label = term;
                    term = var_typeResult;
                    if(var_defaultValues != null)
                    {
                      // The default values must form a list, otherwise checkListTail yields null
                      // and the case fails.
                      IStrategoList tmp_75 = Term.checkListTail(var_defaultValues);
                      if(tmp_75 != null)
                      {
                        // The label, stripped of annotations, heads the default values: label L
                        // with defaults [d1,d2] gives [L,d1,d2].
                        term = termFactory.makeListCons(termFactory.annotateTerm(var_label, Term.checkListAnnos(termFactory, editor_2.constNil0)), tmp_75);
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
    }

    // Reached when neither the MM case nor the Type case produced a result.
    context.popOnFailure();
    return null;
  }

}
