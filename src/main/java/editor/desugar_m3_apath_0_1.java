/*
 * Rewrites an abbreviated path term with constructor APath into a value looked up in the model
 * given as the strategy argument. Five pattern blocks are tried in order on the same input. A
 * block that matches fetches an entity type or attribute from the model through get$Type_0_1 or
 * get$Att_0_2, may derive a further term from it, and returns what get_anno_0_1 yields for that
 * term with editor_2.const164. A block that fails restores the input for the next one, and the
 * strategy fails if none succeeds. Every exit pops the frame pushed on entry, which keeps the
 * context's stack trace balanced.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

/**
 * Holds no fields of its own; callers use the shared instance, and all working state lives in
 * local variables and the Context passed in.
 */
public class desugar_m3_apath_0_1 extends Strategy 
{ 
  public static desugar_m3_apath_0_1 instance = new desugar_m3_apath_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model) {
    final ITermFactory factory = context.getFactory();
    // This frame name appears in the list that SSL_stacktrace_get_all_frame_names returns in the
    // fifth block's failure report. Each return below pops it exactly once.
    context.push("desugar_m3_apath_0_1");
    IStrategoTerm original = term;
    // The constructor is read once and compared by identity in every block. A non-application term
    // yields null, matches no block and falls through to the final failure.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // APath(AbbrEntityStep(Name(entity)))
    if (cons == editor_2._consAPath_1)
    {
      IStrategoTerm entityName = null;
      IStrategoTerm entityType = null;
      IStrategoTerm step = term.getSubterm(0);
      // The five patterns differ in the constructor of the first child or of a nested second
      // child, so at most one block can match a given input. The other blocks fail at their shape
      // tests.
      if (step.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)step).getConstructor())
      {
        IStrategoTerm name = step.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          entityName = name.getSubterm(0);
          // Only the entity name inside Name is passed to the lookup; a null result fails this
          // block.
          term = get$Type_0_1.instance.invoke(context, model, entityName);
          if (term != null)
          {
            entityType = term;
            // The rewrite is not the type itself but what get_anno_0_1 returns for it with
            // editor_2.const164; if that is null this block fails too.
            term = get_anno_0_1.instance.invoke(context, entityType, editor_2.const164);
            if (term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // term may now hold a lookup result, so it is restored; without this the next block would
      // call getSubterm on that result instead of on the input.
      term = original;
    }
    // APath(Step(AbbrEntityStep(Name(entity)), AbbrFwdStep(ListTest())))
    if (cons == editor_2._consAPath_1)
    {
      IStrategoTerm entityName = null;
      IStrategoTerm attributes = null;
      IStrategoTerm step = term.getSubterm(0);
      if (step.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)step).getConstructor())
      {
        IStrategoTerm entityStep = step.getSubterm(0);
        if (entityStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)entityStep).getConstructor())
        {
          IStrategoTerm name = entityStep.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            entityName = name.getSubterm(0);
            IStrategoTerm fwdStep = step.getSubterm(1);
            if (fwdStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)fwdStep).getConstructor())
            {
              IStrategoTerm test = fwdStep.getSubterm(0);
              // ListTest has no children, so only its constructor is checked.
              if (test.getTermType() == IStrategoTerm.APPL && editor_2._consListTest_0 == ((IStrategoAppl)test).getConstructor())
              {
                term = get$Type_0_1.instance.invoke(context, model, entityName);
                if (term != null)
                {
                  // The entity type is mapped to its attributes by type$Atts_0_0 before the
                  // annotation step, so this case yields the annotation of that attribute term
                  // rather than of the type.
                  term = type$Atts_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    attributes = term;
                    term = get_anno_0_1.instance.invoke(context, attributes, editor_2.const164);
                    if (term != null)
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
      term = original;
    }
    // APath(Step(AbbrEntityStep(Name(entity)), AbbrAttStep(Name(attribute))))
    if (cons == editor_2._consAPath_1)
    {
      IStrategoTerm entityName = null;
      IStrategoTerm attributeName = null;
      IStrategoTerm attribute = null;
      IStrategoTerm step = term.getSubterm(0);
      if (step.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)step).getConstructor())
      {
        IStrategoTerm entityStep = step.getSubterm(0);
        if (entityStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)entityStep).getConstructor())
        {
          IStrategoTerm name = entityStep.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            entityName = name.getSubterm(0);
            IStrategoTerm attStep = step.getSubterm(1);
            if (attStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrAttStep_1 == ((IStrategoAppl)attStep).getConstructor())
            {
              IStrategoTerm attName = attStep.getSubterm(0);
              if (attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
              {
                attributeName = attName.getSubterm(0);
                // Example: for APath(Step(AbbrEntityStep(Name(e)), AbbrAttStep(Name(a)))), the
                // first block fails because the child is Step, and the second fails because the
                // second child is not AbbrFwdStep. This call then receives the model together with
                // e and a.
                term = get$Att_0_2.instance.invoke(context, model, entityName, attributeName);
                if (term != null)
                {
                  attribute = term;
                  term = get_anno_0_1.instance.invoke(context, attribute, editor_2.const164);
                  if (term != null)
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
      term = original;
    }
    // APath(Step(AbbrEntityStep(Name(entity)), Step(AbbrAttStep(Name(attribute)), AbbrNameStep())))
    if (cons == editor_2._consAPath_1)
    {
      IStrategoTerm entityName = null;
      IStrategoTerm attributeName = null;
      IStrategoTerm attributeNameTerm = null;
      IStrategoTerm step = term.getSubterm(0);
      if (step.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)step).getConstructor())
      {
        IStrategoTerm entityStep = step.getSubterm(0);
        if (entityStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)entityStep).getConstructor())
        {
          IStrategoTerm name = entityStep.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            entityName = name.getSubterm(0);
            IStrategoTerm innerStep = step.getSubterm(1);
            if (innerStep.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)innerStep).getConstructor())
            {
              IStrategoTerm attStep = innerStep.getSubterm(0);
              if (attStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrAttStep_1 == ((IStrategoAppl)attStep).getConstructor())
              {
                IStrategoTerm attName = attStep.getSubterm(0);
                if (attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
                {
                  attributeName = attName.getSubterm(0);
                  IStrategoTerm nameStep = innerStep.getSubterm(1);
                  // AbbrNameStep has no children, so only its constructor is checked. Its presence
                  // sends the found attribute through att$Name_0_0 before annotation.
                  if (nameStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrNameStep_0 == ((IStrategoAppl)nameStep).getConstructor())
                  {
                    term = get$Att_0_2.instance.invoke(context, model, entityName, attributeName);
                    if (term != null)
                    {
                      term = att$Name_0_0.instance.invoke(context, term);
                      if (term != null)
                      {
                        attributeNameTerm = term;
                        term = get_anno_0_1.instance.invoke(context, attributeNameTerm, editor_2.const164);
                        if (term != null)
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
      term = original;
    }
    // APath(Step(AbbrEntityStep(Name(entity)), Step(AbbrAttStep(Name(attribute)), Step(AbbrFwdStep(NameTest(test)), AbbrNameStep()))))
    if (cons == editor_2._consAPath_1)
    {
      // result is set only by a successful lookup; matched and saved keep the input across the
      // name checks and the lookup.
      IStrategoTerm nameTest = null;
      IStrategoTerm entityName = null;
      IStrategoTerm attributeName = null;
      IStrategoTerm result = null;
      IStrategoTerm matched = null;
      IStrategoTerm saved = null;
      IStrategoTerm step = term.getSubterm(0);
      if (step.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)step).getConstructor())
      {
        IStrategoTerm entityStep = step.getSubterm(0);
        if (entityStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)entityStep).getConstructor())
        {
          IStrategoTerm name = entityStep.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            entityName = name.getSubterm(0);
            IStrategoTerm attPath = step.getSubterm(1);
            if (attPath.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)attPath).getConstructor())
            {
              IStrategoTerm attStep = attPath.getSubterm(0);
              if (attStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrAttStep_1 == ((IStrategoAppl)attStep).getConstructor())
              {
                IStrategoTerm attName = attStep.getSubterm(0);
                if (attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
                {
                  attributeName = attName.getSubterm(0);
                  IStrategoTerm typePath = attPath.getSubterm(1);
                  if (typePath.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)typePath).getConstructor())
                  {
                    IStrategoTerm fwdStep = typePath.getSubterm(0);
                    if (fwdStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)fwdStep).getConstructor())
                    {
                      IStrategoTerm test = fwdStep.getSubterm(0);
                      if (test.getTermType() == IStrategoTerm.APPL && editor_2._consNameTest_1 == ((IStrategoAppl)test).getConstructor())
                      {
                        nameTest = test.getSubterm(0);
                        IStrategoTerm nameStep = typePath.getSubterm(1);
                        if (nameStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrNameStep_0 == ((IStrategoAppl)nameStep).getConstructor())
                        {
                          // Keeps the whole input, since the eq tests below replace term with
                          // their own tuples.
                          matched = term;
                          // the name test must equal one of the two accepted names
                          term = factory.makeTuple(new IStrategoTerm[]{nameTest, editor_2.const166});
                          // eq_0_0 succeeds when both tuple elements are equal. A miss on both
                          // accepted names returns null at once, skipping the lookup and its
                          // failure report.
                          term = eq_0_0.instance.invoke(context, term);
                          if (term == null)
                          {
                            term = factory.makeTuple(new IStrategoTerm[]{nameTest, editor_2.const167});
                            term = eq_0_0.instance.invoke(context, term);
                            if (term == null)
                            {
                              context.popOnFailure();
                              return null;
                            }
                          }
                          term = matched;
                          saved = matched;
                          IStrategoTerm beforeLookup = term;
                          IStrategoTerm innerType = null;
                          // Lookup chain: the attribute, then its type, then the first child of
                          // that type's first child, whose annotation becomes the result. A null
                          // at any step leaves result unset and drops to the report below.
                          term = get$Att_0_2.instance.invoke(context, model, entityName, attributeName);
                          // Leaving this labelled block by break skips the report; reaching its
                          // end means the report ran.
                          lookup:
                          {
                            if (term != null)
                            {
                              term = att$Type_0_0.instance.invoke(context, term);
                              if (term != null)
                              {
                                term = get_first_child_0_0.instance.invoke(context, term);
                                if (term != null)
                                {
                                  term = get_first_child_0_0.instance.invoke(context, term);
                                  if (term != null)
                                  {
                                    innerType = term;
                                    term = get_anno_0_1.instance.invoke(context, innerType, editor_2.const164);
                                    if (term != null)
                                    {
                                      result = term;
                                      break lookup;
                                    }
                                  }
                                }
                              }
                            }
                            // lookup failed: report with the current stack trace
                            term = beforeLookup;
                            IStrategoTerm failedTerm = null;
                            IStrategoTerm frameNames = null;
                            IStrategoTerm reportTerm = null;
                            failedTerm = term;
                            // The primitive is applied to the current term, but it yields the
                            // frame names on the context's stack, including the frame pushed on
                            // entry.
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if (term == null)
                            {
                              context.popOnFailure();
                              return null;
                            }
                            frameNames = term;
                            reportTerm = failedTerm;
                            // Receives the input that failed, the message term editor_2.const168
                            // and the frame names; a null return fails the strategy.
                            term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const168, frameNames);
                            if (term == null)
                            {
                              context.popOnFailure();
                              return null;
                            }
                          }
                          term = saved;
                          // result is set only before the break on success, so if the report
                          // returns a term, control still reaches the failure return below.
                          if (result != null)
                          {
                            term = result;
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
        // Reached when the child matched as Step but a nested shape test failed, or after a report
        // that returned a term; the three returns from here down all fail in the same way.
        context.popOnFailure();
        return null;
      }
      context.popOnFailure();
      return null;
    }
    context.popOnFailure();
    return null;
  }
}
