/*
 * Renames an attribute from oldName to newName by trying seven alternatives on the input term and
 * keeping the first that succeeds. When the input passes the model-database check, an update is
 * built from both names and from the subtype query derived from sub and type. That update is
 * executed and then followed by a cache flush, and this same sequence appears as five of the
 * alternatives. When the input is a list, or an application of the Model constructor, the rename
 * is delegated to on$Type_1_2 with a lifted strategy that carries both name references. Null
 * signals failure throughout, and the pushed frame is popped on either exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_list_0_0;

@SuppressWarnings("all")
public class rename$Att_0_4 extends Strategy 
{ 
  public static rename$Att_0_4 instance = new rename$Att_0_4(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm original, 
    IStrategoTerm newName, 
    IStrategoTerm oldName, 
    IStrategoTerm sub, 
    IStrategoTerm type)
  {
    ITermFactory termFactory = context.getFactory();
    // The names are wrapped in references so that lifted628 and lifted629 can read them through
    // their h_689 and i_689 fields.
    TermReference newNameRef = new TermReference(newName);
    TermReference oldNameRef = new TermReference(oldName);
    // Starts false so the first guard is entered. After that, each guard runs only while every
    // earlier alternative has failed.
    boolean intermediateSuccess = false;
    IStrategoTerm s;
    context.push("renameAtt_0_4");
    // s keeps the untouched input, because each failing alternative overwrites original with null.
    s = original;
    // each alternative starts again from the input term
    if(!intermediateSuccess)
    {
      IStrategoTerm database = null;
      IStrategoTerm subTypeQuery = null;
      // The input must pass the database check, and it is the check's result, not s itself, that
      // is kept as the database the update runs against.
      original = is$Model$Database_0_0.instance.invoke(context, s);
      intermediateSuccess = original != null;
      if(intermediateSuccess)
      {
        database = original;
        // A null subtype query or a null name makes this alternative fail before any update is
        // built.
        subTypeQuery = get$Sub$Type$Query_0_1.instance.invoke(context, sub, type);
        intermediateSuccess = subTypeQuery != null && 
          oldNameRef.value != null && newNameRef.value != null;
      }
      if(intermediateSuccess)
      {
        // The update is a cons list of seven elements ahead of the fixed tail constCons19: a fixed
        // piece, the old name, a fixed piece, the new name, two fixed pieces, then the subtype
        // query.
        IStrategoList update = termFactory.makeListCons(editor_2.const104, 
          termFactory.makeListCons(oldNameRef.value, 
          termFactory.makeListCons(editor_2.const103, 
          termFactory.makeListCons(newNameRef.value, 
          termFactory.makeListCons(editor_2.const88, 
          termFactory.makeListCons(editor_2.const87, 
          termFactory.makeListCons(subTypeQuery, (IStrategoList) editor_2.constCons19)))))));
        original = execute$Update_0_1.instance.invoke(context, database, update);
        intermediateSuccess = original != null;
      }
      if(intermediateSuccess)
      {
        // The cache is flushed only after the update has succeeded, and the flush result becomes
        // the strategy's result. A failed flush fails the whole alternative.
        original = flush$Update$Cache_0_0.instance.invoke(context, original);
        intermediateSuccess = original != null;
      }
    }
    if(!intermediateSuccess)
    {
      IStrategoTerm database = null;
      IStrategoTerm subTypeQuery = null;
      original = is$Model$Database_0_0.instance.invoke(context, s);
      intermediateSuccess = original != null;
      if(intermediateSuccess)
      {
        database = original;
        subTypeQuery = get$Sub$Type$Query_0_1.instance.invoke(context, sub, type);
        intermediateSuccess = subTypeQuery != null && 
          oldNameRef.value != null && newNameRef.value != null;
      }
      if(intermediateSuccess)
      {
        IStrategoList update = termFactory.makeListCons(editor_2.const104, 
          termFactory.makeListCons(oldNameRef.value, 
          termFactory.makeListCons(editor_2.const103, 
          termFactory.makeListCons(newNameRef.value, 
          termFactory.makeListCons(editor_2.const88, 
          termFactory.makeListCons(editor_2.const87, 
          termFactory.makeListCons(subTypeQuery, (IStrategoList) editor_2.constCons19)))))));
        original = execute$Update_0_1.instance.invoke(context, database, update);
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
      IStrategoTerm database = null;
      IStrategoTerm subTypeQuery = null;
      original = is$Model$Database_0_0.instance.invoke(context, s);
      intermediateSuccess = original != null;
      if(intermediateSuccess)
      {
        database = original;
        subTypeQuery = get$Sub$Type$Query_0_1.instance.invoke(context, sub, type);
        intermediateSuccess = subTypeQuery != null && 
          oldNameRef.value != null && newNameRef.value != null;
      }
      if(intermediateSuccess)
      {
        IStrategoList update = termFactory.makeListCons(editor_2.const104, 
          termFactory.makeListCons(oldNameRef.value, 
          termFactory.makeListCons(editor_2.const103, 
          termFactory.makeListCons(newNameRef.value, 
          termFactory.makeListCons(editor_2.const88, 
          termFactory.makeListCons(editor_2.const87, 
          termFactory.makeListCons(subTypeQuery, (IStrategoList) editor_2.constCons19)))))));
        original = execute$Update_0_1.instance.invoke(context, database, update);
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
      IStrategoTerm database = null;
      IStrategoTerm subTypeQuery = null;
      original = is$Model$Database_0_0.instance.invoke(context, s);
      intermediateSuccess = original != null;
      if(intermediateSuccess)
      {
        database = original;
        subTypeQuery = get$Sub$Type$Query_0_1.instance.invoke(context, sub, type);
        intermediateSuccess = subTypeQuery != null && 
          oldNameRef.value != null && newNameRef.value != null;
      }
      if(intermediateSuccess)
      {
        IStrategoList update = termFactory.makeListCons(editor_2.const104, 
          termFactory.makeListCons(oldNameRef.value, 
          termFactory.makeListCons(editor_2.const103, 
          termFactory.makeListCons(newNameRef.value, 
          termFactory.makeListCons(editor_2.const88, 
          termFactory.makeListCons(editor_2.const87, 
          termFactory.makeListCons(subTypeQuery, (IStrategoList) editor_2.constCons19)))))));
        original = execute$Update_0_1.instance.invoke(context, database, update);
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
      // For a list input, the list returned by is_list_0_0 is passed to on$Type_1_2 together with
      // sub and type.
      original = is_list_0_0.instance.invoke(context, s);
      intermediateSuccess = original != null;
      if(intermediateSuccess)
      {
        // h_689 receives the new name reference and i_689 the old one.
        lifted628 s1 = new lifted628();
        s1.h_689 = newNameRef;
        s1.i_689 = oldNameRef;
        original = on$Type_1_2.instance.invoke(context, original, s1, 
          sub, 
          type);
        intermediateSuccess = original != null;
      }
    }
    if(!intermediateSuccess)
    {
      IStrategoTerm database = null;
      IStrategoTerm subTypeQuery = null;
      original = is$Model$Database_0_0.instance.invoke(context, s);
      intermediateSuccess = original != null;
      if(intermediateSuccess)
      {
        database = original;
        subTypeQuery = get$Sub$Type$Query_0_1.instance.invoke(context, sub, type);
        intermediateSuccess = subTypeQuery != null && 
          oldNameRef.value != null && newNameRef.value != null;
      }
      if(intermediateSuccess)
      {
        IStrategoList update = termFactory.makeListCons(editor_2.const104, 
          termFactory.makeListCons(oldNameRef.value, 
          termFactory.makeListCons(editor_2.const103, 
          termFactory.makeListCons(newNameRef.value, 
          termFactory.makeListCons(editor_2.const88, 
          termFactory.makeListCons(editor_2.const87, 
          termFactory.makeListCons(subTypeQuery, (IStrategoList) editor_2.constCons19)))))));
        original = execute$Update_0_1.instance.invoke(context, database, update);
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
      original = s;
      // The constructor is compared by reference against editor_2._consModel_1 rather than by name
      // or structure.
      intermediateSuccess = (original.getTermType() == IStrategoTerm.APPL && 
        ((IStrategoAppl)original).getConstructor() == editor_2._consModel_1);
      if(intermediateSuccess)
      {
        // lifted629 receives the same name references as lifted628 in the list alternative, but
        // here on$Type_1_2 is applied to the Model term.
        lifted629 s2 = new lifted629();
        s2.h_689 = newNameRef;
        s2.i_689 = oldNameRef;
        original = on$Type_1_2.instance.invoke(context, original, s2, 
          sub, 
          type);
        intermediateSuccess = original != null;
      }
    }
    // Reached with a null original only after all seven alternatives have failed.
    if(!intermediateSuccess)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return original;
  }
}
