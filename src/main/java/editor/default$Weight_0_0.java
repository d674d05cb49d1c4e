/*
 * Computes a default weight for either a list of nodes or a Transformation term, trying
 * alternatives in a fixed order inside a do-while(false) block where each break is a successful
 * early exit. An empty list gets const479. A non-empty list multiplies weight_0_0 of its head by
 * compute$Weight_0_0 of its tail. A Transformation whose second argument is a Removal, Addition or
 * Substitution gets a per-kind constant multiplied by power_0_1 of the wrapped node's relative
 * size. After one full pass the alternatives run again, the last one written as explicit failure
 * checks.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class default$Weight_0_0 extends Strategy {

  public static default$Weight_0_0 instance = new default$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("defaultWeight_0_0");
    IStrategoTerm temp;
    IStrategoConstructor cons;
    // The body runs once; break leaves with term holding the result, and only the explicit failure
    // branches at the end return null.
    do 
    {
      // Base case of the list recursion: an empty list yields const479 directly.
      if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
      {
        term = editor_2.const479;
        break;
      }

      // For a list [a, b], weight_0_0 is applied to a and compute$Weight_0_0 to [b], and mul_0_0
      // multiplies the two; if either call fails, the later alternatives are tried on the same
      // list.
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
      {
        IStrategoTerm head = ((IStrategoList) term).head();
        IStrategoTerm tail = ((IStrategoList) term).tail();
        IStrategoTerm w = null;
        temp = weight_0_0.instance.invoke(context, head);

        if(temp != null)
        {
          w = temp;
          temp = compute$Weight_0_0.instance.invoke(context, tail);

          if(temp != null)
          {
            temp = termFactory.makeTuple(w, temp);
            temp = mul_0_0.instance.invoke(context, temp);

            if(temp != null)
            {
              // term is assigned only on success, so every failed alternative leaves the original
              // input for the next one.
              term = temp;
              break;
            }
          }
        }
      }

      // cons is null for anything that is not a constructor application, lists included, so the
      // Transformation branches skip such terms.
      cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;

      if(cons == editor_2._consTransformation_3)
      {
        // Subterm 1 of the three-argument Transformation selects the kind of change; Removal and
        // Addition both pass const480 to power_0_1 but use different factors, const481 and
        // const482.
        IStrategoTerm sub = term.getSubterm(1);
        IStrategoTerm to_size = null;

        if(sub.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) sub).getConstructor() == editor_2._consRemoval_1)
        {
          temp = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, sub.getSubterm(0));

          if(temp != null)
          {
            to_size = temp;
            // power_0_1 takes the relative size as its input and const480 as its term argument; a
            // null result moves on to the next alternative.
            temp = power_0_1.instance.invoke(context, to_size, editor_2.const480);

            if(temp != null)
            {
              // The factor comes first in the tuple; since mul_0_0 multiplies, the order does not
              // change the value.
              temp = termFactory.makeTuple(editor_2.const481, temp);
              temp = mul_0_0.instance.invoke(context, temp);

              if(temp != null)
              {
                term = temp;
                break;
              }
            }
          }
        }
      }

      if(cons == editor_2._consTransformation_3)
      {
        IStrategoTerm sub = term.getSubterm(1);
        IStrategoTerm to_size = null;

        if(sub.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) sub).getConstructor() == editor_2._consAddition_1)
        {
          temp = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, sub.getSubterm(0));

          if(temp != null)
          {
            to_size = temp;
            temp = power_0_1.instance.invoke(context, to_size, editor_2.const480);

            if(temp != null)
            {
              temp = termFactory.makeTuple(editor_2.const482, temp);
              temp = mul_0_0.instance.invoke(context, temp);

              if(temp != null)
              {
                term = temp;
                break;
              }
            }
          }
        }
      }

      if(cons == editor_2._consTransformation_3)
      {
        IStrategoTerm sub = term.getSubterm(1);
        IStrategoTerm to_size = null;

        // Substitution differs from the other two kinds in both values: const483 for power_0_1 and
        // const484 as the factor.
        if(sub.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) sub).getConstructor() == editor_2._consSubstitution_1)
        {
          temp = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, sub.getSubterm(0));

          if(temp != null)
          {
            to_size = temp;
            temp = power_0_1.instance.invoke(context, to_size, editor_2.const483);

            if(temp != null)
            {
              temp = termFactory.makeTuple(editor_2.const484, temp);
              temp = mul_0_0.instance.invoke(context, temp);

              if(temp != null)
              {
                term = temp;
                break;
              }
            }
          }
        }
      }

      // all alternatives are tried once more before the strategy fails
      if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
      {
        term = editor_2.const479;
        break;
      }

      // The second pass runs on the unchanged input, because no failed alternative assigned term.
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
      {
        IStrategoTerm head = ((IStrategoList) term).head();
        IStrategoTerm tail = ((IStrategoList) term).tail();
        IStrategoTerm w = null;
        temp = weight_0_0.instance.invoke(context, head);

        if(temp != null)
        {
          w = temp;
          temp = compute$Weight_0_0.instance.invoke(context, tail);

          if(temp != null)
          {
            temp = termFactory.makeTuple(w, temp);
            temp = mul_0_0.instance.invoke(context, temp);

            if(temp != null)
            {
              term = temp;
              break;
            }
          }
        }
      }

      cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;

      if(cons == editor_2._consTransformation_3)
      {
        IStrategoTerm sub = term.getSubterm(1);
        IStrategoTerm to_size = null;

        if(sub.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) sub).getConstructor() == editor_2._consRemoval_1)
        {
          temp = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, sub.getSubterm(0));

          if(temp != null)
          {
            to_size = temp;
            temp = power_0_1.instance.invoke(context, to_size, editor_2.const480);

            if(temp != null)
            {
              temp = termFactory.makeTuple(editor_2.const481, temp);
              temp = mul_0_0.instance.invoke(context, temp);

              if(temp != null)
              {
                term = temp;
                break;
              }
            }
          }
        }
      }

      if(cons == editor_2._consTransformation_3)
      {
        IStrategoTerm sub = term.getSubterm(1);
        IStrategoTerm to_size = null;

        if(sub.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) sub).getConstructor() == editor_2._consAddition_1)
        {
          temp = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, sub.getSubterm(0));

          if(temp != null)
          {
            to_size = temp;
            temp = power_0_1.instance.invoke(context, to_size, editor_2.const480);

            if(temp != null)
            {
              temp = termFactory.makeTuple(editor_2.const482, temp);
              temp = mul_0_0.instance.invoke(context, temp);

              if(temp != null)
              {
                term = temp;
                break;
              }
            }
          }
        }
      }

      // The last alternative fails fast at each step, popping the frame on failure so that push
      // and pop stay balanced.
      if(cons != editor_2._consTransformation_3)
      {
        context.popOnFailure();
        return null;
      }

      IStrategoTerm sub = term.getSubterm(1);
      IStrategoTerm to_size = null;

      // Only a Substitution gets past this check; a Transformation with any other second argument
      // fails here.
      if(sub.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl) sub).getConstructor() != editor_2._consSubstitution_1)
      {
        context.popOnFailure();
        return null;
      }

      temp = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, sub.getSubterm(0));

      if(temp == null)
      {
        context.popOnFailure();
        return null;
      }

      to_size = temp;
      temp = power_0_1.instance.invoke(context, to_size, editor_2.const483);

      if(temp == null)
      {
        context.popOnFailure();
        return null;
      }

      temp = termFactory.makeTuple(editor_2.const484, temp);
      temp = mul_0_0.instance.invoke(context, temp);

      if(temp == null)
      {
        context.popOnFailure();
        return null;
      }

      // Leaving the loop after this assignment reaches the shared success exit.
      term = temp;

    } while(false);
    context.popOnSuccess();
    return term;
  }

}
