/*
 * Checks how the maximum cardinality of an attribute (the current term) pairs with that of its
 * opposite attribute in bundle. Two routes are tried in order. In the first, the attribute carries
 * the annotation selected by editor_2.const281, an Inverse(Name(type), Name(att)) that names the
 * opposite directly. In the second, the attribute has no such annotation and the opposite is found
 * by searching bundle with InverseNamePairMatcher. Each route reads both maximum cardinalities
 * through editor_2.const152 and succeeds only for fixed pairs of values. Success returns an
 * integer cardinality term, not the input, and every exit pops the frame pushed on entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class is$Removable$Inverse$Prop_0_2 extends Strategy 
{ 
  public static is$Removable$Inverse$Prop_0_2 instance = new is$Removable$Inverse$Prop_0_2();

  /**
   * prop is used only by type$Name_0_0 in the second route; bundle is where get$Att_0_2 and
   * collect_all_1_0 look for the opposite attribute.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm prop, IStrategoTerm bundle) { 
    context.push("isRemovableInverseProp_0_2");
    IStrategoTerm input = term;
    IStrategoTerm inverseTypeName=null;
    IStrategoTerm inverseAttName=null;
    IStrategoTerm inverseAtt=null;
    IStrategoTerm maxCard=null;
    IStrategoTerm inverseMaxCard=null;

    // First route: the const281 annotation must be an Inverse application with two Name subterms,
    // and any other shape moves on to the second route.
    term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const281);
    if(term != null)
    {
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm typeNameTerm = term.getSubterm(0);
        if(typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNameTerm).getConstructor())
        {
          inverseTypeName = typeNameTerm.getSubterm(0);
          IStrategoTerm attNameTerm = term.getSubterm(1);
          if(attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor())
          {
            inverseAttName = attNameTerm.getSubterm(0);
            // Looks up the attribute named inverseAttName in type inverseTypeName within bundle;
            // if it is absent, the first route gives up.
            term = get$Att_0_2.instance.invoke(context, bundle, inverseTypeName, inverseAttName);
            if(term != null)
            {
              inverseAtt = term;
              term = get$Att$Ann$Value_0_1.instance.invoke(context, input, editor_2.const152);
              if(term != null)
              {
                maxCard = term;
                term = get$Att$Ann$Value_0_1.instance.invoke(context, inverseAtt, editor_2.const152);
                if(term != null)
                {
                  inverseMaxCard = term;
                  term = maxCard;
                  // Accepted only when this side is unbounded (-1) and the opposite side is 1. For
                  // example, maxCard -1 with inverseMaxCard 1 succeeds and returns that 1 term,
                  // while -1 with -1 moves on to the second route.
                  if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt) term).intValue() )
                  {
                    term = inverseMaxCard;
                    if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt) term).intValue() )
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
    // The second route starts again from the saved input with fresh references, so nothing bound
    // in the first route carries over.
    term = input;
    TermReference typeRef = new TermReference();
    TermReference nameRef = new TermReference();
    IStrategoTerm otherAtt=null;
    IStrategoTerm otherMaxCard=null;
    IStrategoTerm ownMaxCard=null;

    // Requires an Att application whose first subterm is Name(n); n goes into nameRef, which the
    // matcher below reads.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        if (nameRef.value == null)
          nameRef.value = nameTerm.getSubterm(0);
        else if (nameRef.value != nameTerm.getSubterm(0)) {
          if (!nameRef.value.match(nameTerm.getSubterm(0))) { context.popOnFailure(); return null; }
        }
        // This route applies only when the attribute has neither the const281 nor the const254
        // annotation; having either one makes the whole strategy fail.
        term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const281);
        if(term == null )
        {
          term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const254);
          if(term == null )
          {
            // The type name taken from prop goes into typeRef, which the matcher reads together
            // with nameRef.
            term = type$Name_0_0.instance.invoke(context, prop);
            if(term != null)
            {
              if (typeRef.value == null)
                typeRef.value = term;
              else if (typeRef.value != term) {
                if (!typeRef.value.match(term)) { context.popOnFailure(); return null; }
              }
              term = bundle;
              // InverseNamePairMatcher receives typeRef and nameRef to select attributes in bundle;
              // only the first collected match is used.
              InverseNamePairMatcher matchAtt = new InverseNamePairMatcher();
              matchAtt.firstName = typeRef;
              matchAtt.secondName = nameRef;
              // collect_all_1_0 gathers the parts of bundle that the matcher accepts, then
              // getfirst_1_0 with _Id takes the first of them; an empty collection makes that step
              // fail.
              term = collect_all_1_0.instance.invoke(context, term, matchAtt);
              if(term != null)
              {
                term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
                if(term != null)
                {
                  otherAtt = term;
                  term = get$Att$Ann$Value_0_1.instance.invoke(context, otherAtt, editor_2.const152);
                  if(term != null)
                  {
                    otherMaxCard = term;
                    term = get$Att$Ann$Value_0_1.instance.invoke(context, input, editor_2.const152);
                    if(term != null)
                    {
                      ownMaxCard = term;
                      // Three (other, own) pairs are accepted: (1, 1), (-1, -1) and (1, -1). For
                      // example, other 1 with own -1 passes the third test, while other -1 with
                      // own 1 fails all three. Each accepted pair returns ownMaxCard.
                      term = otherMaxCard;
                      if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt) term).intValue() )
                      {
                        term = ownMaxCard;
                        if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt) term).intValue() )
                        {
                          context.popOnSuccess();
                          return term;
                        }
                      }
                      term = otherMaxCard;
                      if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt) term).intValue() )
                      {
                        term = ownMaxCard;
                        if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt) term).intValue() )
                        {
                          context.popOnSuccess();
                          return term;
                        }
                      }
                      term = otherMaxCard;
                      if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt) term).intValue() )
                      {
                        term = ownMaxCard;
                        if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt) term).intValue() )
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
      }
    }
    context.popOnFailure();
    return null; 
  }
}
