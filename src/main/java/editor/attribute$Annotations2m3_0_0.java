/*
 * Normalizes annotations into lists of editor_2 terms. A list input is handled first: each element
 * is filtered through this same strategy and the per-element lists are concatenated, and elements
 * that match no rule are dropped. For a non-list input, filter fails, and the term is matched
 * against the rule alternatives in order. Each matching rule returns either a fresh one-element
 * list or a shared constant from editor_2. The call fails if no rule applies.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.filter_1_0;

public class attribute$Annotations2m3_0_0 extends Strategy
{ 
  public static attribute$Annotations2m3_0_0 instance = new attribute$Annotations2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("attributeAnnotations2m3_0_0");
    IStrategoTerm origterm1 = term;
    // A list of annotations is converted element by element and flattened.
    term = filter_1_0.instance.invoke(context, term, instance);
    if(term != null)
    {
    term = concat_0_0.instance.invoke(context, term);
    if(term != null)  { context.popOnSuccess();return term;}
    }
    // Restores the input because a failed filter or concat leaves term null.
    term = origterm1;
    IStrategoTerm origterm2 = term;
    // A non-application gets a null constructor and falls through every rule to the failure at the
    // end.
    IStrategoConstructor cons1 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (cons1 == editor_2._consSimpleAnno_1)
    {
    IStrategoTerm arg1217 = term.getSubterm(0);
    // The keyword match is an exact, case-sensitive string comparison, so for example "Unique"
    // does not match here.
    if (arg1217.getTermType() == IStrategoTerm.STRING && "unique".equals(((IStrategoString)arg1217).stringValue()))
    {
    term = editor_2.constCons41;
    context.popOnSuccess();
    return term;
    }
    term = origterm2;
    }
    if (cons1 == editor_2._consSimpleAnno_1)
    {
    IStrategoTerm arg1218 = term.getSubterm(0);
    if (arg1218.getTermType() == IStrategoTerm.STRING && "id".equals(((IStrategoString)arg1218).stringValue()))
    {
    term = editor_2.constCons43;
    context.popOnSuccess();
    return term;
    }
    term = origterm2;
    }
    if (cons1 == editor_2._consInverseAnno_2)
    {
    IStrategoTerm y_460 = null;
    IStrategoTerm z_460 = null;
    y_460 = term.getSubterm(0);
    z_460 = term.getSubterm(1);
    // For example, InverseAnno(a, b) becomes the one-element list [Inverse(Name(a), Name(b))],
    // built on editor_2.constNil0.
    term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consInverse_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{y_460}),termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{z_460})}), (IStrategoList) editor_2.constNil0);
    context.popOnSuccess();
    return term;
    }
    if (cons1 == editor_2._consSingleParamAnno_2)
    {
    IStrategoTerm arg1219 = term.getSubterm(0);
    // Only the keyword "length" is accepted here; other keywords restore the term and try the
    // "index" rule next.
    if (arg1219.getTermType() == IStrategoTerm.STRING && "length".equals(((IStrategoString)arg1219).stringValue()))
    {
    IStrategoTerm x_460 = null;
    x_460 = term.getSubterm(1);
    // For example, SingleParamAnno("length", 10) yields [Length(10)].
    term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consLength_1, new IStrategoTerm[]{x_460}), (IStrategoList) editor_2.constNil0);
    context.popOnSuccess();
    return term;
    }
    term = origterm2;
    }
    if (cons1 == editor_2._consSingleParamAnno_2)
    {
    IStrategoTerm arg1220 = term.getSubterm(0);
    if (arg1220.getTermType() == IStrategoTerm.STRING && "index".equals(((IStrategoString)arg1220).stringValue()))
    {
    IStrategoTerm w_460 = null;
    w_460 = term.getSubterm(1);
    // The parameter is carried over unchanged, so SingleParamAnno("index", p) and IndexAnno(p)
    // produce the same list.
    term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consIndex_1, new IStrategoTerm[]{w_460}), (IStrategoList) editor_2.constNil0);
    context.popOnSuccess();
    return term;
    }
    term = origterm2;
    }
    if (cons1 == editor_2._consIndexAnno_1)
    {
    IStrategoTerm v_460 = null;
    v_460 = term.getSubterm(0);
    term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consIndex_1, new IStrategoTerm[]{v_460}), (IStrategoList) editor_2.constNil0);
    context.popOnSuccess();
    return term;
    }
    // The parameterless index form and the SimpleAnno "index" keyword below both return the same
    // shared constant, editor_2.constCons44.
    if (cons1 == editor_2._consIndexAnno_0)
    {
    term = editor_2.constCons44;
    context.popOnSuccess();
    return term;
    }
    if (cons1 == editor_2._consSimpleAnno_1)
    {
    IStrategoTerm arg1221 = term.getSubterm(0);
    if (arg1221.getTermType() == IStrategoTerm.STRING && "index".equals(((IStrategoString)arg1221).stringValue()))
    {
    term = editor_2.constCons44;
    context.popOnSuccess();
    return term;
    }
    term = origterm2;
    }
    // Any term still unmatched fails unless it uses the collation constructor; for example,
    // SimpleAnno("other") ends up here and fails.
    if (cons1 != editor_2._consCollationAnno_1)
    {
    context.popOnFailure();
    return null;
    }
    IStrategoTerm u_460 = null;
    u_460 = term.getSubterm(0);
    // The collation argument is wrapped unchanged in a one-element list.
    term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consCollation_1, new IStrategoTerm[]{u_460}), (IStrategoList) editor_2.constNil0);
    context.popOnSuccess();
    return term;
  }
}
