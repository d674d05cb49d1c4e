/*
 * Evaluates a small path-and-expression language by recursive descent over terms, in a single
 * `invoke` that tries one case after another. The current term is the expression and the extra
 * argument is the node it is judged against. Path steps and axes produce lists of nodes, and tests
 * hand back the node itself. Comparisons and arithmetic build an operand pair with `split_2_0` and
 * then apply a library operator. Nested subexpressions go back through `invoke`, either directly
 * or through lifted strategy objects that receive `TermReference` holders. Anything no case here
 * accepts is passed to `eval_0_1_fragment_0`.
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
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.get_annotations_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.has_annos_0_0;
import org.strategoxt.stratego_lib.has_annotation_0_0;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.is_tuple_0_0;
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;
import org.strategoxt.stratego_lib.subt_0_0;
import org.strategoxt.stratego_lib.union_0_0;

/**
 * Evaluates a path expression (the current term) against a node (the term argument).
 */
@SuppressWarnings("all") public class eval_0_1 extends Strategy 
{ public static eval_0_1 instance = new eval_0_1();

  /**
   * Returns null to signal failure, following the Stratego strategy convention; any non-null
   * return is the result. Each case checks the expression's constructor, and a case that does not
   * apply restores `term` from `input` so the next case sees the original expression. The order of
   * the cases matters, because the first case that breaks out of `Block0` decides the result.
   */
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm nodeTerm) 
  { ITermFactory termFactory = context.getFactory();
    // The node is held in a `TermReference` so the same holder can be handed to the lifted
    // strategies built below, which then see the node without copying it into each one.
    final TermReference node = new TermReference(nodeTerm);
    // Pushes a frame on the context's strategy stack. Every exit must pop it again with
    // `popOnSuccess` or `popOnFailure`, and both exits are at the end of the method.
    context.push("eval_0_1");
    // The original expression is kept here because `term` is overwritten by each attempt, and
    // every case that does not apply resets `term` from this value.
    final IStrategoTerm input = term;
    IStrategoTerm stepHead = null;
    TermReference stepTail = new TermReference();
    IStrategoTerm headResult = null;
    // Leaving `Block0` by `break` means success with the value in `term`. Leaving a `Block1` means
    // that case did not apply and evaluation falls through to the next one.
    Block0:
    { Block1:
      { // Step: evaluate the head, then the tail on its result(s)
        // The Step case evaluates the head path against the node, then evaluates the tail against
        // whatever the head produced.
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)term).getConstructor())
          break Block1;
        stepHead = term.getSubterm(0);
        // `stepTail` is created empty just above, so this first branch always binds it; the
        // `match` branch would only matter if the holder were already bound.
        if(stepTail.value == null)
          stepTail.value = term.getSubterm(1);
        else if(stepTail.value != term.getSubterm(1) && !stepTail.value.match(term.getSubterm(1)))
          break Block1;
        // The recursive call evaluates the head as an expression against the same node. If it
        // fails, the whole Step case is abandoned and the later cases get the original expression.
        term = invoke(context, stepHead, node.value);
        if (term == null)
          break Block1; 
        IStrategoTerm headTerm = term;
        // `is_list_0_0` returns its argument when it is a list and null otherwise, so a null here
        // means the head produced a single term rather than a list of nodes.
        term = is_list_0_0.instance.invoke(context, term);
        if (term == null)
        { term = headTerm;
          headResult = headTerm;
          if(stepTail.value == null)
            break Block1;
          // For a single head result, the tail is evaluated with that result as the new node, so
          // the step moves the context forward one level.
          term = invoke(context, stepTail.value, headResult);
          if (term == null)
            break Block1; 
        } else
        { lifted1111 tailStrategy = new lifted1111();
          tailStrategy.c_592 = stepTail;
          term = map_1_0.instance.invoke(context, term, tailStrategy);
          if (term == null)
            break Block1; 
          // `concat_0_0` flattens the per-element lists into one list. For example, per-element
          // results [x] and [y, z] become [x, y, z], and an empty head list yields an empty list.
          term = concat_0_0.instance.invoke(context, term);
          if (term == null)
            break Block1; 
        }
        break Block0;
      } // end Step
      // Reached when Step did not apply, so the original expression is restored before checking
      // the next constructors.
      term = input; 
      IStrategoConstructor pathCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      // RootPath yields a one-element list holding the current node. With no node the case falls
      // through and leaves `term` as the expression.
      if(pathCons == editor_2._consRootPath_0)
      { if(node.value != null)
        { term = termFactory.makeListCons(node.value, (IStrategoList) editor_2.constNil0);
          break Block0;
        }
        term = input;
      }
      // AbsPath evaluates its inner path against the same node. If that fails, evaluation
      // continues with the remaining cases.
      if(pathCons == editor_2._consAbsPath_1)
      { IStrategoTerm absPath = term.getSubterm(0);
        term = invoke(context, absPath, node.value);
        if (term != null)
          break Block0;
        term = input;
      }
      if(pathCons == editor_2._consFwdStep_2)
      { IStrategoTerm axis = term.getSubterm(0);
        // With the self axis, the node test is evaluated directly against the node itself.
        if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisSelf_0 == ((IStrategoAppl)axis).getConstructor())
        { IStrategoTerm selfTest = term.getSubterm(1);
          term = invoke(context, selfTest, node.value);
          // A failing self test produces the empty list rather than failure, so a matching self
          // step always succeeds: it gives either [] or a one-element list.
          if (term == null)
          { term = editor_2.constNil0;
            break Block0;
          }
          term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
          break Block0;
        }
        term = input;
      }
      // Each case creates its own empty holders, so bindings from one attempt never leak into the
      // next.
      TermReference descendantTest = new TermReference();
      Block1:
      { // Descendant
        // The descendant axis maps a lifted strategy over the node's arguments and flattens the
        // per-element lists with concat. Without a node the case does not apply.
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consFwdStep_2 != ((IStrategoAppl)term).getConstructor())
          break Block1;
        IStrategoTerm axis = term.getSubterm(0);
        if(axis.getTermType() != IStrategoTerm.APPL || editor_2._consAxisDescendant_0 != ((IStrategoAppl)axis).getConstructor())
          break Block1;
        if(descendantTest.value == null)
          descendantTest.value = term.getSubterm(1);
        else if(descendantTest.value != term.getSubterm(1) && !descendantTest.value.match(term.getSubterm(1)))
          break Block1;
        // Without a node this case is skipped, and the same guard protects the DescendantOrSelf
        // and Child cases.
        if(node.value == null)
          break Block1;
        term = node.value;
        // `SSL_get_arguments` gives the node's direct subterms as a list; for a node with no
        // subterms this is the empty list, and the map then yields [].
        term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
        lifted1112 descendantStrategy = new lifted1112();
        descendantStrategy.r_591 = descendantTest;
        // map_1_0 applies to the node's arguments, which SSL_get_arguments gives as a list.
        term = map_1_0.instance.invoke(context, term, descendantStrategy);
        if (term == null)
          break Block1; 
        term = concat_0_0.instance.invoke(context, term);
        if (term == null)
          break Block1; 
        break Block0;
      } // end Descendant
      term = input;
      TermReference descendantOrSelfTest = new TermReference();
      Block1:
      { // DescendantOrSelf
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consFwdStep_2 != ((IStrategoAppl)term).getConstructor())
          break Block1;
        IStrategoTerm axis = term.getSubterm(0);
        if(axis.getTermType() != IStrategoTerm.APPL || editor_2._consAxisDescendantOrSelf_0 != ((IStrategoAppl)axis).getConstructor())
          break Block1;
        if(descendantOrSelfTest.value == null)
          descendantOrSelfTest.value = term.getSubterm(1);
        else if(descendantOrSelfTest.value != term.getSubterm(1) && !descendantOrSelfTest.value.match(term.getSubterm(1)))
          break Block1;
        if(node.value == null)
          break Block1;
        term = node.value;
        lifted1114 descendantOrSelfStrategy = new lifted1114();
        descendantOrSelfStrategy.o_591 = descendantOrSelfTest;
        // `collect_all_1_0` walks the node and its subterms and gathers the results from the
        // places where `lifted1114` succeeds, so the node itself can be part of the result.
        term = collect_all_1_0.instance.invoke(context, term, descendantOrSelfStrategy);
        if (term == null)
          break Block1; 
        break Block0;
      } // end DescendantOrSelf
      term = input;
      TermReference childTest = new TermReference();
      Block1:
      { // Child
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consFwdStep_2 != ((IStrategoAppl)term).getConstructor())
          break Block1;
        IStrategoTerm axis = term.getSubterm(0);
        if(axis.getTermType() != IStrategoTerm.APPL || editor_2._consAxisChild_0 != ((IStrategoAppl)axis).getConstructor())
          break Block1;
        if(childTest.value == null)
          childTest.value = term.getSubterm(1);
        else if(childTest.value != term.getSubterm(1) && !childTest.value.match(term.getSubterm(1)))
          break Block1;
        if(node.value == null)
          break Block1;
        term = node.value;
        term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
        lifted1115 childStrategy = new lifted1115();
        childStrategy.l_591 = childTest;
        // `filter_1_0` keeps the children for which `lifted1115` succeeds and drops the rest, so a
        // node with no matching children gives [] rather than failure.
        term = filter_1_0.instance.invoke(context, term, childStrategy);
        if (term == null)
          break Block1; 
        break Block0;
      } // end Child
      term = input;
      IStrategoConstructor axisStepCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if(axisStepCons == editor_2._consFwdStep_2)
      { // Annotation: evaluate the test against the node's annotations
        IStrategoTerm axis = term.getSubterm(0);
        // The annotation axis treats the node's annotation list as the node the test is evaluated
        // against.
        if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisAnnotation_0 == ((IStrategoAppl)axis).getConstructor())
        { IStrategoTerm annotationTest = term.getSubterm(1);
          if(node.value != null)
          { term = has_annos_0_0.instance.invoke(context, node.value);
            if (term == null)
            { term = editor_2.constNil0;
              break Block0;
            }
          }
          term = annotationTest;
          if(node.value != null)
          { term = get_annotations_0_0.instance.invoke(context, node.value);
            if (term != null)
            { term = invoke(context, annotationTest, term);
              if (term != null)
              { term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                break Block0;
              }
            }
          }
          // Every other path through this case, including a missing node or a failing test, also
          // yields the empty list, so a matching annotation step never fails.
          term = editor_2.constNil0;
          break Block0;
        }
        term = input;
      }
      if(axisStepCons == editor_2._consFwdStep_2)
      { // ChildIndexed: select the child at the given index
        IStrategoTerm axis = term.getSubterm(0);
        // ChildIndexed takes its index from the axis term rather than from the step, and selects
        // that position from the node's subterms.
        if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl)axis).getConstructor())
        { IStrategoTerm childIndex = axis.getSubterm(0);
          if(node.value != null)
          { term = node.value;
            IStrategoTerm children = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            // The index term is turned into an integer by `make_int_0_0`. If that fails, the
            // result is the empty list.
            term = make_int_0_0.instance.invoke(context, childIndex);
            if (term != null)
            { term = termFactory.makeTuple(new IStrategoTerm[]{term, children});
              term = index_0_0.instance.invoke(context, term);
              if (term != null)
              { term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                break Block0;
              }
            }
            // This empty-list result is reached only when a node is present. Without a node the
            // case falls through to the later constructors.
            term = editor_2.constNil0;
            break Block0;
          }
        }
        term = input;
      }
      IStrategoTerm predicatePath = null;
      TermReference predicateTest = new TermReference();
      Block1:
      { // Predicate
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consPredicate_2 != ((IStrategoAppl)term).getConstructor())
          break Block1;
        predicatePath = term.getSubterm(0);
        if(predicateTest.value == null)
          predicateTest.value = term.getSubterm(1);
        else if(predicateTest.value != term.getSubterm(1) && !predicateTest.value.match(term.getSubterm(1)))
          break Block1;
        // The Predicate case evaluates its path against the node first, and the resulting list is
        // then narrowed.
        term = invoke(context, predicatePath, node.value);
        if (term == null)
          break Block1; 
        lifted1116 predicateStrategy = new lifted1116();
        predicateStrategy.s_590 = predicateTest;
        // `filter_1_0` applies `lifted1116`, which holds the predicate expression, to each
        // selected element and keeps those for which it succeeds.
        term = filter_1_0.instance.invoke(context, term, predicateStrategy);
        if (term == null)
          break Block1; 
        break Block0;
      } // end Predicate
      term = input;
      IStrategoConstructor testCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      // NameTest compares the node's constructor with the expected name and, on success, returns
      // the node unchanged, because `term` already holds it.
      if(testCons == editor_2._consNameTest_1)
      { IStrategoTerm name = term.getSubterm(0);
        if(node.value != null)
        { term = node.value;
          // `SSL_get_constructor` returns the constructor name of the node. The identity check
          // before `match` is only a quick path for the same term object.
          IStrategoTerm nodeCons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
          if(nodeCons == name || name.match(nodeCons))
            break Block0;
        }
        term = input;
      }
      // The wildcard accepts any present node and returns it as is.
      if(testCons == editor_2._consWildcard_0)
      { if(node.value != null)
        { term = node.value;
          break Block0;
        }
        term = input;
      }
      // A node passes ConsTest only when each of the four type checks below fails.
      if(testCons == editor_2._consConsTest_0)
      { // succeeds for constructor applications only
        if(node.value != null)
        { term = node.value;
          // All four checks must return null here; if any one recognizes the node, the case falls
          // through.
          if(is_string_0_0.instance.invoke(context, term) == null
              && is_int_0_0.instance.invoke(context, term) == null
              && is_tuple_0_0.instance.invoke(context, term) == null
              && is_list_0_0.instance.invoke(context, term) == null)
            break Block0;
        }
        term = input;
      }
      // The kind tests from here down return the library check's result, and the `is_*` checks
      // give back their argument on success. A failed or node-less test restores the expression
      // and moves on.
      if(testCons == editor_2._consAnnotationTest_0)
      { if(node.value != null)
        { term = has_annotation_0_0.instance.invoke(context, node.value);
          if (term != null)
            break Block0;
        }
        term = input;
      }
      if(testCons == editor_2._consListTest_0)
      { if(node.value != null)
        { term = is_list_0_0.instance.invoke(context, node.value);
          if (term != null)
            break Block0;
        }
        term = input;
      }
      if(testCons == editor_2._consTupleTest_0)
      { if(node.value != null)
        { term = is_tuple_0_0.instance.invoke(context, node.value);
          if (term != null)
            break Block0;
        }
        term = input;
      }
      if(testCons == editor_2._consStringTest_0)
      { if(node.value != null)
        { term = is_string_0_0.instance.invoke(context, node.value);
          if (term != null)
            break Block0;
        }
        term = input;
      }
      if(testCons == editor_2._consIntTest_0)
      { if(node.value != null)
        { term = is_int_0_0.instance.invoke(context, node.value);
          if (term != null)
            break Block0;
        }
        term = input;
      }
      // Each binary operator case that follows binds its two operands, pairs them up through
      // `split_2_0`, and applies one library operation to the pair.
      TermReference eqLeft = new TermReference();
      TermReference eqRight = new TermReference();
      Block1:
      { // Eq
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consEq_2 != ((IStrategoAppl)term).getConstructor())
          break Block1;
        if(eqLeft.value == null)
          eqLeft.value = term.getSubterm(0);
        else if(eqLeft.value != term.getSubterm(0) && !eqLeft.value.match(term.getSubterm(0)))
          break Block1;
        if(eqRight.value == null)
          eqRight.value = term.getSubterm(1);
        else if(eqRight.value != term.getSubterm(1) && !eqRight.value.match(term.getSubterm(1)))
          break Block1;
        // Each lifted strategy gets both its operand holder and the shared node holder, so it can
        // evaluate its operand against the current node.
        lifted1118 rightStrategy = new lifted1118();
        lifted1117 leftStrategy = new lifted1117();
        rightStrategy.e_590 = eqRight;
        rightStrategy.o_696 = node;
        leftStrategy.d_590 = eqLeft;
        leftStrategy.o_696 = node;
        // `split_2_0` applies both strategies to the same term and builds a pair (left result,
        // right result). It fails if either side fails.
        term = split_2_0.instance.invoke(context, term, leftStrategy, rightStrategy);
        if (term == null)
          break Block1;
        // `eq_0_0` succeeds on a pair of equal terms and fails otherwise, so Eq's outcome is
        // success or failure rather than a boolean value.
        term = eq_0_0.instance.invoke(context, term);
        if (term == null)
          break Block1;
        break Block0;
      } // end Eq
      term = input;
      TermReference neqLeft = new TermReference();
      TermReference neqRight = new TermReference();
      Block1:
      { // Neq
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consNeq_2 != ((IStrategoAppl)term).getConstructor())
          break Block1;
        if(neqLeft.value == null)
          neqLeft.value = term.getSubterm(0);
        else if(neqLeft.value != term.getSubterm(0) && !neqLeft.value.match(term.getSubterm(0)))
          break Block1;
        if(neqRight.value == null)
          neqRight.value = term.getSubterm(1);
        else if(neqRight.value != term.getSubterm(1) && !neqRight.value.match(term.getSubterm(1)))
          break Block1;
        lifted1120 rightStrategy = new lifted1120();
        lifted1119 leftStrategy = new lifted1119();
        rightStrategy.z_589 = neqRight;
        rightStrategy.o_696 = node;
        leftStrategy.y_589 = neqLeft;
        leftStrategy.o_696 = node;
        term = split_2_0.instance.invoke(context, term, leftStrategy, rightStrategy);
        if (term == null)
          break Block1;
        // The operand pair is saved because the equality check below replaces `term`.
        IStrategoTerm operands = term;
        term = eq_0_0.instance.invoke(context, term);
        // Neq inverts the equality check. Equal operands abandon the case, while unequal ones
        // succeed with the saved pair as the result.
        if (term != null)
          break Block1;
        term = operands;
        break Block0;
      } // end Neq
      term = input;
      TermReference gtLeft = new TermReference();
      TermReference gtRight = new TermReference();
      Block1:
      { // Gt
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consGt_2 != ((IStrategoAppl)term).getConstructor())
          break Block1;
        if(gtLeft.value == null)
          gtLeft.value = term.getSubterm(0);
        else if(gtLeft.value != term.getSubterm(0) && !gtLeft.value.match(term.getSubterm(0)))
          break Block1;
        if(gtRight.value == null)
          gtRight.value = term.getSubterm(1);
        else if(gtRight.value != term.getSubterm(1) && !gtRight.value.match(term.getSubterm(1)))
          break Block1;
        lifted1122 rightStrategy = new lifted1122();
        lifted1121 leftStrategy = new lifted1121();
        rightStrategy.u_589 = gtRight;
        rightStrategy.o_696 = node;
        leftStrategy.t_589 = gtLeft;
        leftStrategy.o_696 = node;
        term = split_2_0.instance.invoke(context, term, leftStrategy, rightStrategy);
        if (term == null)
          break Block1;
        // The ordering cases differ only in the library comparison they apply to the evaluated
        // pair, and a false comparison counts as failure of the case.
        term = gt_0_0.instance.invoke(context, term);
        if (term == null)
          break Block1;
        break Block0;
      } // end Gt
      term = input;
      TermReference geqLeft = new TermReference();
      TermReference geqRight = new TermReference();
      Block1:
      { // Geq
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consGeq_2 != ((IStrategoAppl)term).getConstructor())
          break Block1;
        if(geqLeft.value == null)
          geqLeft.value = term.getSubterm(0);
        else if(geqLeft.value != term.getSubterm(0) && !geqLeft.value.match(term.getSubterm(0)))
          break Block1;
        if(geqRight.value == null)
          geqRight.value = term.getSubterm(1);
        else if(geqRight.value != term.getSubterm(1) && !geqRight.value.match(term.getSubterm(1)))
          break Block1;
        lifted1124 rightStrategy = new lifted1124();
        lifted1123 leftStrategy = new lifted1123();
        rightStrategy.p_589 = geqRight;
        rightStrategy.o_696 = node;
        leftStrategy.o_589 = geqLeft;
        leftStrategy.o_696 = node;
        term = split_2_0.instance.invoke(context, term, leftStrategy, rightStrategy);
        if (term == null)
          break Block1;
        term = geq_0_0.instance.invoke(context, term);
        if (term == null)
          break Block1;
        break Block0;
      } // end Geq
      term = input;
      TermReference ltLeft = new TermReference();
      TermReference ltRight = new TermReference();
      Block1:
      { // Lt
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consLt_2 != ((IStrategoAppl)term).getConstructor())
          break Block1;
        if(ltLeft.value == null)
          ltLeft.value = term.getSubterm(0);
        else if(ltLeft.value != term.getSubterm(0) && !ltLeft.value.match(term.getSubterm(0)))
          break Block1;
        if(ltRight.value == null)
          ltRight.value = term.getSubterm(1);
        else if(ltRight.value != term.getSubterm(1) && !ltRight.value.match(term.getSubterm(1)))
          break Block1;
        lifted1126 rightStrategy = new lifted1126();
        lifted1125 leftStrategy = new lifted1125();
        rightStrategy.k_589 = ltRight;
        rightStrategy.o_696 = node;
        leftStrategy.j_589 = ltLeft;
        leftStrategy.o_696 = node;
        term = split_2_0.instance.invoke(context, term, leftStrategy, rightStrategy);
        if (term == null)
          break Block1;
        term = lt_0_0.instance.invoke(context, term);
        if (term == null)
          break Block1;
        break Block0;
      } // end Lt
      term = input;
      TermReference leqLeft = new TermReference();
      TermReference leqRight = new TermReference();
      Block1:
      { // Leq
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consLeq_2 != ((IStrategoAppl)term).getConstructor())
          break Block1;
        if(leqLeft.value == null)
          leqLeft.value = term.getSubterm(0);
        else if(leqLeft.value != term.getSubterm(0) && !leqLeft.value.match(term.getSubterm(0)))
          break Block1;
        if(leqRight.value == null)
          leqRight.value = term.getSubterm(1);
        else if(leqRight.value != term.getSubterm(1) && !leqRight.value.match(term.getSubterm(1)))
          break Block1;
        lifted1128 rightStrategy = new lifted1128();
        lifted1127 leftStrategy = new lifted1127();
        rightStrategy.f_589 = leqRight;
        rightStrategy.o_696 = node;
        leftStrategy.e_589 = leqLeft;
        leftStrategy.o_696 = node;
        term = split_2_0.instance.invoke(context, term, leftStrategy, rightStrategy);
        if (term == null)
          break Block1;
        term = leq_0_0.instance.invoke(context, term);
        if (term == null)
          break Block1;
        break Block0;
      } // end Leq
      term = input;
      IStrategoConstructor logicCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      // Or tries the left operand first and uses the right operand only if the left fails. Both
      // are evaluated against the same node.
      if(logicCons == editor_2._consOr_2)
      { IStrategoTerm left = term.getSubterm(0);
        IStrategoTerm right = term.getSubterm(1);
        term = invoke(context, left, node.value);
        if (term != null)
          break Block0;
        term = invoke(context, right, node.value);
        if (term != null)
          break Block0;
        term = input;
      }
      // And threads its results: the right operand is evaluated with the left operand's result as
      // its node. For example, if the left side yields a child c, the right side is judged against
      // c and not against the original node.
      if(logicCons == editor_2._consAnd_2)
      { IStrategoTerm left = term.getSubterm(0);
        IStrategoTerm right = term.getSubterm(1);
        term = invoke(context, left, node.value);
        if (term != null)
        { term = invoke(context, right, term);
          if (term != null)
            break Block0;
        }
        term = input;
      }
      TermReference minusLeft = new TermReference();
      TermReference minusRight = new TermReference();
      Block1:
      { // Minus
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consMinus_2 != ((IStrategoAppl)term).getConstructor())
          break Block1;
        if(minusLeft.value == null)
          minusLeft.value = term.getSubterm(0);
        else if(minusLeft.value != term.getSubterm(0) && !minusLeft.value.match(term.getSubterm(0)))
          break Block1;
        if(minusRight.value == null)
          minusRight.value = term.getSubterm(1);
        else if(minusRight.value != term.getSubterm(1) && !minusRight.value.match(term.getSubterm(1)))
          break Block1;
        lifted1130 rightStrategy = new lifted1130();
        lifted1129 leftStrategy = new lifted1129();
        rightStrategy.p_588 = minusRight;
        rightStrategy.o_696 = node;
        leftStrategy.o_588 = minusLeft;
        leftStrategy.o_696 = node;
        term = split_2_0.instance.invoke(context, term, leftStrategy, rightStrategy);
        // Minus evaluates both operands against the node and subtracts them as a pair (left,
        // right).
        if (term == null)
          break Block1;
        // `subt_0_0` computes left minus right on the pair; a pair that is not numeric makes it
        // fail, and the case is then abandoned.
        term = subt_0_0.instance.invoke(context, term);
        if (term == null)
          break Block1;
        break Block0;
      } // end Minus
      term = input;
      TermReference negated = new TermReference();
      Block1:
      { // UMinus: computed as a subtraction from a constant
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consUMinus_1 != ((IStrategoAppl)term).getConstructor())
          break Block1;
        if(negated.value == null)
          negated.value = term.getSubterm(0);
        else if(negated.value != term.getSubterm(0) && !negated.value.match(term.getSubterm(0)))
          break Block1;
        // Only the operand needs the node holder. The first pair component comes from
        // `lifted1131`'s shared instance, which is passed without any captured state.
        lifted1132 operandStrategy = new lifted1132();
        operandStrategy.k_588 = negated;
        operandStrategy.o_696 = node;
        term = split_2_0.instance.invoke(context, term, lifted1131.instance, operandStrategy);
        if (term == null)
          break Block1;
        term = subt_0_0.instance.invoke(context, term);
        if (term == null)
          break Block1;
        break Block0;
      } // end UMinus
      term = input;
      TermReference plusLeft = new TermReference();
      TermReference plusRight = new TermReference();
      Block1:
      { // Plus
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consPlus_2 != ((IStrategoAppl)term).getConstructor())
          break Block1;
        if(plusLeft.value == null)
          plusLeft.value = term.getSubterm(0);
        else if(plusLeft.value != term.getSubterm(0) && !plusLeft.value.match(term.getSubterm(0)))
          break Block1;
        if(plusRight.value == null)
          plusRight.value = term.getSubterm(1);
        else if(plusRight.value != term.getSubterm(1) && !plusRight.value.match(term.getSubterm(1)))
          break Block1;
        lifted1134 rightStrategy = new lifted1134();
        lifted1133 leftStrategy = new lifted1133();
        rightStrategy.g_588 = plusRight;
        rightStrategy.o_696 = node;
        leftStrategy.f_588 = plusLeft;
        leftStrategy.o_696 = node;
        term = split_2_0.instance.invoke(context, term, leftStrategy, rightStrategy);
        if (term == null)
          break Block1;
        // Plus, Mul, Div and Mod follow the same pattern as Minus, differing only in the
        // stratego_lib arithmetic operation applied to the pair.
        term = add_0_0.instance.invoke(context, term);
        if (term == null)
          break Block1;
        break Block0;
      } // end Plus
      term = input;
      TermReference mulLeft = new TermReference();
      TermReference mulRight = new TermReference();
      Block1:
      { // Mul
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consMul_2 != ((IStrategoAppl)term).getConstructor())
          break Block1;
        if(mulLeft.value == null)
          mulLeft.value = term.getSubterm(0);
        else if(mulLeft.value != term.getSubterm(0) && !mulLeft.value.match(term.getSubterm(0)))
          break Block1;
        if(mulRight.value == null)
          mulRight.value = term.getSubterm(1);
        else if(mulRight.value != term.getSubterm(1) && !mulRight.value.match(term.getSubterm(1)))
          break Block1;
        lifted1136 rightStrategy = new lifted1136();
        lifted1135 leftStrategy = new lifted1135();
        rightStrategy.b_588 = mulRight;
        rightStrategy.o_696 = node;
        leftStrategy.a_588 = mulLeft;
        leftStrategy.o_696 = node;
        term = split_2_0.instance.invoke(context, term, leftStrategy, rightStrategy);
        if (term == null)
          break Block1;
        term = mul_0_0.instance.invoke(context, term);
        if (term == null)
          break Block1;
        break Block0;
      } // end Mul
      term = input;
      TermReference divLeft = new TermReference();
      TermReference divRight = new TermReference();
      Block1:
      { // Div
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consDiv_2 != ((IStrategoAppl)term).getConstructor())
          break Block1;
        if(divLeft.value == null)
          divLeft.value = term.getSubterm(0);
        else if(divLeft.value != term.getSubterm(0) && !divLeft.value.match(term.getSubterm(0)))
          break Block1;
        if(divRight.value == null)
          divRight.value = term.getSubterm(1);
        else if(divRight.value != term.getSubterm(1) && !divRight.value.match(term.getSubterm(1)))
          break Block1;
        lifted1138 rightStrategy = new lifted1138();
        lifted1137 leftStrategy = new lifted1137();
        rightStrategy.w_587 = divRight;
        rightStrategy.o_696 = node;
        leftStrategy.v_587 = divLeft;
        leftStrategy.o_696 = node;
        term = split_2_0.instance.invoke(context, term, leftStrategy, rightStrategy);
        if (term == null)
          break Block1;
        // `div_0_0` divides the left operand by the right one, and its failure abandons the Div
        // case like any other failed step.
        term = div_0_0.instance.invoke(context, term);
        if (term == null)
          break Block1;
        break Block0;
      } // end Div
      term = input;
      TermReference modLeft = new TermReference();
      TermReference modRight = new TermReference();
      Block1:
      { // Mod
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consMod_2 != ((IStrategoAppl)term).getConstructor())
          break Block1;
        if(modLeft.value == null)
          modLeft.value = term.getSubterm(0);
        else if(modLeft.value != term.getSubterm(0) && !modLeft.value.match(term.getSubterm(0)))
          break Block1;
        if(modRight.value == null)
          modRight.value = term.getSubterm(1);
        else if(modRight.value != term.getSubterm(1) && !modRight.value.match(term.getSubterm(1)))
          break Block1;
        lifted1140 rightStrategy = new lifted1140();
        lifted1139 leftStrategy = new lifted1139();
        rightStrategy.r_587 = modRight;
        rightStrategy.o_696 = node;
        leftStrategy.q_587 = modLeft;
        leftStrategy.o_696 = node;
        term = split_2_0.instance.invoke(context, term, leftStrategy, rightStrategy);
        if (term == null)
          break Block1;
        term = mod_0_0.instance.invoke(context, term);
        if (term == null)
          break Block1;
        break Block0;
      } // end Mod
      term = input;
      TermReference unionLeft = new TermReference();
      TermReference unionRight = new TermReference();
      Block1:
      { // Union
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consUnion_2 != ((IStrategoAppl)term).getConstructor())
          break Block1;
        if(unionLeft.value == null)
          unionLeft.value = term.getSubterm(0);
        else if(unionLeft.value != term.getSubterm(0) && !unionLeft.value.match(term.getSubterm(0)))
          break Block1;
        if(unionRight.value == null)
          unionRight.value = term.getSubterm(1);
        else if(unionRight.value != term.getSubterm(1) && !unionRight.value.match(term.getSubterm(1)))
          break Block1;
        lifted1142 rightStrategy = new lifted1142();
        lifted1141 leftStrategy = new lifted1141();
        rightStrategy.m_587 = unionRight;
        rightStrategy.o_696 = node;
        leftStrategy.l_587 = unionLeft;
        leftStrategy.o_696 = node;
        // Union evaluates both operands, each typically producing a list of nodes, against the
        // same node.
        term = split_2_0.instance.invoke(context, term, leftStrategy, rightStrategy);
        if (term == null)
          break Block1;
        // `union_0_0` merges the two evaluated operands into a single list.
        term = union_0_0.instance.invoke(context, term);
        if (term == null)
          break Block1;
        break Block0;
      } // end Union
      term = input;
      IStrategoConstructor valueCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      // A Literal yields its payload unchanged, and the node plays no part in it.
      if(valueCons == editor_2._consLiteral_1)
      { term = term.getSubterm(0);
      } else
      { if(valueCons == editor_2._consNumeric_1)
        { // strings are converted to integers, other values are returned as is
          // For example, a payload given as the string "42" becomes the integer 42, while a
          // payload that is already an integer is returned without conversion.
          IStrategoTerm number = term.getSubterm(0);
          term = is_string_0_0.instance.invoke(context, number);
          if (term == null)
          { term = number;
            break Block0;
          }
          term = string_to_int_0_0.instance.invoke(context, term);
          if (term != null)
            break Block0;
          // If the string cannot be converted, the expression is restored and falls through to the
          // fragment below rather than failing here.
          term = input;
        }
        // remaining cases
        eval_0_1_fragment_0 fragment = new eval_0_1_fragment_0();
        // Every expression that no case above has accepted, except a Literal, ends up in this
        // fragment, which gets the same node holder as the lifted strategies.
        fragment.o_696 = node;
        term = fragment.invoke(context, term);
        // The fragment's failure is the only point where this method as a whole fails. The stack
        // frame is popped before null is returned.
        if (term == null)
        { context.popOnFailure();
          return null;
        }
      }
    } // end Block0
    // All successful cases reach this point, and it pops the frame pushed at the start.
    context.popOnSuccess();
    return term;
  }
}
