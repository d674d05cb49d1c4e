/*
 * Rewrites one model-change term into a new migration term, given the current migration (j_691)
 * and the current locations (k_691). The input is either a Transformation(path, change, _) or a
 * TransformationList of them. invoke tries a fixed series of cases in order. Each case matches a
 * shape, calls helper strategies and returns on the first full success; on failure it resets term
 * to the input so the next case sees it unchanged. A list is handled head first: this strategy is
 * re-invoked on the head, and the tail gets the migration and locations produced for it. Most
 * cases wrap their work in report$Start/report$End, and several send failures to report_failure
 * along with the stack frame names.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Strategy whose invoke reads the migration and locations through the two TermReference fields
 * below; most cases test value for null and fail if it is, so the fields must be set before invoke
 * runs.
 */
final class migrate_0_2_fragment_0 extends Strategy
{ 
   // Term arguments of the enclosing migrate strategy (second and first argument).
   TermReference k_691; 
   /**
    * These are shared references, not copies: the retype cases pass k_691 itself into the conveyor
    * state objects, so helpers see whatever value it holds when they run.
    */
   TermReference j_691; 
   /**
    * Returns the result of the first case that succeeds, or null when none does; null is the
    * Strategy convention for failure and is what callers test for.
    */
   @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
    ITermFactory termFactory = context.getFactory();
    // Kept so that each failed case can restore term before the next case is tried; helper calls
    // overwrite term as they go.
    IStrategoTerm original = term;
    // Computed once from the untouched input and reused by the first five cases; it is null for a
    // non-application term, so none of those cases can match such input.
    IStrategoConstructor constructor = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null);

    // Addition of a primitive-typed attribute with a minimum cardinality
    if(constructor == editor_2._consTransformation_3)
    {
     IStrategoTerm annotations = null;
     IStrategoTerm path = null;
     IStrategoTerm location = null;
     IStrategoTerm targetLocation = null;
     IStrategoTerm minCard = null;
     IStrategoTerm attName = null;
     IStrategoTerm attType = null;
     IStrategoTerm migrated = null;
     IStrategoTerm annotationsArg = null;
     IStrategoTerm reportSubject = null;
     // Subterm 0 is the path the change applies to; it is passed to every location lookup below,
     // relative to k_691.value.
     path = term.getSubterm(0);
     IStrategoTerm change = term.getSubterm(1);
     addPrimAttribute:
     {
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
      {
       IStrategoTerm att = change.getSubterm(0);
       if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())
       {
        IStrategoTerm nameTerm = att.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        {
         attName = nameTerm.getSubterm(0);
         IStrategoTerm typeTerm = att.getSubterm(1);
         attType = typeTerm;
         if(typeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)typeTerm).getConstructor())
         {
          annotations = att.getSubterm(2);
          annotationsArg = annotations;
          // get$Att$Ann_0_1 gets the attribute's annotations with const151 as its term argument;
          // the case continues only if a MinCard application comes back, and its single subterm
          // becomes minCard.
          term = get$Att$Ann_0_1.instance.invoke(context, annotationsArg, editor_2.const151);
          if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
          {
           minCard = term.getSubterm(0);
           if(k_691.value != null)
           {
            // The grandparent of the path is fetched first; if the lookup yields nothing, the
            // whole case fails and the input is restored.
            term = get$Grand$Parent$Location_0_1.instance.invoke(context, k_691.value, path);
            if(term != null)
            {
             location = term;
             IStrategoTerm locationBefore = null;
             locationBefore = term;
             // is_list_0_0 returns null for a non-list and so acts as a test: a non-list
             // grandparent is itself the target location, while a list grandparent makes the
             // parent location the target. For example, if the grandparent is a list of
             // attributes, the target is the element one level below it.
             term = is_list_0_0.instance.invoke(context, location);
             if(term == null)
             {
              term = location;
              targetLocation = location;
             }
             else
             {
              term = locationBefore;
              if(k_691.value == null)
               break addPrimAttribute;
              term = get$Parent$Location_0_1.instance.invoke(context, k_691.value, path);
              if(term == null)
               break addPrimAttribute;
              targetLocation = term;
             }
             // Remembers the target location so that term can be reset to it after the migrate
             // block, whichever way that block exits.
             reportSubject = term;
             IStrategoTerm beforeReport = term;
             IStrategoTerm reportArg = null;
             IStrategoTerm migration = null;
             reportArg = term;
             // report$Start receives the target location and const237; a null result skips the
             // migration and goes straight to the failure report below.
             term = report$Start_0_1.instance.invoke(context, reportArg, editor_2.const237);
             migrate:
             {
              if(term != null && j_691.value != null)
              {
               migration = j_691.value;
               // The MinCard subterm is converted with make_int_0_0 before use; if the conversion
               // fails, control drops into the failure report.
               term = make_int_0_0.instance.invoke(context, minCard);
               if(term != null)
               {
                // Builds the new migration from the current migration, the target location, the
                // converted cardinality, the attribute name and its full type term, plus the
                // current locations.
                term = add$Default$Attributes$To$Type_0_5.instance.invoke(context, migration, targetLocation, term, attName, attType, k_691.value);
                if(term != null)
                {
                 // migrated holds the add$Default$Attributes$To$Type result; report$End's result
                 // only decides whether the block counts as successful and is not what the case
                 // returns.
                 migrated = term;
                 term = report$End_0_0.instance.invoke(context, term);
                 if(term != null)
                  break migrate;
                }
               }
              }
              // The migration failed: report it with the current stack trace
              term = beforeReport;
              // A fresh reference, so its value is always bound here to the term saved before
              // report$Start; it becomes the message of the failure handler.
              TermReference failedTerm = new TermReference();
              if(failedTerm.value == null)
               failedTerm.value = term;
              else if(failedTerm.value != term && !failedTerm.value.match(term))
               break addPrimAttribute;
              // The stack frame names become the subject passed to report_failure_1_0; if the
              // primitive gives null, the case fails.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
               break addPrimAttribute;
              // The handler is given failedTerm as its message, so the failure report can refer to
              // the target location that was being migrated.
              LogCriticalExitD failureHandler = new LogCriticalExitD();
              failureHandler.message = failedTerm;
              term = report_failure_1_0.instance.invoke(context, term, failureHandler);
              if(term == null)
               break addPrimAttribute;
             }
             // Reached both after a successful migration and after a failure report that returned
             // normally; migrated is non-null in the first case and also when the migration built
             // a term but report$End then failed, and in both of those the built term is returned.
             term = reportSubject;
             if(migrated != null)
             {
              term = migrated;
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
     // Restores the input because the match or the helper calls above may have replaced term
     // before failing.
     term = original;
    }

    // Addition of a declared-type attribute with minimum cardinality 0
    if(constructor == editor_2._consTransformation_3)
    {
     IStrategoTerm annotations = null;
     IStrategoTerm annotationsArg = null;
     IStrategoTerm minCardTerm = null;
     IStrategoTerm change = term.getSubterm(1);
     if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
     {
      IStrategoTerm att = change.getSubterm(0);
      if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())
      {
       IStrategoTerm nameTerm = att.getSubterm(0);
       if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
       {
        IStrategoTerm typeTerm = att.getSubterm(1);
        if(typeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)typeTerm).getConstructor())
        {
         annotations = att.getSubterm(2);
         annotationsArg = annotations;
         term = get$Att$Ann_0_1.instance.invoke(context, annotationsArg, editor_2.const151);
         if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
         {
          IStrategoTerm minCard = term.getSubterm(0);
          // Only an integer subterm equal to 0 qualifies; for example, MinCard(1) or a non-integer
          // subterm fails here and the input goes on to the next case.
          if(minCard.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)minCard).intValue())
          {
           minCardTerm = term;
           // Here report$Start is given the MinCard term itself, not a location, together with
           // const238.
           term = report$Start_0_1.instance.invoke(context, minCardTerm, editor_2.const238);
           if(term != null && j_691.value != null)
           {
            // identity_migration_0_0 is applied to the current migration, and after report$End its
            // result is returned directly.
            term = identity_migration_0_0.instance.invoke(context, j_691.value);
            if(term != null)
            {
             term = report$End_0_0.instance.invoke(context, term);
             if(term != null)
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

    // Addition of a declared-type attribute with a minimum cardinality of at least 0
    if(constructor == editor_2._consTransformation_3)
    {
     IStrategoTerm annotations = null;
     IStrategoTerm minCard = null;
     IStrategoTerm transformation = null;
     IStrategoTerm transformationAlias = null;
     IStrategoTerm annotationsArg = null;
     IStrategoTerm reportArg = null;
     IStrategoTerm migration = null;
     IStrategoTerm change = term.getSubterm(1);
     if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
     {
      IStrategoTerm att = change.getSubterm(0);
      if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())
      {
       IStrategoTerm nameTerm = att.getSubterm(0);
       if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
       {
        IStrategoTerm typeTerm = att.getSubterm(1);
        if(typeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)typeTerm).getConstructor())
        {
         annotations = att.getSubterm(2);
         transformation = term;
         transformationAlias = term;
         annotationsArg = annotations;
         term = get$Att$Ann_0_1.instance.invoke(context, annotationsArg, editor_2.const151);
         if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
         {
          minCard = term.getSubterm(0);
          // The pair (minCard, const0) is passed to geq_0_0, which fails unless its comparison
          // holds; its result is used only as a test, and the case carries on with the saved
          // transformation.
          term = termFactory.makeTuple(new IStrategoTerm[]{minCard, editor_2.const0});
          term = geq_0_0.instance.invoke(context, term);
          if(term != null)
          {
           reportArg = transformationAlias;
           term = report$Start_0_1.instance.invoke(context, reportArg, editor_2.const238);
           if(term != null && j_691.value != null)
           {
            migration = j_691.value;
            // impossible_migration_0_1 gets the current migration and const239; reaching it at all
            // requires the report$Start before it to succeed.
            term = impossible_migration_0_1.instance.invoke(context, migration, editor_2.const239);
            if(term != null)
            {
             term = report$End_0_0.instance.invoke(context, term);
             if(term != null)
             {
              // After report$End succeeds, the case returns j_691.value itself, so neither the
              // impossible_migration result nor the report$End result becomes the returned term.
              term = transformation;
              if(j_691.value != null)
              {
               term = j_691.value;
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
     // Restores the input for the substitution cases that follow.
     term = original;
    }

    // Substitution of the primitive type of an attribute
    if(constructor == editor_2._consTransformation_3)
    {
     IStrategoTerm path = null;
     IStrategoTerm attName = null;
     IStrategoTerm typeName = null;
     IStrategoTerm newType = null;
     IStrategoTerm location = null;
     IStrategoTerm migrated = null;
     IStrategoTerm reportSubject = null;
     path = term.getSubterm(0);
     IStrategoTerm change = term.getSubterm(1);
     changePrimType:
     {
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
      {
       newType = change.getSubterm(0);
       if(k_691.value != null)
       {
        // For a substitution, the path's parent must be a Name node; its subterm is the type name
        // that is being replaced.
        term = get$Parent$Location_0_1.instance.invoke(context, k_691.value, path);
        if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
        {
         typeName = term.getSubterm(0);
         if(k_691.value != null)
         {
          // Three levels up from the path must be an Att(Name(attName), PrimType(...), _) node;
          // any other shape makes this case fail.
          term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, k_691.value, path);
          if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
          {
           IStrategoTerm nameTerm = term.getSubterm(0);
           if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
           {
            attName = nameTerm.getSubterm(0);
            IStrategoTerm typeTerm = term.getSubterm(1);
            if(typeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)typeTerm).getConstructor())
            {
             IStrategoTerm typeNameTerm = typeTerm.getSubterm(0);
             // The attribute's declared primitive type name must equal the parent's name, tested
             // first by reference and then by structural match; for example, PrimType(Name("x"))
             // with typeName "x" passes.
             if(typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNameTerm).getConstructor()
                && (typeNameTerm.getSubterm(0) == typeName || typeName.match(typeNameTerm.getSubterm(0))) && k_691.value != null)
             {
              // The location five levels above the path is passed to the migration helper as the
              // place where the change happens.
              term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, k_691.value, path);
              if(term != null)
              {
               location = term;
               reportSubject = term;
               IStrategoTerm beforeReport = term;
               IStrategoTerm reportArg = null;
               reportArg = term;
               term = report$Start_0_1.instance.invoke(context, reportArg, editor_2.const214);
               migrate:
               {
                if(term != null && j_691.value != null)
                {
                 // Gets the current migration, attribute name, old type name, new type, the
                 // ancestor location and the current locations; on success the result is kept in
                 // migrated before report$End is tried.
                 term = attribute_type_change_migration_0_5.instance.invoke(context, j_691.value, attName, typeName, newType, location, k_691.value);
                 if(term != null)
                 {
                  migrated = term;
                  term = report$End_0_0.instance.invoke(context, term);
                  if(term != null)
                   break migrate;
                 }
                }
                // The migration failed: report it with the current stack trace
                term = beforeReport;
                TermReference failedTerm = new TermReference();
                if(failedTerm.value == null)
                 failedTerm.value = term;
                else if(failedTerm.value != term && !failedTerm.value.match(term))
                 break changePrimType;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null)
                 break changePrimType;
                LogCriticalExitE failureHandler = new LogCriticalExitE();
                failureHandler.message = failedTerm;
                term = report_failure_1_0.instance.invoke(context, term, failureHandler);
                if(term == null)
                 break changePrimType;
               }
               // As in the first case, migrated is returned even when report$End failed and the
               // failure report then went through.
               term = reportSubject;
               if(migrated != null)
               {
                term = migrated;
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
     term = original;
    }

    // Substitution of a declared type by one of its super types
    if(constructor == editor_2._consTransformation_3)
    {
     IStrategoTerm path = null;
     IStrategoTerm newType = null;
     IStrategoTerm typeName = null;
     IStrategoTerm superCheck = null;
     path = term.getSubterm(0);
     IStrategoTerm change = term.getSubterm(1);
     if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
     {
      newType = change.getSubterm(0);
      if(k_691.value != null)
      {
       // Same matching as the primitive case above, but the attribute's type must be a DeclType.
       term = get$Parent$Location_0_1.instance.invoke(context, k_691.value, path);
       if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
       {
        typeName = term.getSubterm(0);
        if(k_691.value != null)
        {
         term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, k_691.value, path);
         if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
         {
          IStrategoTerm nameTerm = term.getSubterm(0);
          if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
          {
           IStrategoTerm typeTerm = term.getSubterm(1);
           if(typeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)typeTerm).getConstructor())
           {
            IStrategoTerm typeNameTerm = typeTerm.getSubterm(0);
            if(typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNameTerm).getConstructor()
               && (typeNameTerm.getSubterm(0) == typeName || typeName.match(typeNameTerm.getSubterm(0)))
               && k_691.value != null)
            {
             term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, k_691.value, path);
             if(term != null)
             {
              // The pair (newType, typeName) is checked with is$Super against the current
              // locations; is$Super's result, not the pair, is what report$Start receives with
              // const216.
              term = termFactory.makeTuple(new IStrategoTerm[]{newType, typeName});
              term = is$Super_0_1.instance.invoke(context, term, k_691.value);
              if(term != null)
              {
               superCheck = term;
               term = report$Start_0_1.instance.invoke(context, superCheck, editor_2.const216);
               if(term != null && j_691.value != null)
               {
                // When the new type passes the is$Super check, the migration is returned through
                // identity_migration and report$End.
                term = identity_migration_0_0.instance.invoke(context, j_691.value);
                if(term != null)
                {
                 term = report$End_0_0.instance.invoke(context, term);
                 if(term != null)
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
     term = original;
    }

    // Substitution of a declared type on a primitive-typed attribute, handled by the object conveyor
    IStrategoTerm retypeOriginal = term;
    IStrategoTerm path = null;
    IStrategoTerm newTypeName = null;
    IStrategoTerm primTypeName = null;
    // These bindings are TermReferences rather than plain locals because the conveyor state object
    // below reads them by reference while object$Conveyor runs.
    TermReference newType = new TermReference();
    TermReference matchingAttName = new TermReference();
    IStrategoTerm ownerLocation = null;
    TermReference attName = new TermReference();
    IStrategoTerm migrated = null;
    IStrategoTerm locationBase = null;
    IStrategoTerm locationBase2 = null;
    IStrategoTerm locationBase3 = null;
    IStrategoTerm newTypeLabel = null;
    IStrategoTerm ownerTypeName = null;
    IStrategoTerm newTypeLabelAlias = null;
    IStrategoTerm reportResult = null;
    retypePrimAttribute:
    {
     if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
     {
      path = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
      {
       IStrategoTerm declType = change.getSubterm(0);
       if(declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
       {
        IStrategoTerm declTypeName = declType.getSubterm(0);
        if(declTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declTypeName).getConstructor())
        {
         newTypeName = declTypeName.getSubterm(0);
         if(k_691.value != null)
         {
          term = k_691.value;
          locationBase = k_691.value;
          // Unlike the earlier cases, the parent of the path must be the Att node itself, holding
          // a PrimType(Name(primTypeName)) type.
          term = get$Parent$Location_0_1.instance.invoke(context, term, path);
          if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
          {
           IStrategoTerm nameTerm = term.getSubterm(0);
           if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
           {
            // attName is fresh here, so this always binds it; the mismatch branch only applies to
            // a reference that is already bound.
            if(attName.value == null)
             attName.value = nameTerm.getSubterm(0);
            else if(attName.value != nameTerm.getSubterm(0) && !attName.value.match(nameTerm.getSubterm(0)))
             break retypePrimAttribute;
            IStrategoTerm typeTerm = term.getSubterm(1);
            if(typeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)typeTerm).getConstructor())
            {
             IStrategoTerm primNameTerm = typeTerm.getSubterm(0);
             if(primNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primNameTerm).getConstructor())
             {
              primTypeName = primNameTerm.getSubterm(0);
              term = locationBase;
              locationBase2 = locationBase;
              // ownerLocation, three levels above the path, is used both for the owner type name
              // in the message and as a term argument to object$Conveyor.
              term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, path);
              if(term != null)
              {
               ownerLocation = term;
               term = locationBase2;
               locationBase3 = locationBase2;
               // get$Type_0_1 finds the replacement type by its name within the current locations;
               // the case fails if it finds nothing.
               term = get$Type_0_1.instance.invoke(context, term, newTypeName);
               if(term != null)
               {
                if(newType.value == null)
                 newType.value = term;
                else if(newType.value != term && !newType.value.match(term))
                 break retypePrimAttribute;
                term = locationBase3;
                if(newType.value != null)
                {
                 // The declared type is searched for attributes belonging to the primitive type
                 // name. getfirst takes the first entry accepted by CheckExactlyOneCardinality, and that entry must
                 // be an Att with a Name.
                 term = get$Att$Of$Type_0_2.instance.invoke(context, newType.value, primTypeName, k_691.value);
                 if(term != null)
                 {
                  term = getfirst_1_0.instance.invoke(context, term, CheckExactlyOneCardinality.instance);
                  if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                  {
                   IStrategoTerm foundName = term.getSubterm(0);
                   if(foundName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)foundName).getConstructor())
                   {
                    if(matchingAttName.value == null)
                     matchingAttName.value = foundName.getSubterm(0);
                    else if(matchingAttName.value != foundName.getSubterm(0) && !matchingAttName.value.match(foundName.getSubterm(0)))
                     break retypePrimAttribute;
                    if(newType.value != null)
                    {
                     // Both type names are computed: the new type's name is the subject of
                     // report$Start, and the owner's name goes into the message.
                     term = type$Name_0_0.instance.invoke(context, newType.value);
                     if(term != null)
                     {
                      newTypeLabel = term;
                      newTypeLabelAlias = term;
                      term = type$Name_0_0.instance.invoke(context, ownerLocation);
                      if(term != null)
                      {
                       ownerTypeName = term;
                       term = newTypeLabelAlias;
                       if(attName.value != null)
                       {
                        // The message list is const217, owner type name, const188 and attribute
                        // name, followed by the fixed tail constCons23; concat_strings_0_0 joins
                        // it into one string.
                        term = termFactory.makeListCons(editor_2.const217,
                               termFactory.makeListCons(ownerTypeName,
                               termFactory.makeListCons(editor_2.const188,
                               termFactory.makeListCons(attName.value,
                               (IStrategoList) editor_2.constCons23))));
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                         term = report$Start_0_1.instance.invoke(context, newTypeLabel, term);
                         if(term != null)
                         {
                          reportResult = term;
                          IStrategoTerm beforeConveyor = term;
                          conveyor:
                          {
                           if(j_691.value != null)
                           {
                            term = j_691.value;
                            // The state object takes the new type, the matched attribute name, the
                            // original attribute name and the locations reference; object$Conveyor
                            // can call back into it with these bindings.
                            ResolveAttributeOrReport conveyorState = new ResolveAttributeOrReport();
                            conveyorState.implicitRef = newType;
                            conveyorState.modelRef = matchingAttName;
                            conveyorState.attributeRef = attName;
                            conveyorState.contextRef = k_691;
                            // The three strategy arguments are _Id, flush$Update$Cache and _Id;
                            // the term arguments are the current migration, owner location,
                            // current locations and attribute name.
                            term = object$Conveyor_4_4.instance.invoke(context, term, conveyorState, _Id.instance, flush$Update$Cache_0_0.instance, _Id.instance, j_691.value, ownerLocation, k_691.value, attName.value);
                            if(term != null)
                            {
                             migrated = term;
                             break conveyor;
                            }
                           }
                           // The migration failed: report it with the current stack trace
                           term = beforeConveyor;
                           TermReference failedTerm = new TermReference();
                           if(failedTerm.value == null)
                            failedTerm.value = term;
                           else if(failedTerm.value != term && !failedTerm.value.match(term))
                            break retypePrimAttribute;
                           term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                           if(term == null)
                            break retypePrimAttribute;
                           LogCriticalExitF failureHandler = new LogCriticalExitF();
                           failureHandler.message = failedTerm;
                           term = report_failure_1_0.instance.invoke(context, term, failureHandler);
                           if(term == null)
                            break retypePrimAttribute;
                          }
                          // report$End is applied to the conveyor result and its value is
                          // returned; a failure at this point falls through to the second attempt.
                          term = reportResult;
                          if(migrated != null)
                          {
                           term = report$End_0_0.instance.invoke(context, migrated);
                           if(term != null)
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

    // The second attempt starts from the unchanged input. It differs from the first only in the
    // message constant, const218, the getfirst predicate, CheckExactlyOneCardinalityNoAnnotation, and the conveyor hook,
    // FlushUpdateCacheOrErr.
    term = retypeOriginal;
    // The second attempt begins from the original input; the first attempt only reassigned term,
    // so nothing it bound carries over.
    IStrategoTerm retypeOriginal2 = term;
    IStrategoTerm path2 = null;
    IStrategoTerm newTypeName2 = null;
    IStrategoTerm primTypeName2 = null;
    // New TermReferences, so bindings made in the first attempt cannot cause a false mismatch
    // here.
    TermReference newType2 = new TermReference();
    TermReference matchingAttName2 = new TermReference();
    IStrategoTerm ownerLocation2 = null;
    TermReference attName2 = new TermReference();
    IStrategoTerm migrated2 = null;
    IStrategoTerm locationBase4 = null;
    IStrategoTerm locationBase5 = null;
    IStrategoTerm locationBase6 = null;
    IStrategoTerm newTypeLabel2 = null;
    IStrategoTerm ownerTypeName2 = null;
    IStrategoTerm newTypeLabelAlias2 = null;
    IStrategoTerm reportResult2 = null;
    retypePrimAttribute2:
    {
     if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
     {
      path2 = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
      {
       IStrategoTerm declType = change.getSubterm(0);
       if(declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
       {
        IStrategoTerm declTypeName = declType.getSubterm(0);
        if(declTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declTypeName).getConstructor())
        {
         newTypeName2 = declTypeName.getSubterm(0);
         if(k_691.value != null)
         {
          term = k_691.value;
          locationBase4 = k_691.value;
          term = get$Parent$Location_0_1.instance.invoke(context, term, path2);
          if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
          {
           IStrategoTerm nameTerm = term.getSubterm(0);
           if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
           {
            if(attName2.value == null)
             attName2.value = nameTerm.getSubterm(0);
            else if(attName2.value != nameTerm.getSubterm(0) && !attName2.value.match(nameTerm.getSubterm(0)))
             break retypePrimAttribute2;
            IStrategoTerm typeTerm = term.getSubterm(1);
            if(typeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)typeTerm).getConstructor())
            {
             IStrategoTerm primNameTerm = typeTerm.getSubterm(0);
             if(primNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primNameTerm).getConstructor())
             {
              primTypeName2 = primNameTerm.getSubterm(0);
              term = locationBase4;
              locationBase5 = locationBase4;
              term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, path2);
              if(term != null)
              {
               ownerLocation2 = term;
               term = locationBase5;
               locationBase6 = locationBase5;
               term = get$Type_0_1.instance.invoke(context, term, newTypeName2);
               if(term != null)
               {
                if(newType2.value == null)
                 newType2.value = term;
                else if(newType2.value != term && !newType2.value.match(term))
                 break retypePrimAttribute2;
                term = locationBase6;
                if(newType2.value != null)
                {
                 term = get$Att$Of$Type_0_2.instance.invoke(context, newType2.value, primTypeName2, k_691.value);
                 if(term != null)
                 {
                  term = getfirst_1_0.instance.invoke(context, term, CheckExactlyOneCardinalityNoAnnotation.instance);
                  if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                  {
                   IStrategoTerm foundName = term.getSubterm(0);
                   if(foundName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)foundName).getConstructor())
                   {
                    if(matchingAttName2.value == null)
                     matchingAttName2.value = foundName.getSubterm(0);
                    else if(matchingAttName2.value != foundName.getSubterm(0) && !matchingAttName2.value.match(foundName.getSubterm(0)))
                     break retypePrimAttribute2;
                    if(newType2.value != null)
                    {
                     term = type$Name_0_0.instance.invoke(context, newType2.value);
                     if(term != null)
                     {
                      newTypeLabel2 = term;
                      newTypeLabelAlias2 = term;
                      term = type$Name_0_0.instance.invoke(context, ownerLocation2);
                      if(term != null)
                      {
                       ownerTypeName2 = term;
                       term = newTypeLabelAlias2;
                       if(attName2.value != null)
                       {
                        term = termFactory.makeListCons(editor_2.const218,
                               termFactory.makeListCons(ownerTypeName2,
                               termFactory.makeListCons(editor_2.const188,
                               termFactory.makeListCons(attName2.value,
                               (IStrategoList) editor_2.constCons23))));
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                         term = report$Start_0_1.instance.invoke(context, newTypeLabel2, term);
                         if(term != null)
                         {
                          reportResult2 = term;
                          IStrategoTerm beforeConveyor = term;
                          conveyor2:
                          {
                           if(j_691.value != null)
                           {
                            term = j_691.value;
                            // The state object gets the second attempt's bindings under its own
                            // field names.
                            WrapAttributeValueOrFail conveyorState = new WrapAttributeValueOrFail();
                            conveyorState.valueRef = newType2;
                            conveyorState.modelRef = matchingAttName2;
                            conveyorState.attrName = attName2;
                            conveyorState.contextRef = k_691;
                            // Same call as in the first attempt, except that FlushUpdateCacheOrErr
                            // takes the place of flush$Update$Cache as the second strategy
                            // argument.
                            term = object$Conveyor_4_4.instance.invoke(context, term, conveyorState, _Id.instance, FlushUpdateCacheOrErr.instance, _Id.instance, j_691.value, ownerLocation2, k_691.value, attName2.value);
                            if(term != null)
                            {
                             migrated2 = term;
                             break conveyor2;
                            }
                           }
                           // The migration failed: report it with the current stack trace
                           term = beforeConveyor;
                           TermReference failedTerm = new TermReference();
                           if(failedTerm.value == null)
                            failedTerm.value = term;
                           else if(failedTerm.value != term && !failedTerm.value.match(term))
                            break retypePrimAttribute2;
                           term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                           if(term == null)
                            break retypePrimAttribute2;
                           LogCriticalExitG failureHandler = new LogCriticalExitG();
                           failureHandler.message = failedTerm;
                           term = report_failure_1_0.instance.invoke(context, term, failureHandler);
                           if(term == null)
                            break retypePrimAttribute2;
                          }
                          term = reportResult2;
                          if(migrated2 != null)
                          {
                           term = report$End_0_0.instance.invoke(context, migrated2);
                           if(term != null)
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

    // The list cases start from the input again; listConstructor is computed again from it.
    term = retypeOriginal2;
    IStrategoTerm listOriginal = term;
    IStrategoConstructor listConstructor = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null);

    // Empty transformation list: the migration stays as it is
    if(listConstructor == editor_2._consTransformationList_1)
    {
     IStrategoTerm transformations = term.getSubterm(0);
     // An empty list only succeeds when a migration is bound, and then returns it unchanged; this
     // is where the recursion over the tail ends.
     if(transformations.getTermType() == IStrategoTerm.LIST && ((IStrategoList)transformations).isEmpty() && j_691.value != null)
     {
      term = j_691.value;
      return term;
     }
     term = listOriginal;
    }

    // Non-empty transformation list: migrate the head, then continue with the tail
    if(listConstructor == editor_2._consTransformationList_1)
    {
     IStrategoTerm rest = null;
     IStrategoTerm nextMigration = null;
     IStrategoTerm head = null;
     IStrategoTerm nextLocations = null;
     IStrategoTerm transformations = term.getSubterm(0);
     migrateList:
     {
      if(transformations.getTermType() == IStrategoTerm.LIST && !((IStrategoList)transformations).isEmpty())
      {
       // The list is split into head and tail; the head is a single transformation, and the tail
       // is wrapped back into a TransformationList for the recursive call.
       head = ((IStrategoList)transformations).head();
       rest = ((IStrategoList)transformations).tail();
       term = head;
       IStrategoTerm beforeMigrate = term;
       // The head is migrated against the locations as they were before the head's change; this
       // must happen before transform_0_1 moves the locations on.
       term = migrate_0_2.instance.invoke(context, term, j_691.value, k_691.value);
       if(term == null)
       {
        term = beforeMigrate;
        IStrategoTerm errorArg = null;
        errorArg = term;
        // If migrating the head fails, errf_0_1 is called on the head with const225; a non-null
        // result is used as nextMigration, while null makes the whole list case fail.
        term = errf_0_1.instance.invoke(context, errorArg, editor_2.const225);
        if(term == null)
         break migrateList;
       }
       nextMigration = term;
       term = head;
       IStrategoTerm beforeTransform = term;
       // transform_0_1 applies the head's change to the current locations, giving the locations
       // the tail must be migrated against; a failure goes to errf_0_1 with const226 in the same
       // way.
       term = transform_0_1.instance.invoke(context, term, k_691.value);
       if(term == null)
       {
        term = beforeTransform;
        IStrategoTerm errorArg = null;
        errorArg = term;
        term = errf_0_1.instance.invoke(context, errorArg, editor_2.const226);
        if(term == null)
         break migrateList;
       }
       nextLocations = term;
       // Example: for TransformationList([t1, t2]) with migration m0 and locations L0, t1 gives m1
       // and L1, the call here handles [t2] with m1 and L1 to get m2 and L2, and the empty list
       // then returns m2.
       term = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{rest});
       term = migrate_0_2.instance.invoke(context, term, nextMigration, nextLocations);
       if(term != null)
        return term;
      }
     }
     // Restores the input so the root identity case can test it.
     term = listOriginal;
    }

    // Identity transformation at the root path
    if(listConstructor == editor_2._consTransformation_3)
    {
     IStrategoTerm identity = null;
     IStrategoTerm pathTerm = term.getSubterm(0);
     // Matches Transformation(APath(RootPath()), Identity(), _); the third subterm is not
     // inspected.
     if(pathTerm.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)pathTerm).getConstructor())
     {
      IStrategoTerm rootTerm = pathTerm.getSubterm(0);
      if(rootTerm.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)rootTerm).getConstructor())
      {
       IStrategoTerm change = term.getSubterm(1);
       if(change.getTermType() == IStrategoTerm.APPL && editor_2._consIdentity_0 == ((IStrategoAppl)change).getConstructor()
          && j_691.value != null)
       {
        // The identity migration of the current migration is reported with const227, and
        // report$End's result is returned.
        term = identity_migration_0_0.instance.invoke(context, j_691.value);
        if(term != null)
        {
         identity = term;
         term = report$Start_0_1.instance.invoke(context, identity, editor_2.const227);
         if(term != null)
         {
          term = report$End_0_0.instance.invoke(context, term);
          if(term != null)
           return term;
         }
        }
       }
      }
     }
    }

    // Reached only when every case has failed, including when input is not an application or none
    // of its shapes match.
    return null; 
   }
}
