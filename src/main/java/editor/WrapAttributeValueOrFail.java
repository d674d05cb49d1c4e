/*
 * Applies wrap$Attribute$Value_0_4 through on$Attributes$And$Model_1_2 by packing this object's
 * four references into an AttributeValueWrapper. The values of attrName and contextRef are passed
 * as term arguments, and any failure is returned as null without a report.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class WrapAttributeValueOrFail extends Strategy 
{ 
  TermReference attrName;
  TermReference valueRef;
  TermReference modelRef;
  TermReference contextRef;

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    // The wrapper shares these reference objects and reads their values only when it is invoked.
    final AttributeValueWrapper wrapper = new AttributeValueWrapper();
    wrapper.attrName=attrName;
    wrapper.valueRef=valueRef;
    wrapper.modelRef=modelRef;
    wrapper.contextRef=contextRef;
    term = on$Attributes$And$Model_1_2.instance.invoke(context, term, wrapper, attrName.value, contextRef.value);
    if(term == null) return null;
    return term; 
  } 
}
