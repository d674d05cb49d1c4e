/*
 * Builds a column name string for an Att term by concatenating fixed pieces with the attribute's
 * name. Three alternatives are tried in order on the same input, and the first to succeed returns.
 * They cover a primitive attribute of type Image, a primitive attribute of any other type, and an
 * attribute of declared type whose name gets a prefix. That prefix comes from an attribute
 * annotation lookup, with default_name as the fallback. Inputs matching none of these shapes
 * produce null.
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
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class get$Column$Name_0_1 extends Strategy 
{ 
   public static get$Column$Name_0_1 instance = new get$Column$Name_0_1();

   /**
    * default_name is used only by the declared-type alternative, and only when the annotation
    * lookup fails.
    */
   public IStrategoTerm invoke(Context context, IStrategoTerm input, IStrategoTerm default_name) 
   {
      final ITermFactory termFactory = context.getFactory();
      
    	context.push("getColumnName_0_1");
    	// Attribute of primitive type Image
    	{
		IStrategoTerm current = input;
		// A non-application input yields a null constructor, which fails the constructor test
		// below before any cast is attempted.
		IStrategoConstructor constructor = (current.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)current).getConstructor() : null;
		do
		{
			// Only the first two of Att's three subterms are inspected; no alternative looks at
			// the third.
			if (constructor != editor_2._consAtt_3) break;
			IStrategoTerm attName = null;
			IStrategoTerm subterm = current.getSubterm(0);
			if (subterm.getTermType() != IStrategoTerm.APPL ||
				editor_2._consName_1 != ((IStrategoAppl)subterm).getConstructor()) break;
			attName = subterm.getSubterm(0);
			subterm = current.getSubterm(1);
			if (subterm.getTermType() != IStrategoTerm.APPL ||
				editor_2._consPrimType_1 != ((IStrategoAppl)subterm).getConstructor()) break;
			subterm = subterm.getSubterm(0);
			if (subterm.getTermType() != IStrategoTerm.APPL ||
				editor_2._consName_1 != ((IStrategoAppl)subterm).getConstructor()) break;
			subterm = subterm.getSubterm(0);
			if (subterm.getTermType() != IStrategoTerm.STRING ||
				!"Image".equals(((IStrategoString)subterm).stringValue())) break;
			// Unlike the next alternative, this list ends with the shared constCons38 rather than
			// the empty list, so further pieces follow the attribute name in the result.
			current = ((IStrategoTerm)termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(attName, (IStrategoList)editor_2.constCons38)));
			// concat_strings_0_0 joins the list's strings in order, so pieces "p" and "q" give
			// "pq".
			current = concat_strings_0_0.instance.invoke(context, current);
			if (current == null) break;
			IStrategoTerm result = current;
			IStrategoTerm output = result;
			context.popOnSuccess();
			return output;
		}
		while (false);
    	}
	
    	// Attribute of any other primitive type
    	{
		IStrategoTerm current = input;
		IStrategoConstructor constructor = (current.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)current).getConstructor() : null;
		do
		{
			IStrategoTerm typeName = null;
			if (constructor != editor_2._consAtt_3) break;
			IStrategoTerm subterm = current.getSubterm(0);
			if (subterm.getTermType() != IStrategoTerm.APPL ||
				editor_2._consName_1 != ((IStrategoAppl)subterm).getConstructor()) break;
			IStrategoTerm attName = subterm.getSubterm(0);
			subterm = current.getSubterm(1);
			if (subterm.getTermType() != IStrategoTerm.APPL ||
				editor_2._consPrimType_1 != ((IStrategoAppl)subterm).getConstructor()) break;
			subterm = subterm.getSubterm(0);
			if (subterm.getTermType() != IStrategoTerm.APPL ||
				editor_2._consName_1 != ((IStrategoAppl)subterm).getConstructor()) break;
			// The type name is kept so the nested block can exclude Image, which the first
			// alternative handles.
			typeName = subterm.getSubterm(0);
			do
			{
				subterm = typeName;
				// For Image this break leaves only the inner block; the outer loop then ends too,
				// so Image names come only from the first alternative.
				if (subterm.getTermType() == IStrategoTerm.STRING &&
					"Image".equals(((IStrategoString)subterm).stringValue())) break;
				current = ((IStrategoTerm)termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(attName, (IStrategoList)editor_2.constNil0)));
				current = concat_strings_0_0.instance.invoke(context, current);
				if (current == null) break;
				IStrategoTerm result = current;
				IStrategoTerm output = result;
				context.popOnSuccess();
				return output;
			}
			while (false);
		}
		while (false);
    	}
	
    	// Attribute of declared type: prefix taken from the annotation, or the default
    	{
		IStrategoTerm current = input;
		IStrategoConstructor constructor = (current.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)current).getConstructor() : null;
		do
		{
			if (constructor != editor_2._consAtt_3) break;
			IStrategoTerm attName = null;
			IStrategoTerm prefix = null;
			IStrategoTerm subterm = current.getSubterm(0);
			if (subterm.getTermType() != IStrategoTerm.APPL ||
				editor_2._consName_1 != ((IStrategoAppl)subterm).getConstructor()) break;
			attName = subterm.getSubterm(0);
			subterm = current.getSubterm(1);
			if (subterm.getTermType() != IStrategoTerm.APPL ||
				editor_2._consDeclType_1 != ((IStrategoAppl)subterm).getConstructor()) break;
			// The matched Att term is saved because current is reused for the lookup and restored
			// afterwards.
			IStrategoTerm attribute = current;
			{
				current = attribute;
				IStrategoTerm annotated = null;
				annotated = current;
				// A failed lookup returns null and default_name takes its place; with default_name
				// "T" and no annotation value, the result starts with "T".
				current = get$Att$Ann$Value_0_1.instance.invoke(context, annotated, editor_2.const260);
				if (current == null)
				{
					current = default_name;
				}
				prefix = current;
				current = attribute;
			}
			// prefix is null only when the lookup failed and default_name itself is null; this
			// alternative then fails.
			if (prefix == null) break;
			// The prefix comes first, followed by the same fixed piece and attribute name used in
			// the primitive cases.
			current = ((IStrategoTerm)termFactory.makeListCons(prefix, termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(attName, (IStrategoList)editor_2.constNil0))));
			current = concat_strings_0_0.instance.invoke(context, current);
			if (current == null) break;
			IStrategoTerm result = current;
			IStrategoTerm output = result;
			context.popOnSuccess();
			return output;
		}
		while (false);
    	}
      	// Reached when no alternative matched or a concatenation failed; null reports failure to
      	// the caller.
      	context.popOnFailure();
      	return null;
   }
}
