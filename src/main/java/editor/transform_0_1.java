/*
 * Applies a transformation term to a tree and returns the changed tree, or null on failure. For
 * Transformation(locator, operation), the tree is annotated with identifiers, transform_0_2
 * applies the operation at the locator, and the annotations are stripped again. TransformationList
 * unwraps and recurses. Identity and the empty list return the tree unchanged. A non-empty list is
 * rebuilt as Concatenation(head, tail), and a Concatenation feeds the output of its first part
 * into its second.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_1 extends Strategy 
{ 
  public static transform_0_1 instance = new transform_0_1();

   
  /**
   * term is the transformation to apply and input is the tree it acts on. The recursive calls
   * change one or the other.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm input) {
    ITermFactory termFactory = context.getFactory();
    context.push("transform_0_1");
    IStrategoTerm tmpterm0 = term;
    // The constructor is null for lists and other non-application terms, so none of the
    // constructor tests match them and they reach the list checks further down.
    IStrategoConstructor tmpcons1 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(tmpcons1 == editor_2._consTransformation_3) {
      IStrategoTerm var_locator=null,var_operation=null,var_tree=null;
      
      var_locator = term.getSubterm(0);
      
      var_operation = term.getSubterm(1);
      
      var_tree = input;
      
       // annotate the tree, apply the operation at the locator, then strip the annotation again
       term = annotate_identifier_0_1.instance.invoke(context, var_tree, editor_2.const473);
       // If annotation fails, the branch is abandoned at the restore below.
       if(term != null) {
         IStrategoTerm var_id_2=null;
         IStrategoTerm var_e_1=null;
         var_id_2 = term;
         
         var_e_1=var_operation;
         term = var_e_1;
         
         IStrategoTerm tmpterm5 = term;
         // The operation is passed as term, the annotated tree as input, and the locator as the
         // position.
         term = transform_0_2.instance.invoke(context, term, var_id_2, var_locator);
         // The failing operation is handed to errf_0_1 with const474. The branch fails only if
         // that also returns null, and otherwise its result continues into the annotation removal.
         if(term == null) {
           term=tmpterm5;
           IStrategoTerm var_e_7=null;
           var_e_7 = term;
           
           term = errf_0_1.instance.invoke(context, var_e_7, editor_2.const474);
         }
         if(term != null) {
           IStrategoTerm var_x_3=null;
           var_x_3 = term;
           
           term = remove_identifier_annotation_0_1.instance.invoke(context, var_x_3, editor_2.const473);
           if(term != null) {
             context.popOnSuccess();
             return term;
           }
         }
       } 
       // The original Transformation is restored, so it fails every later test and ends in the
       // popOnFailure below the Concatenation check.
       term = tmpterm0;
       
    }
    if(tmpcons1 == editor_2._consTransformationList_1) {
      IStrategoTerm var_ts_4=null;
      
      var_ts_4 = term.getSubterm(0);
      
      term = var_ts_4;
      
      term = transform_0_1.instance.invoke(context, term, input);
      if(term != null) {
        context.popOnSuccess();
        return term;
      }
      term = tmpterm0;
      
    }
    if(tmpcons1 == editor_2._consIdentity_0) {
      term = input;
      
    } else
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()) {
      term = input;
      
    } else {
      IStrategoTerm tmpterm6 = term;
      // a non-empty list is handled as Concatenation(head, tail)
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
        IStrategoTerm var_h_8=null,var_t_6=null,var_ts_5=null;
        
        var_h_8 = ((IStrategoList)term).head();
        
        var_t_6 = ((IStrategoList)term).tail();
        
        // Example: [a, b] becomes Concatenation(a, [b]), and [b] becomes Concatenation(b, [])
        // whose empty tail returns its input, so a is applied first and then b.
        term = termFactory.makeAppl(editor_2._consConcatenation_2,new IStrategoTerm [] { var_h_8,var_t_6});
        
        term = transform_0_1.instance.invoke(context, term, input);
        if(term != null) {
          var_ts_5=term;
          term = var_ts_5;
          
          context.popOnSuccess();
          return term;
        }
      }
      term = tmpterm6;
      
      // Only a Concatenation gets past here. Any other term, including a failed Transformation or
      // TransformationList, fails.
      if(term.getTermType() != IStrategoTerm.APPL || editor_2._consConcatenation_2 != ((IStrategoAppl)term).getConstructor()) {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm var_h_13=null,var_t_11=null,var_tr1prime_14=null;
      
      var_h_13 = term.getSubterm(0);
      
      var_t_11 = term.getSubterm(1);
      
      // apply the first transformation, then the second one to its result
      term = var_h_13;
      
      IStrategoTerm tmpterm7 = term;
      term = transform_0_1.instance.invoke(context, term, input);
      if(term == null) {
        term=tmpterm7;
        IStrategoTerm var_e_16=null;
        var_e_16 = term;
        
        term = errf_0_1.instance.invoke(context, var_e_16, editor_2.const474);
        if(term == null) {
          context.popOnFailure();
          return null;
        }
      }
      
      var_tr1prime_14=term;
      term = var_t_11;
      
      IStrategoTerm tmpterm17 = term;
      // The second part acts on the first part's result, not on the original input. A failing part
      // is replaced by the errf_0_1 result, just as the first part is.
      term = transform_0_1.instance.invoke(context, term, var_tr1prime_14);
      if(term == null) {
        term=tmpterm17;
        IStrategoTerm var_e_18=null;
        var_e_18 = term;
        
        term = errf_0_1.instance.invoke(context, var_e_18, editor_2.const474);
        if(term == null) {
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return term;
  } 
   
}
