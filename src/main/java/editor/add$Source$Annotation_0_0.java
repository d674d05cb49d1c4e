/*
 * Rewrites a Type or AbstractType term whose first subterm is Name(n). The third subterm, which
 * must be a list, is mapped element by element with a lifted strategy: AddSourceAnnotationFirst
 * for Type, AddSourceAnnotationSecond for AbstractType. Each lifted instance receives the
 * reference bound to n, and the term is rebuilt with the same name and second subterm. If the Type
 * case fails, the AbstractType case is tried. Any other term, or a failing map, fails the
 * strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class add$Source$Annotation_0_0 extends Strategy 
{ 
  public static add$Source$Annotation_0_0 instance = new add$Source$Annotation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("addSourceAnnotation_0_0");
    IStrategoTerm saved1372 = term;
    typeCase :
    {
      IStrategoTerm s_498 = null;
      // t_498 starts empty, so it is bound here from the name, and the lifted strategy gets the
      // reference object itself.
      TermReference t_498 = new TermReference();
      IStrategoTerm u_498 = null;
      IStrategoTerm v_498 = null;
      IStrategoTerm y_498 = null;
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm term_0 = term.getSubterm(0);
        if (term_0.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term_0).getConstructor())
        {
          if (t_498.value == null)
          {
            t_498.value = term_0.getSubterm(0);
          }
          else if (t_498.value != term_0.getSubterm(0) && !t_498.value.match(term_0.getSubterm(0)))
          {
            break typeCase;
          }
          s_498 = term.getSubterm(1);
          u_498 = term.getSubterm(2);
          y_498 = term;
          term = u_498;
          AddSourceAnnotationFirst lifted969Instance = new AddSourceAnnotationFirst();
          
          // The reference is set before map_1_0 runs, so every element is processed with n already
          // bound.
          lifted969Instance.annotationRef = t_498;
          
          // map_1_0 fails if the lifted strategy fails on any element or if the third subterm is
          // not a list; control then moves to the AbstractType case.
          term = map_1_0.instance.invoke(context, term, lifted969Instance);
          if (term != null)
          {
            v_498 = term;
            term = y_498;
            if (t_498.value != null)
            {
              // Example: Type(Name(n), s, [a, b]) becomes Type(Name(n), s, [a2, b2]), where a2 and
              // b2 are the mapped elements.
              term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{t_498.value}), s_498, v_498});
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Not a matching Type, or its map failed: the input is restored and tried as an AbstractType.
    term = saved1372;
    IStrategoTerm n_498 = null;
    TermReference o_498 = new TermReference();
    IStrategoTerm p_498 = null;
    IStrategoTerm q_498 = null;
    IStrategoTerm r_498 = null;
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAbstractType_3 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm term_0 = term.getSubterm(0);
    if (term_0.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)term_0).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    if (o_498.value == null)
    {
      o_498.value = term_0.getSubterm(0);
    }
    else if (o_498.value != term_0.getSubterm(0) && !o_498.value.match(term_0.getSubterm(0)))
    {
      context.popOnFailure();
      return null;
    }
    n_498 = term.getSubterm(1);
    p_498 = term.getSubterm(2);
    r_498 = term;
    term = p_498;
    AddSourceAnnotationSecond lifted970Instance = new AddSourceAnnotationSecond();
    
    lifted970Instance.annotationRef = o_498;
    
    // A failed map here fails the strategy, because no case is left.
    term = map_1_0.instance.invoke(context, term, lifted970Instance);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    q_498 = term;
    term = r_498;
    if (o_498.value == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeAppl(editor_2._consAbstractType_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{o_498.value}), n_498, q_498});
    context.popOnSuccess();
    return term;
  }
}
