/*
 * Renames a type by trying seven alternatives in order on the input term and returning the first
 * result that succeeds. Five alternatives run the same steps: take the old name from oldType via
 * type$Name_0_0, execute a database update carrying the new and old names against the input, then
 * flush the update cache. The other two rename structurally: one maps lifted586 over the input's
 * elements, and the other traverses the input with $Model_1_0 and lifted589. Every alternative
 * restarts from the untouched input s, and null means failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

@SuppressWarnings("all")
public class rename$Type_0_2 extends Strategy 
{ 
  public static rename$Type_0_2 instance = new rename$Type_0_2(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm original, 
    IStrategoTerm oldType, 
    IStrategoTerm typeName)
  {
    ITermFactory termFactory = context.getFactory();
    // The new name is wrapped in a reference so the lifted strategies can read it through their
    // y_688 field.
    TermReference typeNameRef = new TermReference(typeName);
    boolean intermediateSuccess = false;
    IStrategoTerm s;
    context.push("renameType_0_2");
    // s keeps the untouched input, because each failed alternative leaves original null.
    s = original;
    // each alternative starts again from the input term
    if(!intermediateSuccess)
    {
      IStrategoTerm oldName = type$Name_0_0.instance.invoke(context, oldType);
      // A null old name or new name makes this alternative fail before any update is built.
      intermediateSuccess = oldName != null && typeNameRef.value != null;
      if(intermediateSuccess)
      {
        // The update list holds a fixed piece, the new name, a fixed piece and the old name,
        // followed by the fixed tail constCons21. Here the new name comes before the old one.
        IStrategoList update = termFactory.makeListCons(editor_2.const99, 
          termFactory.makeListCons(typeNameRef.value, 
          termFactory.makeListCons(editor_2.const98, 
          termFactory.makeListCons(oldName, (IStrategoList) editor_2.constCons21))));
        // Unlike the attribute rename, the input itself is used as the database here, with no
        // model-database check first.
        original = execute$Update_0_1.instance.invoke(context, s, update);
        intermediateSuccess = original != null;
      }
      if(intermediateSuccess)
      {
        // The flush runs only after a successful update, and its result is what the strategy
        // returns.
        original = flush$Update$Cache_0_0.instance.invoke(context, original);
        intermediateSuccess = original != null;
      }
    }
    if(!intermediateSuccess)
    {
      IStrategoTerm oldName = type$Name_0_0.instance.invoke(context, oldType);
      intermediateSuccess = oldName != null && typeNameRef.value != null;
      if(intermediateSuccess)
      {
        IStrategoList update = termFactory.makeListCons(editor_2.const99, 
          termFactory.makeListCons(typeNameRef.value, 
          termFactory.makeListCons(editor_2.const98, 
          termFactory.makeListCons(oldName, (IStrategoList) editor_2.constCons21))));
        original = execute$Update_0_1.instance.invoke(context, s, update);
        intermediateSuccess = original != null;
      }
      if(intermediateSuccess)
      {
        original = flush$Update$Cache_0_0.instance.invoke(context, original);
        intermediateSuccess = original != null;
      }
    }
    if(!intermediateSuccess)
    {
      IStrategoTerm oldName = type$Name_0_0.instance.invoke(context, oldType);
      intermediateSuccess = oldName != null && typeNameRef.value != null;
      if(intermediateSuccess)
      {
        IStrategoList update = termFactory.makeListCons(editor_2.const99, 
          termFactory.makeListCons(typeNameRef.value, 
          termFactory.makeListCons(editor_2.const98, 
          termFactory.makeListCons(oldName, (IStrategoList) editor_2.constCons21))));
        original = execute$Update_0_1.instance.invoke(context, s, update);
        intermediateSuccess = original != null;
      }
      if(intermediateSuccess)
      {
        original = flush$Update$Cache_0_0.instance.invoke(context, original);
        intermediateSuccess = original != null;
      }
    }
    if(!intermediateSuccess)
    {
      IStrategoTerm oldName = type$Name_0_0.instance.invoke(context, oldType);
      intermediateSuccess = oldName != null && typeNameRef.value != null;
      if(intermediateSuccess)
      {
        IStrategoList update = termFactory.makeListCons(editor_2.const99, 
          termFactory.makeListCons(typeNameRef.value, 
          termFactory.makeListCons(editor_2.const98, 
          termFactory.makeListCons(oldName, (IStrategoList) editor_2.constCons21))));
        original = execute$Update_0_1.instance.invoke(context, s, update);
        intermediateSuccess = original != null;
      }
      if(intermediateSuccess)
      {
        original = flush$Update$Cache_0_0.instance.invoke(context, original);
        intermediateSuccess = original != null;
      }
    }
    if(!intermediateSuccess)
    {
      // Set to true up front; each step below clears it when that step fails.
      intermediateSuccess = true;
      // oldNameRef starts empty, so a non-null type name is always bound to it.
      TermReference oldNameRef = new TermReference();
      original = type$Name_0_0.instance.invoke(context, oldType);
      if(original != null && oldNameRef.value == null)
      {
        oldNameRef.value = original;
      }
      else if(original == null || !(oldNameRef.value == original || oldNameRef.value.match(original)))
      {
        // no type name: report the failure with the current stack trace
        original = s;
        TermReference tmpTerm14 = new TermReference();
        if(tmpTerm14.value == null)
        {
          tmpTerm14.value = original;
        }
        else if(!(tmpTerm14.value == original || tmpTerm14.value.match(original)))
        {
          intermediateSuccess = false;
        }
        if(intermediateSuccess)
        {
          original = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", original, 
            Term.NO_STRATEGIES, Term.NO_TERMS);
          intermediateSuccess = (original != null) ? true : false;
        }
        if(intermediateSuccess)
        {
          lifted585 s2 = new lifted585();
          s2.r_287 = tmpTerm14;
          original = report_failure_1_0.instance.invoke(context, original, s2);
          intermediateSuccess = (original != null) ? true : false;
        }
      }
      if(intermediateSuccess)
      {
        // lifted586 gets the old name through o_287 and the new name through y_688. map applies it
        // to each element of the input list and fails if any element fails.
        lifted586 s1 = new lifted586();
        s1.o_287 = oldNameRef;
        s1.y_688 = typeNameRef;
        original = map_1_0.instance.invoke(context, s, s1);
        intermediateSuccess = (original != null) ? true : false;
      }
    }
    if(!intermediateSuccess)
    {
      IStrategoTerm oldName = type$Name_0_0.instance.invoke(context, oldType);
      intermediateSuccess = oldName != null && typeNameRef.value != null;
      if(intermediateSuccess)
      {
        IStrategoList update = termFactory.makeListCons(editor_2.const99, 
          termFactory.makeListCons(typeNameRef.value, 
          termFactory.makeListCons(editor_2.const98, 
          termFactory.makeListCons(oldName, (IStrategoList) editor_2.constCons21))));
        original = execute$Update_0_1.instance.invoke(context, s, update);
        intermediateSuccess = original != null;
      }
      if(intermediateSuccess)
      {
        original = flush$Update$Cache_0_0.instance.invoke(context, original);
        intermediateSuccess = original != null;
      }
    }
    if(!intermediateSuccess)
    {
      intermediateSuccess = true;
      TermReference oldNameRef = new TermReference();
      // These two references are passed empty to lifted589 through its k_286 and l_286 fields.
      TermReference firstBindingRef = new TermReference();
      TermReference secondBindingRef = new TermReference();
      original = type$Name_0_0.instance.invoke(context, oldType);
      // The same binding rule as in the map alternative applies: a non-null type name is always
      // captured.
      if(original != null && oldNameRef.value == null)
      {
        oldNameRef.value = original;
      }
      else if(original == null || !(oldNameRef.value == original || oldNameRef.value.match(original)))
      {
        // no type name: report the failure with the current stack trace
        original = s;
        TermReference tmpTerm17 = new TermReference();
        if(tmpTerm17.value == null)
        {
          tmpTerm17.value = original;
        }
        else if(!(tmpTerm17.value == original || tmpTerm17.value.match(original)))
        {
          intermediateSuccess = false;
        }
        if(intermediateSuccess)
        {
          original = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", original, 
            Term.NO_STRATEGIES, Term.NO_TERMS);
          intermediateSuccess = (original != null) ? true : false;
        }
        if(intermediateSuccess)
        {
          lifted588 s3 = new lifted588();
          s3.q_286 = tmpTerm17;
          // As in the map alternative, a missing type name is reported together with the input
          // captured in tmpTerm17.
          original = report_failure_1_0.instance.invoke(context, original, s3);
          intermediateSuccess = (original != null) ? true : false;
        }
      }
      if(intermediateSuccess)
      {
        lifted589 s4 = new lifted589();
        s4.j_286 = oldNameRef;
        s4.y_688 = typeNameRef;
        s4.k_286 = firstBindingRef;
        s4.l_286 = secondBindingRef;
        // $Model_1_0 applies lifted589 to the input, which carries the old name, the new name and
        // the two extra binding references.
        original = $Model_1_0.instance.invoke(context, s, s4);
        intermediateSuccess = (original != null) ? true : false;
      }
    }
    // Null is returned only after all seven alternatives have failed, popping the frame pushed on
    // entry.
    if(!intermediateSuccess)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return original;
  }
}
