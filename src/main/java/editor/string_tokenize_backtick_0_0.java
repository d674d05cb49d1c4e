/*
 * Splits a list of character codes into a list of tokens, where each token is itself a list. A run
 * of twelve backticks (code 96) starts a new token, and every other character is prepended to the
 * first token of the tokenized remainder. The single invoke method recurses on the list tail, so a
 * result is built from the end of the input backwards, and an empty input yields
 * editor_2.constCons39. Matching is tried once with failures falling through, then repeated from
 * the saved input, where failures return null. Every exit pops the frame that was pushed on entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

@SuppressWarnings("all")
public class string_tokenize_backtick_0_0 extends Strategy 
{ 
  /**
   * Single shared instance used by callers. The class has no other fields, so all per-call state
   * lives in locals of invoke.
   */
  public static string_tokenize_backtick_0_0 instance = new string_tokenize_backtick_0_0();

/**
 * Returns the token list for a character-code list, or null when the input is not a list or a step
 * of the second attempt fails. Each recursive call consumes either one character or a run of
 * twelve backticks, so recursion depth grows with the input length.
 */
@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term) {
  // The factory builds the new list cells and reapplies annotations.
  final ITermFactory termFactory = context.getFactory();

  // Pushes a frame named after the strategy. Each return below pops it exactly once, through
  // popOnSuccess or popOnFailure, and any new exit path must do the same.
  context.push("string_tokenize_backtick_0_0");
  IStrategoTerm input = term;
  // Base case: an empty list maps to the constant editor_2.constCons39, which is where every
  // successful recursion ends.
  if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty()) {
    term = editor_2.constCons39;
  } else {
    term = input;
    // firstTry keeps the unmodified input so the second attempt can restart from it after the
    // first one is left by break or by fall-through.
    IStrategoTerm firstTry = term;
    IStrategoTerm tick1Rest = null;
    IStrategoTerm tick2Rest = null;
    IStrategoTerm tick3Rest = null;
    IStrategoTerm tick4Rest = null;
    IStrategoTerm tick5Rest = null;
    IStrategoTerm tick6Rest = null;
    IStrategoTerm tick7Rest = null;
    IStrategoTerm tick8Rest = null;
    IStrategoTerm tick9Rest = null;
    IStrategoTerm tick10Rest = null;
    IStrategoTerm tick11Rest = null;
    IStrategoTerm afterTicks = null;
    IStrategoTerm tail = null;
    IStrategoTerm head = null;
    // listTerm and tickStart both hold the input. tickStart is restored before the recursive call
    // on the text after the backticks, and listTerm feeds the single-character case when the
    // backtick match stops early.
    IStrategoTerm listTerm = term;
    IStrategoTerm tickStart = null;
    tickStart = term;
    // break l1 abandons the first attempt and continues at the second attempt below. A failed
    // recursion in the single-character branch reaches the same point by falling out of the block.
    l1: {
      // Twelve backticks (character code 96) in a row start a new, empty token
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
        IStrategoTerm char1 = ((IStrategoList) term).head();
        if (char1.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) char1).intValue()) {
          // Each nested level checks that a next element exists, is an INT and equals 96, then
          // moves term to the tail. Any mismatch or early end of the list drops out to the
          // single-character case. For example, [96,96,97] stops at the third element, so the
          // leading 96 is treated as an ordinary character.
          tick1Rest = ((IStrategoList) term).tail();
          term = tick1Rest;
          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
            IStrategoTerm char2 = ((IStrategoList) term).head();
            if (char2.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) char2).intValue()) {
              tick2Rest = ((IStrategoList) term).tail();
              term = tick2Rest;
              if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                IStrategoTerm char3 = ((IStrategoList) term).head();
                if (char3.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) char3).intValue()) {
                  tick3Rest = ((IStrategoList) term).tail();
                  term = tick3Rest;
                  if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                    IStrategoTerm char4 = ((IStrategoList) term).head();
                    if (char4.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) char4).intValue()) {
                      tick4Rest = ((IStrategoList) term).tail();
                      term = tick4Rest;
                      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                        IStrategoTerm char5 = ((IStrategoList) term).head();
                        if (char5.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) char5).intValue()) {
                          tick5Rest = ((IStrategoList) term).tail();
                          term = tick5Rest;
                          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                            IStrategoTerm char6 = ((IStrategoList) term).head();
                            if (char6.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) char6).intValue()) {
                              tick6Rest = ((IStrategoList) term).tail();
                              term = tick6Rest;
                              if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                                IStrategoTerm char7 = ((IStrategoList) term).head();
                                if (char7.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) char7).intValue()) {
                                  tick7Rest = ((IStrategoList) term).tail();
                                  term = tick7Rest;
                                  if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                                    IStrategoTerm char8 = ((IStrategoList) term).head();
                                    if (char8.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) char8).intValue()) {
                                      tick8Rest = ((IStrategoList) term).tail();
                                      term = tick8Rest;
                                      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                                        IStrategoTerm char9 = ((IStrategoList) term).head();
                                        if (char9.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) char9).intValue()) {
                                          tick9Rest = ((IStrategoList) term).tail();
                                          term = tick9Rest;
                                          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                                            IStrategoTerm char10 = ((IStrategoList) term).head();
                                            if (char10.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) char10).intValue()) {
                                              tick10Rest = ((IStrategoList) term).tail();
                                              term = tick10Rest;
                                              if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                                                IStrategoTerm char11 = ((IStrategoList) term).head();
                                                if (char11.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) char11).intValue()) {
                                                  tick11Rest = ((IStrategoList) term).tail();
                                                  term = tick11Rest;
                                                  if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                                                    IStrategoTerm char12 = ((IStrategoList) term).head();
                                                    if (char12.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) char12).intValue()) {
                                                      // All twelve matched, and afterTicks is the list
                                                      // after the run. Thirteen backticks leave [96] here,
                                                      // which the recursive call then handles as an
                                                      // ordinary character.
                                                      afterTicks = ((IStrategoList) term).tail();
                                                      term = tickStart;
                                                      IStrategoTerm tokens = null;
                                                      IStrategoTerm savedTerm = null;
                                                      savedTerm = term;
                                                      // Tokenizes the remainder recursively. A null result
                                                      // means that step failed and the first attempt is
                                                      // abandoned.
                                                      term = invoke(context, afterTicks);
                                                      if (term == null) {
                                                        break l1;
                                                      }
                                                      tokens = term;
                                                      term = savedTerm;
                                                      // The recursive result must be a list so a new token
                                                      // can be consed in front of it. If it is not a list,
                                                      // the attempt is abandoned.
                                                      IStrategoList tokenList = Term.checkListTail(tokens);
                                                      if (tokenList == null) {
                                                        break l1;
                                                      }
                                                      // Prepends editor_2.constNil0 as a new first token
                                                      // ahead of the remainder's tokens. Callers further
                                                      // up prepend the characters that came before the run
                                                      // to this token, so the run separates them from the
                                                      // remainder. For example, 97, twelve backticks, then
                                                      // 99 give a token starting with 97, followed by the
                                                      // tokens of [99].
                                                      term = termFactory.makeListCons(editor_2.constNil0, tokenList);
                                                      // Pops the frame before this early return, matching
                                                      // the push at entry.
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
        }
      }
      // Otherwise the head character joins the first token of the tokenized tail
      term = listTerm;
      // Single-character case, which needs a non-empty list. A non-list input leaves the block
      // here and goes on to the second attempt.
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
        head = ((IStrategoList) term).head();
        tail = ((IStrategoList) term).tail();
        // The tail is tokenized first and the head is then added to its first token, which is why
        // results are assembled from the end of the input.
        term = invoke(context, tail);
        // A failed recursion skips the rest of this case and falls out of the block to the second
        // attempt.
        if (term != null) {
          IStrategoTerm firstToken = null;
          IStrategoTerm otherTokens = null;
          IStrategoTerm extendedToken = null;
          IStrategoTerm remaining = null;
          IStrategoTerm annotations = null;
          IStrategoTerm tokenTerm = null;
          IStrategoTerm firstTokenCopy = null;
          // Only a non-empty token list can be extended. Otherwise the fallback below builds a
          // fresh single-token result.
          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
            firstToken = ((IStrategoList) term).head();
            otherTokens = ((IStrategoList) term).tail();
            // The annotations of the recursive result are saved and put back on the rebuilt list,
            // so replacing its first token does not lose them.
            IStrategoList annos = term.getAnnotations();
            annotations = annos;
            term = firstToken;
            firstTokenCopy = firstToken;
            tokenTerm = term;
            term = firstTokenCopy;
            // The first token must itself be a list for the head to be consed onto it.
            IStrategoList firstTokenList = Term.checkListTail(tokenTerm);
            if (firstTokenList != null) {
              // Example: head 97 with recursive result [[98],[99]] gives extendedToken [97,98],
              // and below the result [[97,98],[99]].
              term = termFactory.makeListCons(head, firstTokenList);
              extendedToken = term;
              term = otherTokens;
              remaining = otherTokens;
              // The remaining tokens must form a proper list to serve as the tail of the rebuilt
              // result.
              IStrategoList remainingList = Term.checkListTail(remaining);
              if (remainingList != null) {
                term = termFactory.annotateTerm(termFactory.makeListCons(extendedToken, remainingList),
                    Term.checkListAnnos(termFactory, annotations));
                context.popOnSuccess();
                return term;
              }
            }
          }
          // Fallback for when the recursive result is empty, its first token is not a list, or its
          // other tokens are not a list. The head is consed onto editor_2.constNil0, and that
          // token onto editor_2.constNil0, which drops whatever the recursion returned.
          term = termFactory.makeListCons(termFactory.makeListCons(head,
              (IStrategoList) editor_2.constNil0), (IStrategoList) editor_2.constNil0);
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Second attempt: restarts from the saved input and repeats the same two cases. Here a failed
    // step returns null instead of falling through.
    term = firstTry;
    IStrategoTerm retryInput = term;
    // An empty list maps to editor_2.constCons39 again. Any other input, including a non-list,
    // goes through the matching below.
    if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList) term).isEmpty()) {
      term = retryInput;
      IStrategoTerm retryTick1Rest = null;
      IStrategoTerm retryTick2Rest = null;
      IStrategoTerm retryTick3Rest = null;
      IStrategoTerm retryTick4Rest = null;
      IStrategoTerm retryTick5Rest = null;
      IStrategoTerm retryTick6Rest = null;
      IStrategoTerm retryTick7Rest = null;
      IStrategoTerm retryTick8Rest = null;
      IStrategoTerm retryTick9Rest = null;
      IStrategoTerm retryTick10Rest = null;
      IStrategoTerm retryTick11Rest = null;
      IStrategoTerm retryAfterTicks = null;
      IStrategoTerm retryTail = null;
      IStrategoTerm retryHead = null;
      // retryListTerm and retryTickStart play the same roles that listTerm and tickStart play in
      // the first attempt.
      IStrategoTerm retryListTerm = term;
      IStrategoTerm retryTickStart = null;
      retryTickStart = term;
      // The same twelve-level backtick match as above. A mismatch falls through to the
      // single-character case after it.
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
        IStrategoTerm char1 = ((IStrategoList) term).head();
        if (char1.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) char1).intValue()) {
          retryTick1Rest = ((IStrategoList) term).tail();
          term = retryTick1Rest;
          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
            IStrategoTerm char2 = ((IStrategoList) term).head();
            if (char2.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) char2).intValue()) {
              retryTick2Rest = ((IStrategoList) term).tail();
              term = retryTick2Rest;
              if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                IStrategoTerm char3 = ((IStrategoList) term).head();
                if (char3.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) char3).intValue()) {
                  retryTick3Rest = ((IStrategoList) term).tail();
                  term = retryTick3Rest;
                  if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                    IStrategoTerm char4 = ((IStrategoList) term).head();
                    if (char4.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) char4).intValue()) {
                      retryTick4Rest = ((IStrategoList) term).tail();
                      term = retryTick4Rest;
                      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                        IStrategoTerm char5 = ((IStrategoList) term).head();
                        if (char5.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) char5).intValue()) {
                          retryTick5Rest = ((IStrategoList) term).tail();
                          term = retryTick5Rest;
                          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                            IStrategoTerm char6 = ((IStrategoList) term).head();
                            if (char6.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) char6).intValue()) {
                              retryTick6Rest = ((IStrategoList) term).tail();
                              term = retryTick6Rest;
                              if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                                IStrategoTerm char7 = ((IStrategoList) term).head();
                                if (char7.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) char7).intValue()) {
                                  retryTick7Rest = ((IStrategoList) term).tail();
                                  term = retryTick7Rest;
                                  if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                                    IStrategoTerm char8 = ((IStrategoList) term).head();
                                    if (char8.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) char8).intValue()) {
                                      retryTick8Rest = ((IStrategoList) term).tail();
                                      term = retryTick8Rest;
                                      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                                        IStrategoTerm char9 = ((IStrategoList) term).head();
                                        if (char9.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) char9).intValue()) {
                                          retryTick9Rest = ((IStrategoList) term).tail();
                                          term = retryTick9Rest;
                                          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                                            IStrategoTerm char10 = ((IStrategoList) term).head();
                                            if (char10.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) char10).intValue()) {
                                              retryTick10Rest = ((IStrategoList) term).tail();
                                              term = retryTick10Rest;
                                              if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                                                IStrategoTerm char11 = ((IStrategoList) term).head();
                                                if (char11.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) char11).intValue()) {
                                                  retryTick11Rest = ((IStrategoList) term).tail();
                                                  term = retryTick11Rest;
                                                  if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                                                    IStrategoTerm char12 = ((IStrategoList) term).head();
                                                    if (char12.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) char12).intValue()) {
                                                      retryAfterTicks = ((IStrategoList) term).tail();
                                                      term = retryTickStart;
                                                      IStrategoTerm tokens = null;
                                                      IStrategoTerm savedTerm = null;
                                                      savedTerm = term;
                                                      // Recursive call on the text after the run. A
                                                      // failure here, or a non-list result, now fails the
                                                      // whole strategy.
                                                      term = invoke(context, retryAfterTicks);
                                                      if (term == null) {
                                                        context.popOnFailure();
                                                        return null;
                                                      }
                                                      tokens = term;
                                                      term = savedTerm;
                                                      IStrategoList tokenList = Term.checkListTail(tokens);
                                                      if (tokenList == null) {
                                                        context.popOnFailure();
                                                        return null;
                                                      }
                                                      // Same result shape as in the first attempt:
                                                      // editor_2.constNil0 as the first token, ahead of
                                                      // the remainder's tokens.
                                                      term = termFactory.makeListCons(editor_2.constNil0, tokenList);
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
        }
      }
      term = retryListTerm;
      // A non-list input ends up here after both attempts and fails. An empty list cannot reach
      // this point because it is handled at the top.
      if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
        context.popOnFailure();
        return null;
      }
      retryHead = ((IStrategoList) term).head();
      retryTail = ((IStrategoList) term).tail();
      // Recurses on the tail. Unlike the first attempt, a failure here ends the strategy with
      // null.
      term = invoke(context, retryTail);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm firstToken = null;
      IStrategoTerm otherTokens = null;
      IStrategoTerm extendedToken = null;
      IStrategoTerm remaining = null;
      IStrategoTerm annotations = null;
      IStrategoTerm tokenTerm = null;
      IStrategoTerm firstTokenCopy = null;
      // The three else branches below each build the same single-token fallback as the first
      // attempt. There is one branch for each reason the recursive result cannot be extended: it
      // is empty or not a list, its first token is not a list, or its other tokens are not a list.
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
        firstToken = ((IStrategoList) term).head();
        otherTokens = ((IStrategoList) term).tail();
        IStrategoList annos = term.getAnnotations();
        annotations = annos;
        term = firstToken;
        firstTokenCopy = firstToken;
        tokenTerm = term;
        term = firstTokenCopy;
        IStrategoList firstTokenList = Term.checkListTail(tokenTerm);
        if (firstTokenList != null) {
          term = termFactory.makeListCons(retryHead, firstTokenList);
          extendedToken = term;
          term = otherTokens;
          remaining = otherTokens;
          IStrategoList remainingList = Term.checkListTail(remaining);
          if (remainingList != null) {
            // The rebuilt list keeps the annotations of the recursive result, as in the first
            // attempt.
            term = termFactory.annotateTerm(termFactory.makeListCons(extendedToken, remainingList),
                Term.checkListAnnos(termFactory, annotations));
          } else {
            term = termFactory.makeListCons(termFactory.makeListCons(retryHead,
                (IStrategoList) editor_2.constNil0), (IStrategoList) editor_2.constNil0);
          }
        } else {
          term = termFactory.makeListCons(termFactory.makeListCons(retryHead,
              (IStrategoList) editor_2.constNil0), (IStrategoList) editor_2.constNil0);
        }
      } else {
        term = termFactory.makeListCons(termFactory.makeListCons(retryHead, (IStrategoList) editor_2.constNil0),
            (IStrategoList) editor_2.constNil0);
      }
    } else {
      term = editor_2.constCons39;
    }
  }
  // Reached with editor_2.constCons39 from the empty-list branches, and with the built token list
  // from the end of the second attempt.
  context.popOnSuccess();
  return term;
}

}
