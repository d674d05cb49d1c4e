/*
 * Rewrites an APath term into an abbreviated step path by trying six patterns in a fixed order.
 * Each pattern checks that the input is an APath_1 application. It then queries the location
 * lookups, which take both the reference argument and a path, or splits the path with
 * remove$Last$Step and get$Last$Step. It names the entity with type$Name and checks the
 * constructors of what comes back. The first pattern whose whole chain succeeds returns a freshly
 * built APath; a failed pattern hands over to the next one, which starts again from the original
 * term, and if none matches the strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;

/**
 * Tries each APath rewrite in turn; the first one whose location lookups succeed wins.
 */
public class sugar_m3_apath_0_1 extends Strategy 
{ 
   /**
    * Shared singleton; the class keeps no per-call state in fields, so every call works only with
    * its own locals.
    */
   public static sugar_m3_apath_0_1 instance = new sugar_m3_apath_0_1(); 

   /**
    * termref_0 is never inspected here; it is only forwarded as the reference argument of each
    * location lookup. The frame pushed on entry is popped exactly once, by popOnSuccess on a
    * successful return or by popOnFailure when every pattern has failed.
    */
   @Override 
   public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm, IStrategoTerm termref_0) { 
      ITermFactory factory = context.getFactory();
      context.push("sugar_m3_apath_0_1");
      // Scratch variables shared by all six patterns; each pattern assigns the ones it reads
      // before reading them, so values left by a failed pattern never reach the next one.
      IStrategoTerm var_term1_0 = null;
      IStrategoTerm var_term1_1 = null;
      IStrategoTerm var_term2_0 = null;
      IStrategoTerm var_term0_0 = null;
      IStrategoTerm var_path2_0 = null;
      IStrategoTerm var_entity_0 = null;
      IStrategoTerm var_name_0 = null;
      IStrategoTerm var_id_0 = null;
      IStrategoAppl proto0 = null;
      IStrategoTerm termresult_0 = null;
      
      IStrategoTerm result = originalTerm;
      
      IStrategoConstructor c0 = null;
      // Only applications carry a constructor; for a string, list or other term type c0 stays null
      // and the APath test below is false.
      if (originalTerm.getTermType() == IStrategoTerm.APPL)
      {
         proto0 = (IStrategoAppl) originalTerm;
         c0 = proto0.getConstructor();
      }
   
      // Pattern 1: the path's own location, named by type$Name, becomes a single entity step, so
      // an id X yields APath(AbbrEntityStep(Name(X))).
      if (c0 == editor_2._consAPath_1) {
         termresult_0 = result;
         termresult_0 = get$Location_0_1.instance.invoke(context, termref_0, termresult_0);
         if (termresult_0 != null)
         {
            var_term2_0 = termresult_0;
            type$Name_0_0 s_0 = type$Name_0_0.instance; 
            termresult_0 = s_0.invoke(context, var_term2_0);
      
            if (termresult_0 != null)
            {
               var_id_0 = termresult_0;
               result = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { factory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[] { factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { var_id_0 }) }) });
               context.popOnSuccess();
               return result;
            }
         }
      }
   
      // Each later pattern starts again from the unmodified input and re-reads its constructor, so
      // no intermediate term from a failed attempt is reused.
      result = originalTerm;
      
      IStrategoConstructor c2 = null;
      if (originalTerm.getTermType() == IStrategoTerm.APPL)
      {
         proto0 = (IStrategoAppl) originalTerm;
         c2 = proto0.getConstructor();
      }
   
      // Pattern 2: the path's location must exist and be a list, while the entity name comes from
      // the parent location, and a fixed constAbbrFwdStep0 step is appended.
      if (c2 == editor_2._consAPath_1) {
         termresult_0 = result;
         termresult_0 = get$Location_0_1.instance.invoke(context, termref_0, termresult_0);
         if (termresult_0 != null)
         {
            var_term1_0 = termresult_0;
              
            termresult_0 = result;
            termresult_0 = get$Parent$Location_0_1.instance.invoke(context, termref_0, termresult_0);
            if (termresult_0 != null)
            {
               var_term2_0 = termresult_0;
                  type$Name_0_0 s_0 = type$Name_0_0.instance; 
                  termresult_0 = s_0.invoke(context, var_term2_0);
            
                  if (termresult_0 != null)
                  {
                     var_id_0 = termresult_0;
      
                     termresult_0 = var_term1_0;
                     // The location value itself is not used further; it only has to be a list for
                     // this pattern to apply.
                     if (is_list_0_0.instance.invoke(context, termresult_0) != null)
                     {
                        // Result shape: APath(Step(AbbrEntityStep(Name(id)), constAbbrFwdStep0)),
                        // with id taken from the parent location.
                        result = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { factory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[] { factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { var_id_0 }) }), editor_2.constAbbrFwdStep0 }) });
                        context.popOnSuccess();
                        return result;
                     }
                  }
            }
         }
      }
                  
   
      result = originalTerm;
      
      IStrategoConstructor c3 = null;
      if (originalTerm.getTermType() == IStrategoTerm.APPL)
      {
         proto0 = (IStrategoAppl) originalTerm;
         c3 = proto0.getConstructor();
      }
   
      // Pattern 3: the location must be an Att_3 application, whose first subterm is kept as the
      // attribute id, and the grand-parent location supplies the entity name.
      if (c3 == editor_2._consAPath_1) {
         termresult_0 = result;
         termresult_0 = get$Location_0_1.instance.invoke(context, termref_0, termresult_0);
         if (termresult_0 != null)
         {
            var_term1_0 = termresult_0;
      
            termresult_0 = result;
            termresult_0 = get$Grand$Parent$Location_0_1.instance.invoke(context, termref_0, termresult_0);
            if (termresult_0 != null)
            {
               var_term2_0 = termresult_0;
                  proto0 = null;
                  termresult_0 = var_term1_0;
                  IStrategoConstructor c4 = null;
                  if (termresult_0.getTermType() == IStrategoTerm.APPL)
                  {
                     proto0 = (IStrategoAppl) termresult_0;
                     c4 = proto0.getConstructor();
                  }
                  if (c4 == editor_2._consAtt_3) {
                    IStrategoAppl t4_0 = proto0;
                     var_id_0 = t4_0.getSubterm(0);
      
                     type$Name_0_0 s_0 = type$Name_0_0.instance; 
                     termresult_0 = var_term2_0;
                     termresult_0 = s_0.invoke(context, termresult_0);
      
                     if (termresult_0 != null)
                     {
                        var_name_0 = termresult_0;
                        // Example: a location Att_3(a, _, _) and a grand-parent named E give
                        // APath(Step(AbbrEntityStep(Name(E)), AbbrAttStep(a))).
                        result = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { factory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[] { factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { var_name_0 }) }), factory.makeAppl(editor_2._consAbbrAttStep_1, new IStrategoTerm[] { var_id_0 }) }) });
                        context.popOnSuccess();
                        return result;
                     }
                  }
            }
         }
      }
                  
      result = originalTerm;
      
      IStrategoConstructor c5 = null;
      if (originalTerm.getTermType() == IStrategoTerm.APPL)
      {
         proto0 = (IStrategoAppl) originalTerm;
         c5 = proto0.getConstructor();
      }
   
      // Pattern 4: the parent location must be a Name_1 application, of which only the constructor
      // is checked. The grand-parent must be an Att_3 whose first subterm gives the id, and the
      // Grand$Grand$Grand$Parent lookup supplies the entity name.
      if (c5 == editor_2._consAPath_1) {
         termresult_0 = result;
         termresult_0 = get$Parent$Location_0_1.instance.invoke(context, termref_0, termresult_0);
         if (termresult_0 != null)
         {
            var_term1_0 = termresult_0;
      
            termresult_0 = result;
            termresult_0 = get$Grand$Parent$Location_0_1.instance.invoke(context, termref_0, termresult_0);
            if (termresult_0 != null)
            {
               var_term1_1 = termresult_0;
      
               termresult_0 = result;
               // All three lookups must succeed before any constructor is examined; a failure in
               // any of them abandons this pattern.
               termresult_0 = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, termref_0, termresult_0);
               if (termresult_0 != null)
               {
                  var_term2_0 = termresult_0;
                  proto0 = null;
                  termresult_0 = var_term1_0;
                  IStrategoConstructor c6 = null;
                  if (termresult_0.getTermType() == IStrategoTerm.APPL)
                  {
                     proto0 = (IStrategoAppl) termresult_0;
                     c6 = proto0.getConstructor();
                  }
                  if (c6 == editor_2._consName_1) {
                     proto0 = null;
                     var_path2_0 = var_term1_1;
                     IStrategoConstructor c7 = null;
                     if (var_path2_0.getTermType() == IStrategoTerm.APPL)
                     {
                        proto0 = (IStrategoAppl) var_path2_0;
                        c7 = proto0.getConstructor();
                     }
                     if (c7 == editor_2._consAtt_3) {
                       IStrategoAppl t4_0 = proto0;
                        var_id_0 = t4_0.getSubterm(0);
         
                        type$Name_0_0 s_0 = type$Name_0_0.instance; 
                        termresult_0 = var_term2_0;
                        termresult_0 = s_0.invoke(context, termresult_0);
         
                        if (termresult_0 != null)
                        {
                           var_name_0 = termresult_0;
                           // Builds a right-nested chain: APath(Step(AbbrEntityStep(Name(name)),
                           // Step(AbbrAttStep(id), constAbbrNameStep0))).
                           result = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { factory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[] { factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { var_name_0 }) }), factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { factory.makeAppl(editor_2._consAbbrAttStep_1, new IStrategoTerm[] { var_id_0 }), editor_2.constAbbrNameStep0 }) }) });
                           context.popOnSuccess();
                           return result;
                        }
                     }
                  }
               }
            }
         }
      }
      
      result = originalTerm;
      
      IStrategoConstructor c8 = null;
      if (originalTerm.getTermType() == IStrategoTerm.APPL)
      {
         proto0 = (IStrategoAppl) originalTerm;
         c8 = proto0.getConstructor();
      }
   
      // Pattern 5 looks one level further up than pattern 4. The parent must be Name_1, the
      // grand-parent PrimType_1 or DeclType_1, and the Grand$Grand$Parent an Att_3 giving the id.
      // The entity name comes from the Grand$Grand$Grand$Grand$Parent lookup.
      if (c8 == editor_2._consAPath_1) {
         termresult_0 = result;
         termresult_0 = get$Parent$Location_0_1.instance.invoke(context, termref_0, termresult_0);
         if (termresult_0 != null)
         {
            var_term1_0 = termresult_0;
      
            termresult_0 = result;
            termresult_0 = get$Grand$Parent$Location_0_1.instance.invoke(context, termref_0, termresult_0);
            if (termresult_0 != null)
            {
               var_term0_0 = termresult_0;
               termresult_0 = result;
               
               termresult_0 = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, termref_0, termresult_0);
               if (termresult_0 != null)
               {
                  var_term1_1 = termresult_0;
               
                  termresult_0 = result;
                  termresult_0 = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, termref_0, termresult_0);
                  if (termresult_0 != null)
                  {
                     var_term2_0 = termresult_0;
                     proto0 = null;
                     termresult_0 = var_term1_0;
                     IStrategoConstructor c9 = null;
                     if (termresult_0.getTermType() == IStrategoTerm.APPL)
                     {
                        proto0 = (IStrategoAppl) termresult_0;
                        c9 = proto0.getConstructor();
                     }
                     if (c9 == editor_2._consName_1) {
                        termresult_0 = var_term0_0;
                        // Either type constructor is accepted here; which one it was is carried
                        // into the result through get_constructor below.
                        if ((termresult_0.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == (((IStrategoAppl)termresult_0).getConstructor())) || (termresult_0.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == (((IStrategoAppl)termresult_0).getConstructor())))
                        {
                           termresult_0 = var_term1_1;
                           // The constructor test and the cast happen together, so proto0 is only
                           // assigned once the term is known to be an Att_3 application.
                           if (termresult_0.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == (((IStrategoAppl)termresult_0).getConstructor()))
                           {
                              proto0 = (IStrategoAppl) termresult_0;
                              var_id_0 = proto0.getSubterm(0);
         
                              type$Name_0_0 s_0 = type$Name_0_0.instance; 
                              termresult_0 = var_term2_0;
                              termresult_0 = s_0.invoke(context, termresult_0);
         
                              if (termresult_0 != null)
                              {
                                 var_name_0 = termresult_0;
                                 termresult_0 = var_term0_0;
                                 // get_constructor takes the grand-parent's constructor, already
                                 // limited to PrimType_1 or DeclType_1, so the two accepted type
                                 // kinds produce different NameTest arguments.
                                 if ((termresult_0 = get_constructor_0_0.instance.invoke(context, termresult_0)) != null)
                                 {
                                    // Result: APath(Step(AbbrEntityStep(Name(name)),
                                    // Step(AbbrAttStep(id), Step(AbbrFwdStep(NameTest(c)),
                                    // constAbbrNameStep0)))), with c the constructor found above.
                                    result = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { factory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[] { factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { var_name_0 }) }), factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { factory.makeAppl(editor_2._consAbbrAttStep_1, new IStrategoTerm[] { var_id_0 }), factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { factory.makeAppl(editor_2._consAbbrFwdStep_1, new IStrategoTerm[] { factory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[] { termresult_0 }) }), editor_2.constAbbrNameStep0 }) }) }) });
                                    context.popOnSuccess();
                                    return result;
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
   
      result = originalTerm;
      
      IStrategoConstructor c10 = null;
      if (originalTerm.getTermType() == IStrategoTerm.APPL)
      {
         proto0 = (IStrategoAppl) originalTerm;
         c10 = proto0.getConstructor();
      }
   
      // Pattern 6 splits the path's steps instead of looking up the path directly: it drops the
      // last two steps and runs the location lookups on what remains.
      if (c10 == editor_2._consAPath_1) {
         termresult_0 = result;
         termresult_0 = remove$Last$Step_0_0.instance.invoke(context, termresult_0);
         if (termresult_0 != null)
         {
            var_term0_0 = termresult_0;
               termresult_0 = var_term0_0;
               // After this call var_term0_0 is the path without its last step and var_term1_0 the
               // path without its last two steps; both removals must succeed.
               termresult_0 = remove$Last$Step_0_0.instance.invoke(context, termresult_0);
               if (termresult_0 != null)
               {
                  var_term1_0 = termresult_0;
                     
                     termresult_0 = var_term0_0;
                     // The last step of the once-shortened path is the original's second-to-last
                     // step; the next lookup then takes the original's last step.
                     termresult_0 = get$Last$Step_0_0.instance.invoke(context, termresult_0);
                     if (termresult_0 != null)
                     {
                        var_term2_0 = termresult_0;
                        
                        termresult_0 = result;
                        termresult_0 = get$Last$Step_0_0.instance.invoke(context, termresult_0);
                        if (termresult_0 != null)
                        {
                           var_path2_0 = termresult_0;
                        
                           // Both location lookups run on the twice-shortened path, not on the
                           // input. Its location must be an Att_3 giving the id, and its
                           // grand-parent location is named as the entity.
                           termresult_0 = get$Location_0_1.instance.invoke(context, termref_0, var_term1_0);
                           if (termresult_0 != null)
                           {
                              var_entity_0 = termresult_0;
                           
                              termresult_0 = get$Grand$Parent$Location_0_1.instance.invoke(context, termref_0, var_term1_0);
                              if (termresult_0 != null)
                              {
                                 var_name_0 = termresult_0;
                                 proto0 = null;
                                 IStrategoTerm term_0 = var_entity_0;
                                 IStrategoConstructor c11 = null;
                                 if (term_0.getTermType() == IStrategoTerm.APPL)
                                 {
                                    proto0 = (IStrategoAppl) term_0;
                                    c11 = proto0.getConstructor();
                                 }
                                 if (c11 == editor_2._consAtt_3) {
                                   IStrategoAppl t4_0 = proto0;
                                    var_id_0 = t4_0.getSubterm(0);
                              
                                    type$Name_0_0 s_0 = type$Name_0_0.instance; 
                                    termresult_0 = var_name_0;
                                    termresult_0 = s_0.invoke(context, termresult_0);
                              
                                    if (termresult_0 != null)
                                    {
                                       // var_entity_0 is reused to hold the entity name once the
                                       // Att_3 value it held has been read.
                                       var_entity_0 = termresult_0;
                                       // Example: for a path ending in steps S1 then S2, the
                                       // output is APath(Step(AbbrEntityStep(Name(name)),
                                       // Step(AbbrAttStep(id), Step(S1, S2)))). The two removed
                                       // steps are kept unchanged and in their order.
                                       result = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { factory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[] { factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { var_entity_0 }) }), factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { factory.makeAppl(editor_2._consAbbrAttStep_1, new IStrategoTerm[] { var_id_0 }), factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { var_term2_0, var_path2_0 }) }) }) });
                                       
                                       context.popOnSuccess();
                                       return result;
                                    }
                                 }
                              }
                           }
                        }
                     }
               }
         }
      }
      // Reached only after all six patterns have failed.
      context.popOnFailure();
      return null;
   }
}
