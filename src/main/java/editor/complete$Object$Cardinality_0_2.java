/*
 * Folds an attribute list into an accumulator term. For each Att(Name(n), t, anns) element it
 * reads an annotation value from anns under editor_2.const151, converts that value with
 * make_int_0_0, and passes the accumulator, tag, that number, n and t to
 * add$Default$Attributes_0_4. That result becomes the accumulator for the recursive call on the
 * list tail. The match-and-fold body appears three times, and each copy restarts from the saved
 * input. The first two copies fall through to the next copy on any mismatch, while the last one
 * fails outright.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class complete$Object$Cardinality_0_2 extends Strategy 
{
   
  /**
   * Shared instance used by callers and by the recursive call on the tail; the class holds no
   * other fields.
   */
  public static complete$Object$Cardinality_0_2 instance = new complete$Object$Cardinality_0_2();

  // Walks a list of Att(Name(n), t, anns) terms, folding each into the accumulator
  // via addDefaultAttributes; an empty list yields the accumulator itself.
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tag, IStrategoTerm accumulator)
  { 
    context.push("completeObjectCardinality_0_2");
    IStrategoTerm start1 = term;
    // Base case: an empty list returns the accumulator unchanged, which ends the recursion.
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      term = accumulator;
    }
    else
    {
      term = start1;
      IStrategoTerm start2 = term;
      IStrategoTerm tail1 = null;
      IStrategoTerm annotations1 = null;
      IStrategoTerm annValue1 = null;
      IStrategoTerm attName1 = null;
      IStrategoTerm attType1 = null;
      IStrategoTerm acc1 = null;
      // The do/while(false) block exists so that break can leave it; any failed match simply falls
      // out to the next alternative after the loop.
      do
      {
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          IStrategoTerm head1 = ((IStrategoList)term).head();
          // Only an application whose constructor is the same object as editor_2._consAtt_3
          // matches, and its first subterm must likewise be a Name application.
          if(head1.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)head1).getConstructor())
          {
            IStrategoTerm nameTerm1 = head1.getSubterm(0);
            if(nameTerm1.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm1).getConstructor())
            {
              attName1 = nameTerm1.getSubterm(0);
              attType1 = head1.getSubterm(1);
              annotations1 = head1.getSubterm(2);
              tail1 = ((IStrategoList)term).tail();
              term = annotations1;
              IStrategoTerm annotationsStart1 = term;
              IStrategoTerm lookupInput1 = null;
              lookupInput1 = term;
              // The annotation lookup runs on the Att's third subterm, not on the whole element.
              term = get$Att$Ann$Value_0_1.instance.invoke(context, lookupInput1, editor_2.const151);
              if(term == null)
              {
                term = annotationsStart1;
                IStrategoTerm errorInput1 = null;
                errorInput1 = term;
                // When the lookup fails, errf_0_1 runs on the annotations with editor_2.const468;
                // a non-null result is used as the value, and only a null result abandons this
                // alternative.
                term = errf_0_1.instance.invoke(context, errorInput1, editor_2.const468);
                if(term == null)
                {
                  break;
                }
              }
              annValue1 = term;
              acc1 = accumulator;
              // The accumulator is read from the parameter, not from term, because term now holds
              // the annotation value.
              term = make_int_0_0.instance.invoke(context, annValue1);
              if(term != null)
              {
                term = add$Default$Attributes_0_4.instance.invoke(context, acc1, tag, term, attName1, attType1);
                if(term != null)
                {
                  // Recursion on the tail with the updated accumulator. For example, a list [a1,
                  // a2] gives acc, then add(acc, a1), then add(that, a2), and the empty tail
                  // returns that last result.
                  term = invoke(context, tail1, tag, term);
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
      while(false);
      // Restore the input list before retrying, since the failed steps overwrote term.
      term = start2;
      IStrategoTerm start3 = term;
      if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
      {
        term = accumulator;
      }
      else
      {
        term = start3;
        IStrategoTerm start4 = term;
        IStrategoTerm tail2 = null;
        IStrategoTerm annotations2 = null;
        IStrategoTerm annValue2 = null;
        IStrategoTerm attName2 = null;
        IStrategoTerm attType2 = null;
        IStrategoTerm acc2 = null;
        do
        {
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            IStrategoTerm head2 = ((IStrategoList)term).head();
            if(head2.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)head2).getConstructor())
            {
              IStrategoTerm nameTerm2 = head2.getSubterm(0);
              if(nameTerm2.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm2).getConstructor())
              {
                attName2 = nameTerm2.getSubterm(0);
                attType2 = head2.getSubterm(1);
                annotations2 = head2.getSubterm(2);
                tail2 = ((IStrategoList)term).tail();
                term = annotations2;
                IStrategoTerm annotationsStart2 = term;
                IStrategoTerm lookupInput2 = null;
                lookupInput2 = term;
                term = get$Att$Ann$Value_0_1.instance.invoke(context, lookupInput2, editor_2.const151);
                if(term == null)
                {
                  term = annotationsStart2;
                  IStrategoTerm errorInput2 = null;
                  errorInput2 = term;
                  term = errf_0_1.instance.invoke(context, errorInput2, editor_2.const468);
                  if(term == null)
                  {
                    break;
                  }
                }
                annValue2 = term;
                acc2 = accumulator;
                term = make_int_0_0.instance.invoke(context, annValue2);
                if(term != null)
                {
                  term = add$Default$Attributes_0_4.instance.invoke(context, acc2, tag, term, attName2, attType2);
                  if(term != null)
                  {
                    term = invoke(context, tail2, tag, term);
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
        while(false);
        term = start4;
        IStrategoTerm start5 = term;
        // Final alternative: it has the same match, but every mismatch pops the frame and returns
        // null instead of falling through.
        if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
        {
          term = start5;
          IStrategoTerm tail3 = null;
          IStrategoTerm annotations3 = null;
          IStrategoTerm annValue3 = null;
          IStrategoTerm attName3 = null;
          IStrategoTerm attType3 = null;
          IStrategoTerm acc3 = null;
          // A non-list input passes the outer test but fails here.
          if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
          {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm head3 = ((IStrategoList)term).head();
          if(head3.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)head3).getConstructor())
          {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm nameTerm3 = head3.getSubterm(0);
          if(nameTerm3.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm3).getConstructor())
          {
            context.popOnFailure();
            return null;
          }
          attName3 = nameTerm3.getSubterm(0);
          attType3 = head3.getSubterm(1);
          annotations3 = head3.getSubterm(2);
          tail3 = ((IStrategoList)term).tail();
          term = annotations3;
          IStrategoTerm annotationsStart3 = term;
          IStrategoTerm lookupInput3 = null;
          lookupInput3 = term;
          term = get$Att$Ann$Value_0_1.instance.invoke(context, lookupInput3, editor_2.const151);
          if(term == null)
          {
            term = annotationsStart3;
            IStrategoTerm errorInput3 = null;
            errorInput3 = term;
            term = errf_0_1.instance.invoke(context, errorInput3, editor_2.const468);
            if(term == null)
            {
              context.popOnFailure();
              return null;
            }
          }
          annValue3 = term;
          acc3 = accumulator;
          term = make_int_0_0.instance.invoke(context, annValue3);
          // Failure of the conversion, of add$Default$Attributes_0_4 or of the recursive call
          // fails the whole strategy.
          if(term == null || (term = add$Default$Attributes_0_4.instance.invoke(context, acc3, tag, term, attName3, attType3)) == null || (term = invoke(context, tail3, tag, term)) == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        else
        {
          // Empty list: the accumulator is the result.
          term = accumulator;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
