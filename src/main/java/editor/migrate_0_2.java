/*
 * Migrates a data term according to one transformation term and looks up locations in a model
 * term. Two Transformation cases are tried in order. Each reads the new name from a Substitution
 * and looks up the location through get$Parent$Location_0_1, get$Grand$Grand$Parent$Location_0_1
 * and get$Grand$Grand$Grand$Grand$Parent$Location_0_1. Each then checks that the Att's type name
 * equals the Name found at the parent location. The first case handles PrimType attributes with
 * the attribute type change migration. The second handles DeclType attributes that pass
 * is$Super_0_1, using identity migration. Otherwise the term falls through to
 * migrate_0_2_fragment_2.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class migrate_0_2 extends Strategy 
{ 
  public static migrate_0_2 instance = new migrate_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm dataTerm, IStrategoTerm modelTerm)
  { 
    ITermFactory factory = context.getFactory();
    // Data and model are held in references so they can be handed to the fragment object below;
    // each use checks value for null before calling.
    TermReference data = new TermReference(dataTerm);
    TermReference model = new TermReference(modelTerm);
    context.push("migrate_0_2");
    // Kept so each case can restart from the untouched input, since term is reused for every
    // lookup result.
    IStrategoTerm original = term;
    // Null for non-application terms, so both cases are skipped and only the fragment runs.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    // attribute of a primitive type whose type is substituted
    if(cons == editor_2._consTransformation_3)
    { 
      IStrategoTerm location = null;
      IStrategoTerm attName = null;
      IStrategoTerm typeName = null;
      IStrategoTerm newName = null;
      IStrategoTerm owner = null;
      IStrategoTerm result = null;
      IStrategoTerm savedOwner = null;
      location = term.getSubterm(0);
      IStrategoTerm substitution = term.getSubterm(1);
      TERM: 
      { 
        if(substitution.getTermType() == IStrategoTerm.APPL
         && editor_2._consSubstitution_1 == ((IStrategoAppl)substitution).getConstructor())
        { 
          newName = substitution.getSubterm(0);
          if(model.value != null)
          { 
            // The term found by this lookup must be a Name; its child is the type name that the
            // attribute's type is compared with below.
            term = get$Parent$Location_0_1.instance.invoke(context, model.value, location);
            if(term != null && term.getTermType() == IStrategoTerm.APPL
             && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
            { 
              typeName = term.getSubterm(0);
              if(model.value != null)
              { 
                // This lookup must yield an Att whose first child is a Name holding the attribute
                // name and whose second child is a PrimType.
                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, model.value, location);
                if(term != null && term.getTermType() == IStrategoTerm.APPL
                 && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                { 
                  IStrategoTerm attNameTerm = term.getSubterm(0);
                  if(attNameTerm.getTermType() == IStrategoTerm.APPL
                   && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor())
                  { 
                    attName = attNameTerm.getSubterm(0);
                    IStrategoTerm attType = term.getSubterm(1);
                    if(attType.getTermType() == IStrategoTerm.APPL
                     && editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor())
                    { 
                      IStrategoTerm attTypeName = attType.getSubterm(0);
                      // The identity test is a quick path; match compares the terms structurally,
                      // so equal but distinct name terms also pass.
                      if(attTypeName.getTermType() == IStrategoTerm.APPL
                       && editor_2._consName_1 == ((IStrategoAppl)attTypeName).getConstructor()
                       && (attTypeName.getSubterm(0) == typeName || typeName.match(attTypeName.getSubterm(0)))
                       && model.value != null)
                      { 
                        // The result becomes the owner passed to the migration and is also saved
                        // so term can be reset after the report block.
                        term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, model.value, location);
                        if(term != null)
                        { 
                          owner = term;
                          savedOwner = term;
                          IStrategoTerm beforeReport = term;
                          // Starts a report with const214 on the owner; the migration runs only if
                          // this succeeds and data is set.
                          term = report$Start_0_1.instance.invoke(context, term, editor_2.const214);
                          REPORT: 
                          { 
                            if(term != null && data.value != null)
                            { 
                              // Receives the data plus the attribute name, old type name, new
                              // name, owner and model; its result is what this case returns.
                              term = attribute_type_change_migration_0_5.instance.invoke(context, data.value, attName, typeName, newName, owner, model.value);
                              if(term != null)
                              { 
                                result = term;
                                // The migration result is already kept in result, so the value
                                // returned does not depend on what report$End_0_0 returns, only on
                                // its success.
                                term = report$End_0_0.instance.invoke(context, term);
                                if(term != null)
                                  break REPORT;
                              } 
                            } 
                            // migration failed: report it together with the current stack trace
                            term = beforeReport;
                            TermReference failed = new TermReference();
                            if(failed.value == null)
                            {
                              failed.value = term;
                            }
                            else if(failed.value != term && !failed.value.match(term))
                            {
                              break TERM;
                            }
                            // Reads the names of all stack frames and passes them to
                            // report_failure_1_0, whose message is the pre-report term. If any
                            // step fails, break TERM abandons the case.
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if(term == null)
                              break TERM;
                            LogCriticalOne reportFailure = new LogCriticalOne();
                            reportFailure.message = failed;
                            term = report_failure_1_0.instance.invoke(context, term, reportFailure);
                            if(term == null)
                              break TERM;
                          } 
                          term = savedOwner;
                          // Reached after a finished report or a reported failure; the case
                          // succeeds only when the migration produced a result, otherwise control
                          // drops to the reset below.
                          if(result != null)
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
      } 
      // Resets term so the second case reads the same Transformation subterms.
      term = original;
    } 

    // attribute of a declared type that is a super type of the substitution
    if(cons == editor_2._consTransformation_3)
    { 
      IStrategoTerm location = null;
      IStrategoTerm newName = null;
      IStrategoTerm typeName = null;
      IStrategoTerm superCheck = null;
      location = term.getSubterm(0);
      IStrategoTerm substitution = term.getSubterm(1);
      if(substitution.getTermType() == IStrategoTerm.APPL
       && editor_2._consSubstitution_1 == ((IStrategoAppl)substitution).getConstructor())
      { 
        newName = substitution.getSubterm(0);
        if(model.value != null)
        { 
          term = get$Parent$Location_0_1.instance.invoke(context, model.value, location);
          if(term != null && term.getTermType() == IStrategoTerm.APPL
           && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
          { 
            typeName = term.getSubterm(0);
            if(model.value != null)
            { 
              term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, model.value, location);
              if(term != null && term.getTermType() == IStrategoTerm.APPL
               && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
              { 
                IStrategoTerm attNameTerm = term.getSubterm(0);
                if(attNameTerm.getTermType() == IStrategoTerm.APPL
                 && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor())
                { 
                  IStrategoTerm attType = term.getSubterm(1);
                  // Unlike the first case, the attribute's type must be a DeclType here.
                  if(attType.getTermType() == IStrategoTerm.APPL
                   && editor_2._consDeclType_1 == ((IStrategoAppl)attType).getConstructor())
                  { 
                    IStrategoTerm attTypeName = attType.getSubterm(0);
                    if(attTypeName.getTermType() == IStrategoTerm.APPL
                     && editor_2._consName_1 == ((IStrategoAppl)attTypeName).getConstructor()
                     && (attTypeName.getSubterm(0) == typeName || typeName.match(attTypeName.getSubterm(0)))
                     && model.value != null)
                    { 
                      // This lookup only has to succeed; its result is replaced at once by the
                      // tuple below.
                      term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, model.value, location);
                      if(term != null)
                      { 
                        term = factory.makeTuple(new IStrategoTerm[] { newName, typeName });
                        // For a substitution of type B into an attribute of type A, is$Super_0_1
                        // gets (B, A) and the model, and must succeed for this case to apply.
                        term = is$Super_0_1.instance.invoke(context, term, model.value);
                        if(term != null)
                        { 
                          superCheck = term;
                          term = report$Start_0_1.instance.invoke(context, superCheck, editor_2.const216);
                          if(term != null && data.value != null)
                          { 
                            // The data passes through identity_migration_0_0, and unlike the first
                            // case the value returned is the one report$End_0_0 yields.
                            term = identity_migration_0_0.instance.invoke(context, data.value);
                            if(term != null)
                            { 
                              term = report$End_0_0.instance.invoke(context, term);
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
                } 
              } 
            } 
          } 
        } 
      } 
      // Restores the input before the fallback fragment.
      term = original;
    } 

    // The fragment reads model and data through its fields, so both are set before invoke; its
    // result or failure decides the outcome of the whole strategy.
    migrate_0_2_fragment_2 fragment = new migrate_0_2_fragment_2();
    fragment.k_691 = model;
    fragment.j_691 = data;
    term = fragment.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
