/*
 * Computes a string for a Type term by trying three bodies in turn against the same input. The
 * first handles a Type whose first subterm is already a string and whose second subterm is None.
 * The second handles a Name(...) first subterm with None. Both convert the name to a string,
 * replace const6 with const386 in it, prefix const126 and concatenate. The third handles
 * Some(Name(...)): it resolves that type in env with get$Type_0_1 and get$Ultimate$Super$Type_0_1,
 * then calls invoke recursively on the resulting super type.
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
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class table$Name_0_1 extends Strategy 
{ 
  /**
   * Shared instance; the class keeps no fields, so one instance serves every caller.
   */
  public static table$Name_0_1 instance = new table$Name_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm env) {
    ITermFactory factory = context.getFactory();
    // Pushes a named frame for stack traces; every return path below pops it exactly once, through
    // popOnSuccess or popOnFailure.
    context.push("tableName_0_1");
    IStrategoTerm original;
    original = term;
    // cons stays null for non-application terms, so none of the three bodies match and the
    // strategy fails.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor(): null;
    if(cons == editor_2._consType_3)
    {
    IStrategoTerm name = null, option =null, saved = null;
    name = term.getSubterm(0);
    option = term.getSubterm(1);
    l2:{
    if(option.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0==((IStrategoAppl)option).getConstructor()) {
    // Guard only: the result is discarded and term is reset to name on the next line. A non-string
    // name jumps out of l2 so the Name(...) body can try.
    term = is_string_0_0.instance.invoke(context,name);
    if(term == null)
    { break l2; }
    term = name;
    // turn the name into a string, reporting a failure if that is not possible
    saved=term;
    // Conversion chain: concat_strings is tried first, then is_string keeps a string as it is,
    // then int_to_string and real_to_string; each attempt restarts from saved.
    term = concat_strings_0_0.instance.invoke(context,term);
    if(term == null)
    {
    term = saved;
    saved=term;
    term = is_string_0_0.instance.invoke(context,term);
    if(term == null)
    {
    term = saved;
    saved=term;
    term = int_to_string_0_0.instance.invoke(context,term);
    if(term == null)
    {
    term = saved;
    saved=term;
    term = real_to_string_0_0.instance.invoke(context,term);
    if(term == null)
    {
    term = saved;
    saved=term;
    IStrategoTerm current = null, frames = null;
    current = term;
    // Reached when no conversion applies: the frame names are fetched, tail drops the first entry,
    // and the rest go to report_failure_0_2 with const440 and the unconverted term.
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term != null && term.getTermType()==IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty()))
    {
    term=((IStrategoList)term).tail();
    frames=term;
    term = report_failure_0_2.instance.invoke(context,frames, editor_2.const440, saved);
    if(term == null)
    { break l2; } }
    else { break l2; } }
    }
    }
    }
    saved=term;
    term = editor_2.const6;
    // Replaces const6 with const386 in the converted string; if this fails, the else below breaks
    // out of l2.
    term = string_replace_0_2.instance.invoke(context,saved, term, editor_2.const386);
    if(term != null)
    {term = factory.makeListCons(editor_2.const126, factory.makeListCons(term, (IStrategoList) editor_2.constNil0));
    term = concat_strings_0_0.instance.invoke(context,term);
    if(term != null)
    {term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
    context.popOnSuccess();
        return term;
    } }
    } else { break l2; } 
    }
    // Restores the input so the next body matches against the Type term, not a partial result.
    term=original;
    }
    if(cons == editor_2._consType_3)
    {
    IStrategoTerm nameTerm=null, name=null, saved = null;
    nameTerm = term.getSubterm(0);
    l3:{
    // Second body: the first subterm must be a Name application whose single child is converted;
    // otherwise l3 is left and the third body runs.
    if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1==((IStrategoAppl)nameTerm).getConstructor()) {
    name=nameTerm.getSubterm(0);
    IStrategoTerm option = null;
    option = term.getSubterm(1);
    if(option.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0==((IStrategoAppl)option).getConstructor()) {
    term = name;
    saved=term;
    term = concat_strings_0_0.instance.invoke(context,term);
    if(term == null)
    {
    term = saved;
    saved=term;
    term = is_string_0_0.instance.invoke(context,term);
    if(term == null)
    {
    term = saved;
    saved=term;
    term = int_to_string_0_0.instance.invoke(context,term);
    if(term == null)
    {
    term = saved;
    saved=term;
    term = real_to_string_0_0.instance.invoke(context,term);
    if(term == null)
    {
    term = saved;
    saved=term;
    IStrategoTerm current = null, frames = null;
    current = term;
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term != null && term.getTermType()==IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty()))
    {
    term=((IStrategoList)term).tail();
    frames=term;
    term = report_failure_0_2.instance.invoke(context,frames, editor_2.const440, saved);
    if(term == null)
    { break l3; } }
    else { break l3; } }
    }
    }
    }
    saved=term;
    term = editor_2.const6;
    term = string_replace_0_2.instance.invoke(context,saved, term, editor_2.const386);
    if(term != null)
    {term = factory.makeListCons(editor_2.const126, factory.makeListCons(term, (IStrategoList) editor_2.constNil0));
    term = concat_strings_0_0.instance.invoke(context,term);
    if(term != null)
    {term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
    context.popOnSuccess();
        return term;
    } }
    } else { break l3; } 
    }
    }
    term=original;
    }
    if(cons == editor_2._consType_3)
    {
    IStrategoTerm option=null, typeNameTerm=null, superType=null;
    option = term.getSubterm(1);
    l11:{
    // Third body: runs only for a second subterm of the form Some(Name(typeName)); the first
    // subterm is not inspected.
    if(option.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1==((IStrategoAppl)option).getConstructor()) {
    typeNameTerm=option.getSubterm(0);
    if(typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1==((IStrategoAppl)typeNameTerm).getConstructor()) {
    IStrategoTerm typeName = typeNameTerm.getSubterm(0);
    IStrategoTerm backup = term;
    // Looks typeName up in env and then follows it to its ultimate super type; superType stays
    // null if either step fails.
    term = get$Type_0_1.instance.invoke(context,env,typeName);
    if(term != null){term = get$Ultimate$Super$Type_0_1.instance.invoke(context,term, env);
    if(term != null){superType = term; }
    else {term=backup;
    // On failure, report_with_failure_0_2 receives the Type term, const441 and the frame names; a
    // null report or missing frames breaks out of l11.
    IStrategoTerm current = null, failed = null, frames = null;
        failed = term;
    current = term;
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term != null)
    {frames=term;
    term = report_with_failure_0_2.instance.invoke(context,failed, editor_2.const441, frames);
    if(term == null)
    { break l11; } }
    else { break l11; } }
    }
    else {term=backup;
    IStrategoTerm current = null, failed = null, frames = null;
        failed = term;
    current = term;
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term != null)
    {frames=term;
    term = report_with_failure_0_2.instance.invoke(context,failed, editor_2.const441, frames);
    if(term == null)
    { break l11; } }
    else { break l11; } }
    // repeat the lookup on the ultimate super type
    term=original;
    // The recursion uses the same env, and its result is returned as this call's result. A null
    // superType or a failed recursion falls through to the final failure.
    if(superType != null){term = invoke(context,superType, env);
    if (term != null){
    context.popOnSuccess();
    return term;
    } }
    }
    }
    }
    }
    // Reached when no body produced a result.
    context.popOnFailure();
    return null;
    }}
