/*
 * Builds a string for an Att term from its attribute name, its type name and an annotation value
 * that get$Att$Ann$Value_0_1 looks up under const415. Two bodies run the same steps and differ
 * only in the second subterm they accept: DeclType(Name(t)) in the first, PrimType(Name(t)) in the
 * second. Each concatenates annValue, const126, attName, const126 and typeName in that order. A
 * missing annotation is reported through report_with_failure_0_2 with const441; if neither body
 * succeeds, the strategy fails.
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
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class table$Name_0_2 extends Strategy 
{ 
  public static table$Name_0_2 instance = new table$Name_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm env, IStrategoTerm cmp) {
    ITermFactory factory = context.getFactory();
    // Frame for stack traces; each return below pops it once.
    context.push("tableName_0_2");
    IStrategoTerm original;
    original = term;
    // Null for non-application input; both bodies are then skipped and the strategy fails.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor(): null;
    if(cons == editor_2._consAtt_3)
    {
    IStrategoTerm nameTerm=null, attName=null, typeName=null, annValue=null;
    nameTerm = term.getSubterm(0);
    l3:{
    // Matches Att(Name(attName), DeclType(Name(typeName)), _); any mismatch breaks out of l3 to
    // the restore below.
    if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1==((IStrategoAppl)nameTerm).getConstructor()) {
    attName=nameTerm.getSubterm(0);
    IStrategoTerm declType = null;
    declType = term.getSubterm(1);
    if(declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1==((IStrategoAppl)declType).getConstructor()) {
    IStrategoTerm typeNameTerm = null;
    typeNameTerm=declType.getSubterm(0);
    if(typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1==((IStrategoAppl)typeNameTerm).getConstructor()) {
    typeName=typeNameTerm.getSubterm(0);
    IStrategoTerm backup = term;
    IStrategoTerm att = null;
        att = term;
    // Looks up the annotation on the whole Att term; if the lookup fails, annValue stays null and
    // the concatenation is skipped.
    term = get$Att$Ann$Value_0_1.instance.invoke(context,att, editor_2.const415);
    if(term == null) {term=backup;
    IStrategoTerm current = null, failed = null, frames = null;
        failed = term;
    current = term;
    // Failure path: report_with_failure_0_2 gets the Att term, const441 and the frame names; a
    // null report or a null frame list breaks out of l3.
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term != null)
    {frames=term;
    term = report_with_failure_0_2.instance.invoke(context,failed, editor_2.const441, frames);
    if(term == null)
    { break l3; } }
    else { break l3; } }
    else { annValue=term; }
    // Restores the Att term, which the lookup replaced in term.
    term = backup;
    if(annValue != null) {
    // build the list of parts back to front and concatenate it
    org.spoofax.interpreter.terms.IStrategoTerm a_vals[] = { annValue, editor_2.const126, attName, editor_2.const126, typeName };
    term = editor_2.constNil0;
    // Counting down from index 4 puts typeName at the tail, so the list reads annValue, const126,
    // attName, const126, typeName. For example, "v", "a" and "T" are joined as v, const126, a,
    // const126, T.
    for(int i = 4; i >= 0; i--){ term = factory.makeListCons(a_vals[i], (IStrategoList) term); }
    term = concat_strings_0_0.instance.invoke(context,term);
    if(term != null)
    {context.popOnSuccess();
    return term;
    } }
    } else { break l3; } } else { break l3; } } else { break l3; }
    }
    // Restores the input so the second body sees the original Att term.
    term=original;
    }
    if(cons == editor_2._consAtt_3)
    {
    IStrategoTerm nameTerm=null, attName=null, typeName=null, annValue=null;
    nameTerm = term.getSubterm(0);
    l15:{
    if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1==((IStrategoAppl)nameTerm).getConstructor()) {
    attName=nameTerm.getSubterm(0);
    IStrategoTerm primType = null;
    primType = term.getSubterm(1);
    // Same steps as the first body, except the second subterm must be PrimType(Name(typeName)).
    if(primType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1==((IStrategoAppl)primType).getConstructor()) {
    IStrategoTerm typeNameTerm = null;
    typeNameTerm=primType.getSubterm(0);
    if(typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1==((IStrategoAppl)typeNameTerm).getConstructor()) {
    typeName=typeNameTerm.getSubterm(0);
    IStrategoTerm backup = term;
    IStrategoTerm att = null;
        att = term;
    term = get$Att$Ann$Value_0_1.instance.invoke(context,att, editor_2.const415);
    if(term == null) {term=backup;
    IStrategoTerm current = null, failed = null, frames = null;
        failed = term;
    current = term;
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term != null)
    {frames=term;
    term = report_with_failure_0_2.instance.invoke(context,failed, editor_2.const441, frames);
    if(term == null)
    { break l15; } }
    else { break l15; } }
    else { annValue=term; }
    term = backup;
    if(annValue != null) {
    org.spoofax.interpreter.terms.IStrategoTerm a_vals[] = { annValue, editor_2.const126, attName, editor_2.const126, typeName };
    term = editor_2.constNil0;
    for(int i = 4; i >= 0; i--){ term = factory.makeListCons(a_vals[i], (IStrategoList) term); }
    term = concat_strings_0_0.instance.invoke(context,term);
    if(term != null)
    {context.popOnSuccess();
    return term;
    } }
    } else { break l15; } } else { break l15; } } else { break l15; }
    }
    term=original;
    }
    // Reached when neither body returned.
    context.popOnFailure();
    return null;
    }}
