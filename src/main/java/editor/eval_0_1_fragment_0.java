/*
 * Evaluates one expression term of a small path-query language against the context term held in
 * the o_696 reference, and returns null when the expression has no result. Strings and integers
 * evaluate to themselves. Any other expression is matched against a fixed sequence of constructor
 * forms, and the first form that matches and succeeds supplies the result. Sub-expressions are
 * evaluated by calling eval_0_1 with the sub-expression and a context term. Axis, predicate and
 * operator forms hand shared references to lifted strategy objects, which run through library
 * strategies such as map, filter, collect_all and split. A form that does not apply puts the
 * expression term back before the next form is tried, so the order of the forms decides which one
 * wins.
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
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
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
import org.strategoxt.stratego_lib.length_0_0;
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
 * Evaluates a path expression against the context term held in {@code o_696}.
 */
final class eval_0_1_fragment_0 extends Strategy {
    // Context term the expression is evaluated against.
    TermReference o_696;

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term) {
        // The factory builds the singleton result lists of the path forms and the pair tuple that
        // index_0_0 consumes.
        ITermFactory termFactory = context.getFactory();
        // original keeps the expression because each is_* call below replaces term with null when
        // its test fails.
        IStrategoTerm original = term;
        IStrategoTerm stringTerm = null;
        stringTerm = term;
        // is_string_0_0 returns its input for a string and null otherwise, so the expression "abc"
        // ends at the final return as "abc" itself.
        term = is_string_0_0.instance.invoke(context, stringTerm);
        if (term == null) {
            // The string test failed and left term null, so the expression is restored from
            // original before the integer test.
            term = original;
            IStrategoTerm beforeIntTest = term;
            IStrategoTerm intTerm = null;
            intTerm = term;
            // An integer expression such as 7 likewise evaluates to itself. Only non-string,
            // non-integer terms reach the constructor forms below.
            term = is_int_0_0.instance.invoke(context, intTerm);
            if (term == null) {
                term = beforeIntTest;
                // callTerm lets each Call block below put the Call term back after its name,
                // argument shape or evaluation fails, so the next Call block sees it unchanged.
                IStrategoTerm callTerm = term;
                // Any term other than an application gets a null constructor
                // here, so none of the Call branches can match it.
                IStrategoConstructor callCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
                // Call("value", []) yields the context term only when that term is a string or an
                // integer. A context term of any other kind, or an unbound one, falls through to
                // the next Call form.
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm name = term.getSubterm(0);
                    // The name is compared by content, so any Call whose
                    // name is a string with these characters matches.
                    if (name.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString) name).stringValue())) {
                        IStrategoTerm args = term.getSubterm(1);
                        // "value" takes no arguments, and a non-empty
                        // argument list skips this form.
                        if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty() && o_696.value != null) {
                            // value keeps the context term because a failed is_string_0_0 leaves
                            // term null, and the integer test still needs the original.
                            term = o_696.value;
                            IStrategoTerm value = term;
                            term = is_string_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                            // A context of 12 passes here after failing the string test, so
                            // "value" returns 12.
                            term = is_int_0_0.instance.invoke(context, value);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                    // Any mismatch or failure inside the "value" form lands here with the Call
                    // term restored.
                    term = callTerm;
                }
                // Call("term", []) returns the context term whatever its kind, unlike "value",
                // which accepts only strings and integers. An unbound context makes it fall
                // through.
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm name = term.getSubterm(0);
                    if (name.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString) name).stringValue())) {
                        IStrategoTerm args = term.getSubterm(1);
                        if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty() && o_696.value != null) {
                            term = o_696.value;
                            return term;
                        }
                    }
                    // The Call term is put back so the "not" form can read its name and arguments.
                    term = callTerm;
                }
                // Call("not", [e]) needs exactly one argument: the head is the operand, and the
                // tail must be the empty list. Both an empty and a longer argument list skip the
                // form.
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm operand = null;
                    IStrategoTerm name = term.getSubterm(0);
                    if (name.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString) name).stringValue())) {
                        IStrategoTerm args = term.getSubterm(1);
                        if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty()) {
                            operand = ((IStrategoList) args).head();
                            IStrategoTerm rest = ((IStrategoList) args).tail();
                            if (rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList) rest).isEmpty()) {
                                IStrategoTerm beforeNot = term;
                                // The operand is evaluated against the same context. "not"
                                // succeeds, returning the Call term itself, only when that
                                // evaluation yields null. When the operand does have a result,
                                // control falls through with the Call term restored.
                                term = eval_0_1.instance.invoke(context, operand, o_696.value);
                                if (term == null) {
                                    term = beforeNot;
                                    return term;
                                }
                            }
                        }
                    }
                    // Reached when "not" does not apply or its operand had a result.
                    term = callTerm;
                }
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm name = term.getSubterm(0);
                    // Call("true", []) succeeds with the context term, so it holds whenever a
                    // context term is bound and fails only when none is.
                    if (name.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString) name).stringValue())) {
                        IStrategoTerm args = term.getSubterm(1);
                        if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty() && o_696.value != null) {
                            term = o_696.value;
                            return term;
                        }
                    }
                    // The Call term is restored for the remaining Call forms.
                    term = callTerm;
                }
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm name = term.getSubterm(0);
                    if (name.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString) name).stringValue())) {
                        IStrategoTerm args = term.getSubterm(1);
                        if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty()) {}
                    }
                    term = callTerm;
                }
                // Call("string-length", []) measures the context term. is_string_0_0 fails for
                // non-strings, explode_string_0_0 turns the string into a list of character codes,
                // and length_0_0 counts them, so a context "abc" gives 3.
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm name = term.getSubterm(0);
                    if (name.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString) name).stringValue())) {
                        IStrategoTerm args = term.getSubterm(1);
                        if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty() && o_696.value != null) {
                            term = is_string_0_0.instance.invoke(context, o_696.value);
                            if (term != null) {
                                term = explode_string_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    term = length_0_0.instance.invoke(context, term);
                                    if (term != null) {
                                        return term;
                                    }
                                }
                            }
                        }
                    }
                    term = callTerm;
                }
                // The one-argument form evaluates its operand against the context and measures
                // that result instead. If the operand evaluates to "hello", the result is 5. A
                // non-string result, or a failed evaluation, makes the form fall through.
                if (callCons == editor_2._consCall_2) {
                    IStrategoTerm operand = null;
                    IStrategoTerm name = term.getSubterm(0);
                    if (name.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString) name).stringValue())) {
                        IStrategoTerm args = term.getSubterm(1);
                        if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty()) {
                            operand = ((IStrategoList) args).head();
                            IStrategoTerm rest = ((IStrategoList) args).tail();
                            if (rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList) rest).isEmpty()) {
                                term = eval_0_1.instance.invoke(context, operand, o_696.value);
                                if (term != null) {
                                    term = is_string_0_0.instance.invoke(context, term);
                                    if (term != null) {
                                        term = explode_string_0_0.instance.invoke(context, term);
                                        if (term != null) {
                                            term = length_0_0.instance.invoke(context, term);
                                            if (term != null) {
                                                return term;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The Call term is restored. No later form matches the Call constructor, so an
                    // unmatched Call ends in null.
                    term = callTerm;
                }
                // Step(source, target) evaluates source against the context and then evaluates
                // target with that result as the new context. beforeStep lets the later forms
                // restart from the Step term if any part fails.
                IStrategoTerm beforeStep = term;
                IStrategoTerm stepSource = null;
                // stepTarget is a fresh reference whose value starts null. The reference object,
                // not just its value, is later handed to the lifted strategy for list results.
                TermReference stepTarget = new TermReference();
                IStrategoTerm stepContext = null;
                l1: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) term).getConstructor()) {
                        stepSource = term.getSubterm(0);
                        // Because the reference is new, this binds it to the target subterm. The
                        // match comparison applies only to a reference that is already bound.
                        if (stepTarget.value == null) {
                            stepTarget.value = term.getSubterm(1);
                        } else if (stepTarget.value != term.getSubterm(1) && !stepTarget.value.match(term.getSubterm(1))) {
                            break l1;
                        }
                        // The source is evaluated with the current context term, and a null result
                        // ends the Step attempt.
                        term = eval_0_1.instance.invoke(context, stepSource, o_696.value);
                        if (term != null) {
                            IStrategoTerm stepResult = term;
                            // stepResult keeps the evaluated source, because is_list_0_0 returns
                            // null for a non-list and overwrites term.
                            term = is_list_0_0.instance.invoke(context, term);
                            if (term == null) {
                                term = stepResult;
                                stepContext = stepResult;
                                // A non-list source result becomes the single context for target,
                                // whose result is returned as it stands.
                                if (stepTarget.value != null) {
                                    term = eval_0_1.instance.invoke(context, stepTarget.value, stepContext);
                                    if (term != null) {
                                        return term;
                                    }
                                }
                            } else {
                                // evaluate the step on every element of the list result
                                lifted1143 mapStep = new lifted1143();
                                // mapStep shares the stepTarget reference itself, so it reads the
                                // target bound above.
                                mapStep.m_586 = stepTarget;
                                // map_1_0 fails as a whole if the lifted strategy fails on any
                                // element. On success, concat_0_0 flattens the per-element lists
                                // one level, so [[a], [], [b, c]] becomes [a, b, c].
                                term = map_1_0.instance.invoke(context, term, mapStep);
                                if (term != null) {
                                    term = concat_0_0.instance.invoke(context, term);
                                    if (term != null) {
                                        return term;
                                    }
                                }
                            }
                        }
                    }
                }
                // Every failed Step attempt, and every non-Step term, continues from the restored
                // expression.
                term = beforeStep;
                IStrategoTerm beforePath = term;
                // The constructor is read once for the RootPath, AbsPath and self-axis checks.
                // Non-applications get null and match none of them.
                IStrategoConstructor pathCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
                // RootPath yields a one-element list holding the context term, so context t gives
                // [t]. With no context bound, it falls through.
                if (pathCons == editor_2._consRootPath_0) {
                    if (o_696.value != null) {
                        term = termFactory.makeListCons(o_696.value, (IStrategoList) editor_2.constNil0);
                        return term;
                    }
                    // Only an unbound context reaches this restore inside the RootPath branch.
                    term = beforePath;
                }
                // AbsPath(p) evaluates its inner path against the same context term it was given.
                // A failed evaluation falls through to the later forms.
                if (pathCons == editor_2._consAbsPath_1) {
                    IStrategoTerm path = null;
                    path = term.getSubterm(0);
                    // The result of the inner path is returned directly, without being wrapped in
                    // a list.
                    term = eval_0_1.instance.invoke(context, path, o_696.value);
                    if (term != null) {
                        return term;
                    }
                    // The AbsPath term is put back for the axis checks.
                    term = beforePath;
                }
                // FwdStep(AxisSelf, test) returns once its axis matches. A failing test gives the
                // empty list, and a result r gives [r].
                if (pathCons == editor_2._consFwdStep_2) {
                    IStrategoTerm selfTest = null;
                    IStrategoTerm axis = term.getSubterm(0);
                    if (axis.getTermType() == IStrategoTerm.APPL
                            && editor_2._consAxisSelf_0 == ((IStrategoAppl) axis).getConstructor()) {
                        selfTest = term.getSubterm(1);
                        // The node test is evaluated with the current context term as its context.
                        term = eval_0_1.instance.invoke(context, selfTest, o_696.value);
                        if (term == null) {
                            term = editor_2.constNil0;
                            return term;
                        }
                        // Wrapping the single result keeps the self axis list-valued like the
                        // other axes, so a test returning t gives [t].
                        term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                        return term;
                    }
                    // The step had another axis, so the FwdStep term is restored for the next axis
                    // check.
                    term = beforePath;
                }
                IStrategoTerm beforeDescendant = term;
                // descendantTest is fresh, so the node test below is bound into it and then read
                // through the reference by lifted1144.
                TermReference descendantTest = new TermReference();
                l2: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
                        IStrategoTerm axis = term.getSubterm(0);
                        if (axis.getTermType() == IStrategoTerm.APPL
                                && editor_2._consAxisDescendant_0 == ((IStrategoAppl) axis).getConstructor()) {
                            if (descendantTest.value == null) {
                                descendantTest.value = term.getSubterm(1);
                            } else if (descendantTest.value != term.getSubterm(1) && !descendantTest.value.match(term.getSubterm(1))) {
                                break l2;
                            }
                            // The descendant axis runs only with a bound context. Without one, the
                            // form falls through.
                            if (o_696.value != null) {
                                term = o_696.value;
                                lifted1144 mapDescendant = new lifted1144();
                                mapDescendant.b_586 = descendantTest;
                                // map_1_0 applies lifted1144 to each element of the context term
                                // taken as a list, and concat_0_0 flattens the per-element result
                                // lists into one. A failure of either makes the form fall through.
                                term = map_1_0.instance.invoke(context, term, mapDescendant);
                                if (term != null) {
                                    term = concat_0_0.instance.invoke(context, term);
                                    if (term != null) {
                                        return term;
                                    }
                                }
                            }
                        }
                    }
                }
                // The expression is restored whether the axis differed or the descendant
                // evaluation failed.
                term = beforeDescendant;
                IStrategoTerm beforeDescendantOrSelf = term;
                // Like the other lifted forms, the descendant-or-self test is handed over through
                // a fresh reference rather than as a value.
                TermReference descendantOrSelfTest = new TermReference();
                l3: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
                        IStrategoTerm axis = term.getSubterm(0);
                        if (axis.getTermType() == IStrategoTerm.APPL
                                && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl) axis).getConstructor()) {
                            if (descendantOrSelfTest.value == null) {
                                descendantOrSelfTest.value = term.getSubterm(1);
                            } else if (descendantOrSelfTest.value != term.getSubterm(1) && !descendantOrSelfTest.value.match(term.getSubterm(1))) {
                                break l3;
                            }
                            if (o_696.value != null) {
                                term = o_696.value;
                                lifted1146 collectTest = new lifted1146();
                                collectTest.y_585 = descendantOrSelfTest;
                                // collect_all_1_0 walks the context term together with its
                                // subterms and gathers the results of lifted1146, which reads the
                                // bound node test through collectTest.
                                term = collect_all_1_0.instance.invoke(context, term, collectTest);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                }
                // Restored for the child-axis check.
                term = beforeDescendantOrSelf;
                IStrategoTerm beforeChild = term;
                // childTest carries the node test of the child axis to lifted1147.
                TermReference childTest = new TermReference();
                l4: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
                        IStrategoTerm axis = term.getSubterm(0);
                        if (axis.getTermType() == IStrategoTerm.APPL
                                && editor_2._consAxisChild_0 == ((IStrategoAppl) axis).getConstructor()) {
                            if (childTest.value == null) {
                                childTest.value = term.getSubterm(1);
                            } else if (childTest.value != term.getSubterm(1) && !childTest.value.match(term.getSubterm(1))) {
                                break l4;
                            }
                            if (o_696.value != null) {
                                term = o_696.value;
                                // SSL_get_arguments gives the direct subterms of the context term,
                                // so a context f(a, b) yields [a, b]. For an application, only
                                // those children, not deeper subterms, are considered.
                                IStrategoTerm childArgs = context.invokePrimitive("SSL_get_arguments", term,
                                        Term.NO_STRATEGIES, new IStrategoTerm[]{term});
                                term = childArgs;
                                lifted1147 childFilter = new lifted1147();
                                childFilter.v_585 = childTest;
                                // filter_1_0 keeps what lifted1147 returns for the children it
                                // accepts, so a context with no matching children gives the empty
                                // list.
                                term = filter_1_0.instance.invoke(context, term, childFilter);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                }
                // Restored for the annotation and indexed-child axis checks.
                term = beforeChild;
                IStrategoTerm beforeAxisStep = term;
                // The constructor is read once for the two FwdStep checks that follow.
                IStrategoConstructor axisStepCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
                if (axisStepCons == editor_2._consFwdStep_2) {
                    IStrategoTerm annotationTest = null;
                    IStrategoTerm axis = term.getSubterm(0);
                    // FwdStep(AxisAnnotation, test) returns once its axis matches. It gives the
                    // empty list when the context has no annotations, when no context is bound, or
                    // when the test fails. Otherwise it gives [result].
                    if (axis.getTermType() == IStrategoTerm.APPL
                            && editor_2._consAxisAnnotation_0 == ((IStrategoAppl) axis).getConstructor()) {
                        annotationTest = term.getSubterm(1);
                        IStrategoTerm beforeAnnos = term;
                        if (o_696.value != null) {
                            term = o_696.value;
                            IStrategoTerm current = term;
                            // has_annos_0_0 returns null for a term without annotations. That case
                            // yields the empty list without evaluating the test at all.
                            term = has_annos_0_0.instance.invoke(context, term);
                            if (term == null) {
                                term = current;
                                term = editor_2.constNil0;
                                return term;
                            }
                        }
                        // Reached with annotations present or with no context bound. The test is
                        // taken from the step's second subterm.
                        term = beforeAnnos;
                        IStrategoTerm annoStep = null;
                        term = annotationTest;
                        annoStep = annotationTest;
                        if (o_696.value != null) {
                            term = get_annotations_0_0.instance.invoke(context, o_696.value);
                            if (term != null) {
                                // The whole annotation list is the context for the test, not each
                                // annotation separately. A term annotated with a and b makes the
                                // test see [a, b], and a result r is returned as [r].
                                term = eval_0_1.instance.invoke(context, annoStep, term);
                                if (term != null) {
                                    term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                                    return term;
                                }
                            }
                        }
                        // A missing context, a failed annotation lookup or a failed test ends here
                        // with the empty list instead of trying later forms.
                        term = editor_2.constNil0;
                        return term;
                    }
                    // Only a FwdStep with another axis reaches this restore.
                    term = beforeAxisStep;
                }
                // FwdStep(AxisChildIndexed(i), _) picks one child by position. The index comes
                // from the axis term, and the step's second subterm is not read.
                if (axisStepCons == editor_2._consFwdStep_2) {
                    IStrategoTerm index = null;
                    IStrategoTerm indexArgs = null;
                    IStrategoTerm axis = term.getSubterm(0);
                    if (axis.getTermType() == IStrategoTerm.APPL
                            && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl) axis).getConstructor()) {
                        // index is the axis's only subterm. The branch is taken only when a
                        // context term is bound.
                        index = axis.getSubterm(0);
                        if (o_696.value != null) {
                            term = o_696.value;
                            IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term,
                                    Term.NO_STRATEGIES, new IStrategoTerm[]{term});
                            indexArgs = arguments;
                            // The index term goes through make_int_0_0, and its result is paired
                            // with the child list into the (n, list) tuple that index_0_0 expects.
                            term = make_int_0_0.instance.invoke(context, index);
                            if (term != null) {
                                term = termFactory.makeTuple(new IStrategoTerm[]{term, indexArgs});
                                // index_0_0 counts from 1, so index 2 over children [a, b, c]
                                // gives b, which is returned as [b].
                                term = index_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                                    return term;
                                }
                            }
                            // An index that cannot be converted, or that lies outside the child
                            // list, yields the empty list. Only an unbound context lets this form
                            // fall through.
                            term = editor_2.constNil0;
                            return term;
                        }
                    }
                    // Restored for the Predicate form.
                    term = beforeAxisStep;
                }
                IStrategoTerm beforePredicate = term;
                IStrategoTerm predicateSource = null;
                // Predicate(source, test) binds its test into predicateTest, which lifted1148
                // reads through the reference.
                TermReference predicateTest = new TermReference();
                l5: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl) term).getConstructor()) {
                        predicateSource = term.getSubterm(0);
                        if (predicateTest.value == null) {
                            predicateTest.value = term.getSubterm(1);
                        } else if (predicateTest.value != term.getSubterm(1) && !predicateTest.value.match(term.getSubterm(1))) {
                            break l5;
                        }
                        // The source is evaluated against the current context, and its result is
                        // then filtered.
                        term = eval_0_1.instance.invoke(context, predicateSource, o_696.value);
                        if (term != null) {
                            lifted1148 predicateFilter = new lifted1148();
                            predicateFilter.c_585 = predicateTest;
                            // filter_1_0 processes the source result as a list and keeps only what
                            // lifted1148 returns for the elements it accepts. A failing filter
                            // makes the form fall through.
                            term = filter_1_0.instance.invoke(context, term, predicateFilter);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                // Restored for the node tests, which all read the constructor captured next.
                term = beforePredicate;
                IStrategoTerm beforeNodeTest = term;
                // NameTest(c) succeeds with the context term when the constructor reported by
                // SSL_get_constructor equals c, compared first by identity and then by match.
                // NameTest("Plus") accepts a context Plus(x, y).
                IStrategoConstructor nodeTestCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
                if (nodeTestCons == editor_2._consNameTest_1) {
                    IStrategoTerm expectedCons = null;
                    expectedCons = term.getSubterm(0);
                    if (o_696.value != null) {
                        term = o_696.value;
                        // The primitive reads the constructor of the bound context term, and only
                        // that term is returned on a match.
                        IStrategoTerm actualCons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
                                new IStrategoTerm[]{term});
                        if (actualCons == expectedCons || expectedCons.match(actualCons)) {
                            return term;
                        }
                    }
                    term = beforeNodeTest;
                }
                // Wildcard accepts any bound context term and returns it unchanged. Only an
                // unbound context falls through.
                if (nodeTestCons == editor_2._consWildcard_0) {
                    if (o_696.value != null) {
                        term = o_696.value;
                        return term;
                    }
                    term = beforeNodeTest;
                }
                if (nodeTestCons == editor_2._consConsTest_0) {
                    // succeeds only for terms that are not strings, ints, tuples or lists
                    if (o_696.value != null) {
                        // Each kind test below restores the context term from its saved copy
                        // before the next test, because a failed is_* call returns null.
                        term = o_696.value;
                        IStrategoTerm beforeStringTest = term;
                        term = is_string_0_0.instance.invoke(context, term);
                        if (term == null) {
                            term = beforeStringTest;
                            IStrategoTerm beforeIntCheck = term;
                            term = is_int_0_0.instance.invoke(context, term);
                            if (term == null) {
                                term = beforeIntCheck;
                                IStrategoTerm beforeTupleTest = term;
                                term = is_tuple_0_0.instance.invoke(context, term);
                                if (term == null) {
                                    term = beforeTupleTest;
                                    IStrategoTerm beforeListTest = term;
                                    term = is_list_0_0.instance.invoke(context, term);
                                    if (term == null) {
                                        term = beforeListTest;
                                        return term;
                                    }
                                }
                            }
                        }
                    }
                    term = beforeNodeTest;
                }
                // AnnotationTest passes the context term to has_annotation_0_0 and returns
                // whatever it yields. A null result, or an unbound context, falls through.
                if (nodeTestCons == editor_2._consAnnotationTest_0) {
                    if (o_696.value != null) {
                        term = has_annotation_0_0.instance.invoke(context, o_696.value);
                        if (term != null) {
                            return term;
                        }
                    }
                    term = beforeNodeTest;
                }
                // The list, tuple, string and int tests share one pattern: the matching is_*
                // strategy returns the context term when it has that kind and null otherwise, and
                // null falls through to the next form.
                if (nodeTestCons == editor_2._consListTest_0) {
                    if (o_696.value != null) {
                        term = is_list_0_0.instance.invoke(context, o_696.value);
                        if (term != null) {
                            return term;
                        }
                    }
                    term = beforeNodeTest;
                }
                if (nodeTestCons == editor_2._consTupleTest_0) {
                    if (o_696.value != null) {
                        term = is_tuple_0_0.instance.invoke(context, o_696.value);
                        if (term != null) {
                            return term;
                        }
                    }
                    term = beforeNodeTest;
                }
                if (nodeTestCons == editor_2._consStringTest_0) {
                    if (o_696.value != null) {
                        term = is_string_0_0.instance.invoke(context, o_696.value);
                        if (term != null) {
                            return term;
                        }
                    }
                    term = beforeNodeTest;
                }
                if (nodeTestCons == editor_2._consIntTest_0) {
                    if (o_696.value != null) {
                        term = is_int_0_0.instance.invoke(context, o_696.value);
                        if (term != null) {
                            return term;
                        }
                    }
                    term = beforeNodeTest;
                }
                // Eq(l, r) and the binary operators after it bind both operands into fresh
                // references and evaluate them through a pair of lifted strategies.
                IStrategoTerm beforeEq = term;
                TermReference eqLeft = new TermReference();
                // eqLeft and eqRight are new, so both bindings below succeed, and the lifted
                // strategies read the operands through them.
                TermReference eqRight = new TermReference();
                l6: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (eqLeft.value == null) {
                            eqLeft.value = term.getSubterm(0);
                        } else if (eqLeft.value != term.getSubterm(0) && !eqLeft.value.match(term.getSubterm(0))) {
                            break l6;
                        }
                        if (eqRight.value == null) {
                            eqRight.value = term.getSubterm(1);
                        } else if (eqRight.value != term.getSubterm(1) && !eqRight.value.match(term.getSubterm(1))) {
                            break l6;
                        }
                        // Both lifted strategies get the same o_696 reference object, so they
                        // evaluate against the context bound in this strategy rather than a copy
                        // of it.
                        lifted1150 evalEqRight = new lifted1150();
                        lifted1149 evalEqLeft = new lifted1149();
                        evalEqRight.o_584 = eqRight;
                        evalEqRight.o_696 = o_696;
                        evalEqLeft.n_584 = eqLeft;
                        evalEqLeft.o_696 = o_696;
                        // split_2_0 applies both lifted strategies to the Eq term and pairs their
                        // results as (x, y). eq_0_0 succeeds on equal components, so operands
                        // evaluating to 3 and 3 return the result of eq_0_0, while 3 and 4 fall
                        // through.
                        term = split_2_0.instance.invoke(context, term, evalEqLeft, evalEqRight);
                        if (term != null) {
                            term = eq_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeEq;
                // Neq(l, r) inverts Eq: it returns the evaluated pair only when eq_0_0 fails on
                // it. (3, 4) is returned and (3, 3) falls through.
                IStrategoTerm beforeNeq = term;
                TermReference neqLeft = new TermReference();
                TermReference neqRight = new TermReference();
                l7: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (neqLeft.value == null) {
                            neqLeft.value = term.getSubterm(0);
                        } else if (neqLeft.value != term.getSubterm(0) && !neqLeft.value.match(term.getSubterm(0))) {
                            break l7;
                        }
                        if (neqRight.value == null) {
                            neqRight.value = term.getSubterm(1);
                        } else if (neqRight.value != term.getSubterm(1) && !neqRight.value.match(term.getSubterm(1))) {
                            break l7;
                        }
                        lifted1152 evalNeqRight = new lifted1152();
                        lifted1151 evalNeqLeft = new lifted1151();
                        evalNeqRight.j_584 = neqRight;
                        evalNeqRight.o_696 = o_696;
                        evalNeqLeft.i_584 = neqLeft;
                        evalNeqLeft.o_696 = o_696;
                        term = split_2_0.instance.invoke(context, term, evalNeqLeft, evalNeqRight);
                        if (term != null) {
                            // operands keeps the pair, because the failed eq_0_0 leaves term null
                            // and the pair is the result.
                            IStrategoTerm operands = term;
                            term = eq_0_0.instance.invoke(context, term);
                            if (term == null) {
                                term = operands;
                                return term;
                            }
                        }
                    }
                }
                term = beforeNeq;
                // Gt, Geq, Lt and Leq follow the Eq shape and differ only in the library
                // comparison applied to the pair. gt_0_0 succeeds for (5, 3) and fails for (3, 5).
                IStrategoTerm beforeGt = term;
                TermReference gtLeft = new TermReference();
                TermReference gtRight = new TermReference();
                l8: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (gtLeft.value == null) {
                            gtLeft.value = term.getSubterm(0);
                        } else if (gtLeft.value != term.getSubterm(0) && !gtLeft.value.match(term.getSubterm(0))) {
                            break l8;
                        }
                        if (gtRight.value == null) {
                            gtRight.value = term.getSubterm(1);
                        } else if (gtRight.value != term.getSubterm(1) && !gtRight.value.match(term.getSubterm(1))) {
                            break l8;
                        }
                        lifted1154 evalGtRight = new lifted1154();
                        lifted1153 evalGtLeft = new lifted1153();
                        evalGtRight.e_584 = gtRight;
                        evalGtRight.o_696 = o_696;
                        evalGtLeft.d_584 = gtLeft;
                        evalGtLeft.o_696 = o_696;
                        term = split_2_0.instance.invoke(context, term, evalGtLeft, evalGtRight);
                        if (term != null) {
                            term = gt_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeGt;
                // geq_0_0 also accepts equal values, so (3, 3) succeeds here even though it fails
                // Gt.
                IStrategoTerm beforeGeq = term;
                TermReference geqLeft = new TermReference();
                TermReference geqRight = new TermReference();
                l9: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (geqLeft.value == null) {
                            geqLeft.value = term.getSubterm(0);
                        } else if (geqLeft.value != term.getSubterm(0) && !geqLeft.value.match(term.getSubterm(0))) {
                            break l9;
                        }
                        if (geqRight.value == null) {
                            geqRight.value = term.getSubterm(1);
                        } else if (geqRight.value != term.getSubterm(1) && !geqRight.value.match(term.getSubterm(1))) {
                            break l9;
                        }
                        lifted1156 evalGeqRight = new lifted1156();
                        lifted1155 evalGeqLeft = new lifted1155();
                        evalGeqRight.z_583 = geqRight;
                        evalGeqRight.o_696 = o_696;
                        evalGeqLeft.y_583 = geqLeft;
                        evalGeqLeft.o_696 = o_696;
                        term = split_2_0.instance.invoke(context, term, evalGeqLeft, evalGeqRight);
                        if (term != null) {
                            term = geq_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeGeq;
                // lt_0_0 succeeds when the first value is smaller, as for (2, 9), and fails for
                // (9, 9).
                IStrategoTerm beforeLt = term;
                TermReference ltLeft = new TermReference();
                TermReference ltRight = new TermReference();
                l10: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (ltLeft.value == null) {
                            ltLeft.value = term.getSubterm(0);
                        } else if (ltLeft.value != term.getSubterm(0) && !ltLeft.value.match(term.getSubterm(0))) {
                            break l10;
                        }
                        if (ltRight.value == null) {
                            ltRight.value = term.getSubterm(1);
                        } else if (ltRight.value != term.getSubterm(1) && !ltRight.value.match(term.getSubterm(1))) {
                            break l10;
                        }
                        lifted1158 evalLtRight = new lifted1158();
                        lifted1157 evalLtLeft = new lifted1157();
                        evalLtRight.u_583 = ltRight;
                        evalLtRight.o_696 = o_696;
                        evalLtLeft.t_583 = ltLeft;
                        evalLtLeft.o_696 = o_696;
                        term = split_2_0.instance.invoke(context, term, evalLtLeft, evalLtRight);
                        if (term != null) {
                            term = lt_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeLt;
                // leq_0_0 succeeds both for (2, 9) and for (9, 9).
                IStrategoTerm beforeLeq = term;
                TermReference leqLeft = new TermReference();
                TermReference leqRight = new TermReference();
                l11: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (leqLeft.value == null) {
                            leqLeft.value = term.getSubterm(0);
                        } else if (leqLeft.value != term.getSubterm(0) && !leqLeft.value.match(term.getSubterm(0))) {
                            break l11;
                        }
                        if (leqRight.value == null) {
                            leqRight.value = term.getSubterm(1);
                        } else if (leqRight.value != term.getSubterm(1) && !leqRight.value.match(term.getSubterm(1))) {
                            break l11;
                        }
                        lifted1160 evalLeqRight = new lifted1160();
                        lifted1159 evalLeqLeft = new lifted1159();
                        evalLeqRight.p_583 = leqRight;
                        evalLeqRight.o_696 = o_696;
                        evalLeqLeft.o_583 = leqLeft;
                        evalLeqLeft.o_696 = o_696;
                        term = split_2_0.instance.invoke(context, term, evalLeqLeft, evalLeqRight);
                        if (term != null) {
                            term = leq_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeLeq;
                // The constructor is read once for the Or and And checks.
                IStrategoTerm beforeLogic = term;
                IStrategoConstructor logicCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
                if (logicCons == editor_2._consOr_2) {
                    IStrategoTerm orLeft = null;
                    IStrategoTerm orRight = null;
                    orLeft = term.getSubterm(0);
                    orRight = term.getSubterm(1);
                    // Or(l, r) tries l against the context first. r is evaluated only if l fails,
                    // and the first result is returned. If both fail, the form falls through.
                    term = eval_0_1.instance.invoke(context, orLeft, o_696.value);
                    if (term != null) {
                        return term;
                    }
                    term = eval_0_1.instance.invoke(context, orRight, o_696.value);
                    if (term != null) {
                        return term;
                    }
                    term = beforeLogic;
                }
                // And(l, r) threads results: r is evaluated with l's result as its context, not
                // with the original context. If l yields [a], r sees [a] as its context term.
                if (logicCons == editor_2._consAnd_2) {
                    IStrategoTerm andLeft = null;
                    IStrategoTerm andRight = null;
                    andLeft = term.getSubterm(0);
                    andRight = term.getSubterm(1);
                    term = eval_0_1.instance.invoke(context, andLeft, o_696.value);
                    if (term != null) {
                        // A failure of either side restores the And term and moves on to the
                        // arithmetic forms.
                        term = eval_0_1.instance.invoke(context, andRight, term);
                        if (term != null) {
                            return term;
                        }
                    }
                    term = beforeLogic;
                }
                // Minus(l, r) subtracts the right value from the left with subt_0_0 on the split
                // pair, so (10, 4) gives 6.
                IStrategoTerm beforeMinus = term;
                TermReference minusLeft = new TermReference();
                TermReference minusRight = new TermReference();
                l12: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (minusLeft.value == null) {
                            minusLeft.value = term.getSubterm(0);
                        } else if (minusLeft.value != term.getSubterm(0) && !minusLeft.value.match(term.getSubterm(0))) {
                            break l12;
                        }
                        if (minusRight.value == null) {
                            minusRight.value = term.getSubterm(1);
                        } else if (minusRight.value != term.getSubterm(1) && !minusRight.value.match(term.getSubterm(1))) {
                            break l12;
                        }
                        lifted1162 evalMinusRight = new lifted1162();
                        lifted1161 evalMinusLeft = new lifted1161();
                        evalMinusRight.z_582 = minusRight;
                        evalMinusRight.o_696 = o_696;
                        evalMinusLeft.y_582 = minusLeft;
                        evalMinusLeft.o_696 = o_696;
                        // A failed operand evaluation makes split_2_0 return null, and the form
                        // falls through.
                        term = split_2_0.instance.invoke(context, term, evalMinusLeft, evalMinusRight);
                        if (term != null) {
                            term = subt_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeMinus;
                // UMinus(e) binds only its single operand, which evalNegated reads through the
                // reference.
                IStrategoTerm beforeUMinus = term;
                TermReference negated = new TermReference();
                l13: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl) term).getConstructor()) {
                        if (negated.value == null) {
                            negated.value = term.getSubterm(0);
                        } else if (negated.value != term.getSubterm(0) && !negated.value.match(term.getSubterm(0))) {
                            break l13;
                        }
                        lifted1164 evalNegated = new lifted1164();
                        evalNegated.u_582 = negated;
                        evalNegated.o_696 = o_696;
                        // The first component of the pair comes from lifted1163.instance, a shared
                        // instance given no references. The second component is e's value, and
                        // subt_0_0 subtracts that value from the first component.
                        term = split_2_0.instance.invoke(context, term, lifted1163.instance, evalNegated);
                        if (term != null) {
                            term = subt_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeUMinus;
                // Plus(l, r) sums the pair with add_0_0, so (2, 3) gives 5.
                IStrategoTerm beforePlus = term;
                TermReference plusLeft = new TermReference();
                TermReference plusRight = new TermReference();
                l14: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (plusLeft.value == null) {
                            plusLeft.value = term.getSubterm(0);
                        } else if (plusLeft.value != term.getSubterm(0) && !plusLeft.value.match(term.getSubterm(0))) {
                            break l14;
                        }
                        if (plusRight.value == null) {
                            plusRight.value = term.getSubterm(1);
                        } else if (plusRight.value != term.getSubterm(1) && !plusRight.value.match(term.getSubterm(1))) {
                            break l14;
                        }
                        lifted1166 evalPlusRight = new lifted1166();
                        lifted1165 evalPlusLeft = new lifted1165();
                        evalPlusRight.q_582 = plusRight;
                        evalPlusRight.o_696 = o_696;
                        evalPlusLeft.p_582 = plusLeft;
                        evalPlusLeft.o_696 = o_696;
                        term = split_2_0.instance.invoke(context, term, evalPlusLeft, evalPlusRight);
                        if (term != null) {
                            term = add_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforePlus;
                // Mul(l, r) multiplies the pair with mul_0_0, so (4, 3) gives 12.
                IStrategoTerm beforeMul = term;
                TermReference mulLeft = new TermReference();
                TermReference mulRight = new TermReference();
                l15: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (mulLeft.value == null) {
                            mulLeft.value = term.getSubterm(0);
                        } else if (mulLeft.value != term.getSubterm(0) && !mulLeft.value.match(term.getSubterm(0))) {
                            break l15;
                        }
                        if (mulRight.value == null) {
                            mulRight.value = term.getSubterm(1);
                        } else if (mulRight.value != term.getSubterm(1) && !mulRight.value.match(term.getSubterm(1))) {
                            break l15;
                        }
                        lifted1168 evalMulRight = new lifted1168();
                        lifted1167 evalMulLeft = new lifted1167();
                        evalMulRight.l_582 = mulRight;
                        evalMulRight.o_696 = o_696;
                        evalMulLeft.k_582 = mulLeft;
                        evalMulLeft.o_696 = o_696;
                        term = split_2_0.instance.invoke(context, term, evalMulLeft, evalMulRight);
                        if (term != null) {
                            term = mul_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeMul;
                // Div(l, r) divides the first value by the second with div_0_0, so (8, 2) gives 4.
                // A failure in either evaluation or in div_0_0 falls through.
                IStrategoTerm beforeDiv = term;
                TermReference divLeft = new TermReference();
                TermReference divRight = new TermReference();
                l16: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (divLeft.value == null) {
                            divLeft.value = term.getSubterm(0);
                        } else if (divLeft.value != term.getSubterm(0) && !divLeft.value.match(term.getSubterm(0))) {
                            break l16;
                        }
                        if (divRight.value == null) {
                            divRight.value = term.getSubterm(1);
                        } else if (divRight.value != term.getSubterm(1) && !divRight.value.match(term.getSubterm(1))) {
                            break l16;
                        }
                        lifted1170 evalDivRight = new lifted1170();
                        lifted1169 evalDivLeft = new lifted1169();
                        evalDivRight.g_582 = divRight;
                        evalDivRight.o_696 = o_696;
                        evalDivLeft.f_582 = divLeft;
                        evalDivLeft.o_696 = o_696;
                        term = split_2_0.instance.invoke(context, term, evalDivLeft, evalDivRight);
                        if (term != null) {
                            term = div_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeDiv;
                // Mod(l, r) gives the remainder with mod_0_0, so (7, 3) gives 1.
                IStrategoTerm beforeMod = term;
                TermReference modLeft = new TermReference();
                TermReference modRight = new TermReference();
                l17: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (modLeft.value == null) {
                            modLeft.value = term.getSubterm(0);
                        } else if (modLeft.value != term.getSubterm(0) && !modLeft.value.match(term.getSubterm(0))) {
                            break l17;
                        }
                        if (modRight.value == null) {
                            modRight.value = term.getSubterm(1);
                        } else if (modRight.value != term.getSubterm(1) && !modRight.value.match(term.getSubterm(1))) {
                            break l17;
                        }
                        lifted1172 evalModRight = new lifted1172();
                        lifted1171 evalModLeft = new lifted1171();
                        evalModRight.b_582 = modRight;
                        evalModRight.o_696 = o_696;
                        evalModLeft.a_582 = modLeft;
                        evalModLeft.o_696 = o_696;
                        term = split_2_0.instance.invoke(context, term, evalModLeft, evalModRight);
                        if (term != null) {
                            term = mod_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeMod;
                // Union(l, r) evaluates both sides against the same context before combining them.
                IStrategoTerm beforeUnion = term;
                TermReference unionLeft = new TermReference();
                TermReference unionRight = new TermReference();
                l18: {
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl) term).getConstructor()) {
                        if (unionLeft.value == null) {
                            unionLeft.value = term.getSubterm(0);
                        } else if (unionLeft.value != term.getSubterm(0) && !unionLeft.value.match(term.getSubterm(0))) {
                            break l18;
                        }
                        if (unionRight.value == null) {
                            unionRight.value = term.getSubterm(1);
                        } else if (unionRight.value != term.getSubterm(1) && !unionRight.value.match(term.getSubterm(1))) {
                            break l18;
                        }
                        lifted1174 evalUnionRight = new lifted1174();
                        lifted1173 evalUnionLeft = new lifted1173();
                        evalUnionRight.w_581 = unionRight;
                        evalUnionRight.o_696 = o_696;
                        evalUnionLeft.v_581 = unionLeft;
                        evalUnionLeft.o_696 = o_696;
                        // union_0_0 merges the two evaluated lists without duplicates, so [a, b]
                        // and [b, c] give a list holding a, b and c.
                        term = split_2_0.instance.invoke(context, term, evalUnionLeft, evalUnionRight);
                        if (term != null) {
                            term = union_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
                term = beforeUnion;
                // The constructor is read once for the Literal and Numeric checks.
                IStrategoTerm beforeLiteral = term;
                IStrategoConstructor literalCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
                if (literalCons == editor_2._consLiteral_1) {
                    IStrategoTerm literal = null;
                    // Literal(x) yields x as it stands, without evaluating it. Control leaves the
                    // enclosing blocks and reaches the final return.
                    literal = term.getSubterm(0);
                    term = literal;
                } else {
                    // Numeric(d) turns a digit string into an integer, so Numeric("42") gives 42.
                    // A non-string d is returned unchanged.
                    if (literalCons == editor_2._consNumeric_1) {
                        IStrategoTerm digits = null;
                        IStrategoTerm number = null;
                        digits = term.getSubterm(0);
                        term = is_string_0_0.instance.invoke(context, digits);
                        // is_string_0_0 failed, so digits is already not a string and is returned
                        // as the number.
                        if (term == null) {
                            term = digits;
                            number = digits;
                            term = number;
                            return term;
                        }
                        // string_to_int_0_0 returns null for a string it cannot convert, and that
                        // case continues below.
                        term = string_to_int_0_0.instance.invoke(context, term);
                        if (term != null) {
                            number = term;
                            term = number;
                            return term;
                        }
                        // A failed conversion restores the Numeric term. That term passes none of
                        // the remaining checks, so evaluation ends with null.
                        term = beforeLiteral;
                    }
                    // The string, integer and Call checks from the start of the method are applied
                    // again to the current term. A string or integer is returned as it is, and a
                    // term passing none of them makes the whole evaluation return null.
                    IStrategoTerm innerOriginal = term;
                    IStrategoTerm innerStringTerm = null;
                    innerStringTerm = term;
                    term = is_string_0_0.instance.invoke(context, innerStringTerm);
                    if (term == null) {
                        term = innerOriginal;
                        IStrategoTerm innerBeforeIntTest = term;
                        IStrategoTerm innerIntTerm = null;
                        innerIntTerm = term;
                        term = is_int_0_0.instance.invoke(context, innerIntTerm);
                        if (term == null) {
                            term = innerBeforeIntTest;
                            IStrategoTerm innerCallTerm = term;
                            IStrategoConstructor innerCallCons = term.getTermType() == IStrategoTerm.APPL
                                    ? ((IStrategoAppl) term).getConstructor() : null;
                            // As in the first "value" check, the bound context is returned only
                            // when it is a string or an integer.
                            if (innerCallCons == editor_2._consCall_2) {
                                IStrategoTerm name = term.getSubterm(0);
                                if (name.getTermType() == IStrategoTerm.STRING
                                        && "value".equals(((IStrategoString) name).stringValue())) {
                                    IStrategoTerm args = term.getSubterm(1);
                                    if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty()
                                            && o_696.value != null) {
                                        term = o_696.value;
                                        IStrategoTerm value = term;
                                        term = is_string_0_0.instance.invoke(context, term);
                                        if (term != null) {
                                            return term;
                                        }
                                        term = is_int_0_0.instance.invoke(context, value);
                                        if (term != null) {
                                            return term;
                                        }
                                    }
                                }
                                term = innerCallTerm;
                            }
                            // A Call named "term" with no arguments again returns any bound
                            // context term.
                            if (innerCallCons == editor_2._consCall_2) {
                                IStrategoTerm name = term.getSubterm(0);
                                if (name.getTermType() == IStrategoTerm.STRING
                                        && "term".equals(((IStrategoString) name).stringValue())) {
                                    IStrategoTerm args = term.getSubterm(1);
                                    if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty()
                                            && o_696.value != null) {
                                        term = o_696.value;
                                        return term;
                                    }
                                }
                                term = innerCallTerm;
                            }
                            // As before, "not" with one operand returns the Call term only when
                            // the operand has no result.
                            if (innerCallCons == editor_2._consCall_2) {
                                IStrategoTerm operand = null;
                                IStrategoTerm name = term.getSubterm(0);
                                if (name.getTermType() == IStrategoTerm.STRING
                                        && "not".equals(((IStrategoString) name).stringValue())) {
                                    IStrategoTerm args = term.getSubterm(1);
                                    if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty()) {
                                        operand = ((IStrategoList) args).head();
                                        IStrategoTerm rest = ((IStrategoList) args).tail();
                                        if (rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList) rest).isEmpty()) {
                                            IStrategoTerm beforeNot = term;
                                            // The operand is evaluated against the same context
                                            // term as the first "not" check.
                                            term = eval_0_1.instance.invoke(context, operand, o_696.value);
                                            if (term == null) {
                                                term = beforeNot;
                                                return term;
                                            }
                                        }
                                    }
                                }
                                term = innerCallTerm;
                            }
                            // A Call named "true" with no arguments returns the bound context
                            // term.
                            if (innerCallCons == editor_2._consCall_2) {
                                IStrategoTerm name = term.getSubterm(0);
                                if (name.getTermType() == IStrategoTerm.STRING
                                        && "true".equals(((IStrategoString) name).stringValue())) {
                                    IStrategoTerm args = term.getSubterm(1);
                                    if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty()
                                            && o_696.value != null) {
                                        term = o_696.value;
                                        return term;
                                    }
                                }
                                term = innerCallTerm;
                            }
                            if (innerCallCons == editor_2._consCall_2) {
                                IStrategoTerm name = term.getSubterm(0);
                                if (name.getTermType() == IStrategoTerm.STRING
                                        && "false".equals(((IStrategoString) name).stringValue())) {
                                    IStrategoTerm args = term.getSubterm(1);
                                    if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty()) {}
                                }
                                term = innerCallTerm;
                            }
                            // string-length with no arguments again counts the characters of a
                            // string context.
                            if (innerCallCons == editor_2._consCall_2) {
                                IStrategoTerm name = term.getSubterm(0);
                                if (name.getTermType() == IStrategoTerm.STRING
                                        && "string-length".equals(((IStrategoString) name).stringValue())) {
                                    IStrategoTerm args = term.getSubterm(1);
                                    if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty()
                                            && o_696.value != null) {
                                        term = is_string_0_0.instance.invoke(context, o_696.value);
                                        if (term != null) {
                                            term = explode_string_0_0.instance.invoke(context, term);
                                            if (term != null) {
                                                term = length_0_0.instance.invoke(context, term);
                                                if (term != null) {
                                                    return term;
                                                }
                                            }
                                        }
                                    }
                                }
                                term = innerCallTerm;
                            }
                            // The one-operand string-length counts the characters of its evaluated
                            // operand, so an operand giving "ab" yields 2.
                            if (innerCallCons == editor_2._consCall_2) {
                                IStrategoTerm operand = null;
                                IStrategoTerm name = term.getSubterm(0);
                                if (name.getTermType() == IStrategoTerm.STRING
                                        && "string-length".equals(((IStrategoString) name).stringValue())) {
                                    IStrategoTerm args = term.getSubterm(1);
                                    if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty()) {
                                        operand = ((IStrategoList) args).head();
                                        IStrategoTerm rest = ((IStrategoList) args).tail();
                                        if (rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList) rest).isEmpty()) {
                                            term = eval_0_1.instance.invoke(context, operand, o_696.value);
                                            if (term != null) {
                                                term = is_string_0_0.instance.invoke(context, term);
                                                if (term != null) {
                                                    term = explode_string_0_0.instance.invoke(context, term);
                                                    if (term != null) {
                                                        term = length_0_0.instance.invoke(context, term);
                                                        if (term != null) {
                                                            return term;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Nothing matched, or every matching form failed, so the strategy
                            // fails by returning null.
                            return null;
                        }
                        // This branch is taken when the second integer check succeeded. That
                        // integer becomes the result at the final return.
                        term = innerIntTerm;
                    } else {
                        // The second string check succeeded, and the string is the result.
                        term = innerStringTerm;
                    }
                }
            } else {
                // The expression was an integer, so it evaluates to itself.
                term = intTerm;
            }
        } else {
            // The expression was a string, so it evaluates to itself.
            term = stringTerm;
        }
        // Reached with a string, an integer, or the subterm of a Literal as the result. Every
        // other successful form has already returned.
        return term;
    }
}
