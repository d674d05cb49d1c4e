/*
 * Splits a list into tokens at the elements that the separator strategy accepts. invoke recurses
 * on the tail first. If the head is a separator, it places editor_2.constNil0 in front of that
 * result as a new token; otherwise it conses the head onto the result's first token. Each
 * separator therefore adds its own token, even when separators are adjacent. The empty list yields
 * editor_2.constCons39 as the base case, and every exit pops the trace entry pushed on entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Holds no state of its own; recursion happens by calling invoke on this same object with the
 * list's tail.
 */
public class list_tokenize_keep_empty_1_0 extends Strategy 
{ public static list_tokenize_keep_empty_1_0 instance = new list_tokenize_keep_empty_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy separator)
  { ITermFactory termFactory = context.getFactory();
    // Pushed once per recursion level, and each return below pops it with popOnSuccess or
    // popOnFailure. A list of n elements therefore holds n+1 entries at the deepest point.
    context.push("list_tokenize_keep_empty_1_0");
    if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
    { term = editor_2.constCons39;
    }
    else
    { // a separator element starts a new, empty token
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
      { IStrategoTerm head = ((IStrategoList) term).head();
        IStrategoTerm tail = ((IStrategoList) term).tail();
        // The separator is used only as a test: its result term is discarded, and the head itself
        // does not appear in the output.
        if (separator.invoke(context, head) != null)
        { IStrategoTerm tokens = invoke(context, tail, separator);
          if (tokens != null)
          { IStrategoList rest = Term.checkListTail(tokens);
            if (rest != null)
            { context.popOnSuccess();
              return termFactory.makeListCons(editor_2.constNil0, rest);
            }
          }
        }
      }
      // any other element is prepended to the first token of the rest
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
      { IStrategoTerm head = ((IStrategoList) term).head();
        IStrategoTerm tail = ((IStrategoList) term).tail();
        // Traced for [x, s] with s accepted: the call on [s] returns editor_2.constNil0 consed
        // onto constCons39. Here x is consed onto constNil0, and the token list keeps constCons39
        // as its tail.
        if (separator.invoke(context, head) == null)
        { IStrategoTerm tokens = invoke(context, tail, separator);
          if (tokens != null && tokens.getTermType() == IStrategoTerm.LIST && !((IStrategoList) tokens).isEmpty())
          { IStrategoTerm firstToken = ((IStrategoList) tokens).head();
            IStrategoTerm otherTokens = ((IStrategoList) tokens).tail();
            // The recursive result's annotations are reattached to the rebuilt outer list so they
            // survive the replacement of its first token.
            IStrategoList annos = tokens.getAnnotations();
            IStrategoList tokenTail = Term.checkListTail(firstToken);
            if (tokenTail != null)
            { IStrategoTerm token = termFactory.makeListCons(head, tokenTail);
              IStrategoList restTail = Term.checkListTail(otherTokens);
              if (restTail != null)
              { context.popOnSuccess();
                return termFactory.annotateTerm(termFactory.makeListCons(token, restTail),
                    Term.checkListAnnos(termFactory, annos));
              }
            }
          }
        }
      }
      // Applies the same two rules again, but exits explicitly with popOnFailure wherever the
      // input does not fit. A non-list input, or a head whose rest cannot be split, ends here as
      // failure.
      if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList) term).isEmpty())
      { if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
        { IStrategoTerm head = ((IStrategoList) term).head();
          IStrategoTerm tail = ((IStrategoList) term).tail();
          if (separator.invoke(context, head) != null)
          { IStrategoTerm tokens = invoke(context, tail, separator);
            if (tokens != null)
            { IStrategoList rest = Term.checkListTail(tokens);
              if (rest != null)
              { context.popOnSuccess();
                return termFactory.makeListCons(editor_2.constNil0, rest);
              }
            }
          }
        }
        if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
        { context.popOnFailure();
          return null;
        }
        IStrategoTerm head = ((IStrategoList) term).head();
        IStrategoTerm tail = ((IStrategoList) term).tail();
        // A separator head reaches this point only when the separator rule above could not build a
        // result, and it is not retried as an ordinary element.
        if (separator.invoke(context, head) != null)
        { context.popOnFailure();
          return null;
        }
        IStrategoTerm tokens = invoke(context, tail, separator);
        if (tokens == null || tokens.getTermType() != IStrategoTerm.LIST || ((IStrategoList) tokens).isEmpty())
        { context.popOnFailure();
          return null;
        }
        IStrategoTerm firstToken = ((IStrategoList) tokens).head();
        IStrategoTerm otherTokens = ((IStrategoList) tokens).tail();
        IStrategoList annos = tokens.getAnnotations();
        IStrategoList tokenTail = Term.checkListTail(firstToken);
        if (tokenTail == null)
        { context.popOnFailure();
          return null;
        }
        IStrategoTerm token = termFactory.makeListCons(head, tokenTail);
        IStrategoList restTail = Term.checkListTail(otherTokens);
        if (restTail == null)
        { context.popOnFailure();
          return null;
        }
        term = termFactory.annotateTerm(termFactory.makeListCons(token, restTail),
            Term.checkListAnnos(termFactory, annos));
      }
      else
      { term = editor_2.constCons39;
      }
    }
    // Shared success exit for the empty-list base case and for the token list rebuilt by the final
    // rule.
    context.popOnSuccess();
    return term;
  }
}
