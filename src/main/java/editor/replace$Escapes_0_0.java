/*
 * Rewrites a list of integer character codes. Each backslash (92) directly followed by 92, 114,
 * 110 or 116 is replaced by one constant from editor_2 (const456, const457, const458 or const459
 * in that order), and every other element is copied. Each call handles the front of the list and
 * recurses on the rest: an escape pair consumes two elements and any other element consumes one,
 * then the result is consed onto the processed tail. An empty list comes back as it is, and a term
 * that is not a list makes the strategy fail with null. Every call pushes a trace frame on the
 * context and pops it on success or failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class replace$Escapes_0_0 extends Strategy 
{ 
  /**
   * Shared instance for callers; the class has no fields, so one object serves every call,
   * including the recursive ones.
   */
  public static replace$Escapes_0_0 instance = new replace$Escapes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    // This frame must be balanced, so every exit below goes through popOnSuccess or popOnFailure.
    context.push("replaceEscapes_0_0");
    // original and input both keep the incoming term because term is overwritten as matching
    // descends, and each alternative restarts from one of them.
    IStrategoTerm original = term;
    success: 
    {
      IStrategoTerm input = term;
      // a backslash (92) followed by '\\' (92), 'r' (114), 'n' (110) or 't' (116) becomes one escape constant
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        // A backslash starts an escape only when the head is an INT term equal to 92; any other
        // head goes straight to the copy case.
        IStrategoTerm backslash = ((IStrategoList)term).head();
        if (backslash.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)backslash).intValue())
        {
          term = ((IStrategoList)term).tail();
          // escapes keeps the list after the backslash, so each of the four escape checks can
          // restart from it after the previous one fails.
          IStrategoTerm escapes = term;
          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            IStrategoTerm escaped = ((IStrategoList)term).head();
            IStrategoTerm rest = ((IStrategoList)term).tail();
            // These annotations come from the cons cell after the backslash, not from the outer
            // cell, and are put back on the new cell built below.
            IStrategoList annos = term.getAnnotations();
            term = escaped;
            if (term.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)term).intValue())
            {
              // Recursion handles what follows the two-code pair; for [92, 110, 65] it runs on
              // [65], which returns [65], so the final result is [const458, 65].
              term = invoke(context, rest);
              if (term != null)
              {
                // checkListTail gives null unless the recursive result can serve as a list tail,
                // and a null falls through to the next alternative.
                IStrategoList tail = Term.checkListTail(term);
                if (tail != null)
                {
                  // A fresh cons cell is built with const456 as head, so the backslash and the
                  // escaped code are both dropped from the output.
                  term = factory.annotateTerm(factory.makeListCons(editor_2.const456, tail), Term.checkListAnnos(factory, annos));
                  break success;
                }
              }
            }
          }
          // term is reset to the list after the backslash because the previous check overwrote it
          // with the tested element.
          term = escapes;
          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            IStrategoTerm escaped = ((IStrategoList)term).head();
            IStrategoTerm rest = ((IStrategoList)term).tail();
            IStrategoList annos = term.getAnnotations();
            term = escaped;
            if (term.getTermType() == IStrategoTerm.INT && 114 == ((IStrategoInt)term).intValue())
            {
              term = invoke(context, rest);
              if (term != null)
              {
                IStrategoList tail = Term.checkListTail(term);
                if (tail != null)
                {
                  term = factory.annotateTerm(factory.makeListCons(editor_2.const457, tail), Term.checkListAnnos(factory, annos));
                  break success;
                }
              }
            }
          }
          term = escapes;
          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            IStrategoTerm escaped = ((IStrategoList)term).head();
            IStrategoTerm rest = ((IStrategoList)term).tail();
            IStrategoList annos = term.getAnnotations();
            term = escaped;
            if (term.getTermType() == IStrategoTerm.INT && 110 == ((IStrategoInt)term).intValue())
            {
              term = invoke(context, rest);
              if (term != null)
              {
                IStrategoList tail = Term.checkListTail(term);
                if (tail != null)
                {
                  term = factory.annotateTerm(factory.makeListCons(editor_2.const458, tail), Term.checkListAnnos(factory, annos));
                  break success;
                }
              }
            }
          }
          term = escapes;
          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            IStrategoTerm escaped = ((IStrategoList)term).head();
            IStrategoTerm rest = ((IStrategoList)term).tail();
            IStrategoList annos = term.getAnnotations();
            term = escaped;
            if (term.getTermType() == IStrategoTerm.INT && 116 == ((IStrategoInt)term).intValue())
            {
              term = invoke(context, rest);
              if (term != null)
              {
                IStrategoList tail = Term.checkListTail(term);
                if (tail != null)
                {
                  term = factory.annotateTerm(factory.makeListCons(editor_2.const459, tail), Term.checkListAnnos(factory, annos));
                  break success;
                }
              }
            }
          }
        }
      }
      // Reached when the head is not a backslash, or when a backslash is followed by another code
      // or by nothing; for [92] the 92 is kept and the recursion on [] returns [], giving [92].
      term = input;
      // any other element is kept and the rest of the list is processed
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        IStrategoTerm head = ((IStrategoList)term).head();
        IStrategoTerm rest = ((IStrategoList)term).tail();
        IStrategoList annos = term.getAnnotations();
        // Every list that gets here recurses on its tail, and each level succeeds down to the
        // empty list, so list input does not fail at this point.
        term = invoke(context, rest);
        if (term != null)
        {
          IStrategoList tail = Term.checkListTail(term);
          if (tail != null)
          {
            // The head element is kept as it is, and the input cell's own annotations are
            // reattached to the new cell.
            term = factory.annotateTerm(factory.makeListCons(head, tail), Term.checkListAnnos(factory, annos));
            break success;
          }
        }
      }
      term = input;
      // Only the empty list skips this block; it reaches popOnSuccess with term still equal to
      // input, so [] maps to [].
      if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      {
        // The same escape and copy alternatives are tried again, starting from original, which
        // still holds the incoming term.
        term = original;
        IStrategoTerm retryInput = term;
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          IStrategoTerm backslash = ((IStrategoList)term).head();
          if (backslash.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)backslash).intValue())
          {
            term = ((IStrategoList)term).tail();
            IStrategoTerm escapes = term;
            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              IStrategoTerm escaped = ((IStrategoList)term).head();
              IStrategoTerm rest = ((IStrategoList)term).tail();
              IStrategoList annos = term.getAnnotations();
              term = escaped;
              if (term.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)term).intValue())
              {
                term = invoke(context, rest);
                if (term != null)
                {
                  IStrategoList tail = Term.checkListTail(term);
                  if (tail != null)
                  {
                    term = factory.annotateTerm(factory.makeListCons(editor_2.const456, tail), Term.checkListAnnos(factory, annos));
                    break success;
                  }
                }
              }
            }
            term = escapes;
            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              IStrategoTerm escaped = ((IStrategoList)term).head();
              IStrategoTerm rest = ((IStrategoList)term).tail();
              IStrategoList annos = term.getAnnotations();
              term = escaped;
              if (term.getTermType() == IStrategoTerm.INT && 114 == ((IStrategoInt)term).intValue())
              {
                term = invoke(context, rest);
                if (term != null)
                {
                  IStrategoList tail = Term.checkListTail(term);
                  if (tail != null)
                  {
                    term = factory.annotateTerm(factory.makeListCons(editor_2.const457, tail), Term.checkListAnnos(factory, annos));
                    break success;
                  }
                }
              }
            }
            term = escapes;
            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              IStrategoTerm escaped = ((IStrategoList)term).head();
              IStrategoTerm rest = ((IStrategoList)term).tail();
              IStrategoList annos = term.getAnnotations();
              term = escaped;
              if (term.getTermType() == IStrategoTerm.INT && 110 == ((IStrategoInt)term).intValue())
              {
                term = invoke(context, rest);
                if (term != null)
                {
                  IStrategoList tail = Term.checkListTail(term);
                  if (tail != null)
                  {
                    term = factory.annotateTerm(factory.makeListCons(editor_2.const458, tail), Term.checkListAnnos(factory, annos));
                    break success;
                  }
                }
              }
            }
            term = escapes;
            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              IStrategoTerm escaped = ((IStrategoList)term).head();
              IStrategoTerm rest = ((IStrategoList)term).tail();
              IStrategoList annos = term.getAnnotations();
              term = escaped;
              if (term.getTermType() == IStrategoTerm.INT && 116 == ((IStrategoInt)term).intValue())
              {
                term = invoke(context, rest);
                if (term != null)
                {
                  IStrategoList tail = Term.checkListTail(term);
                  if (tail != null)
                  {
                    term = factory.annotateTerm(factory.makeListCons(editor_2.const459, tail), Term.checkListAnnos(factory, annos));
                    break success;
                  }
                }
              }
            }
          }
        }
        term = retryInput;
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          IStrategoTerm head = ((IStrategoList)term).head();
          IStrategoTerm rest = ((IStrategoList)term).tail();
          IStrategoList annos = term.getAnnotations();
          term = invoke(context, rest);
          if (term != null)
          {
            IStrategoList tail = Term.checkListTail(term);
            if (tail != null)
            {
              term = factory.annotateTerm(factory.makeListCons(head, tail), Term.checkListAnnos(factory, annos));
              break success;
            }
          }
        }
        term = retryInput;
        // A non-list term ends here: it pops the trace frame and returns null.
        if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
  
}
