package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.string_replace_0_2;
import org.strategoxt.stratego_lib.string_to_int_0_0;

/**
 * The SQL literal of a value of the given attribute type: None is const42 (NULL), an int or real
 * its digits, a string of type PrimType(Name(Int | Num | Bool)) the digits of the number it holds
 * (0 or 1 for a Bool), or NULL when it holds none, any other string quoted with const43 and its
 * backslashes and quotes escaped, and unhexed for a DeclType, Image or File (an id).
 */
public class value$To$String_0_1 extends Strategy
{
  public static value$To$String_0_1 instance = new value$To$String_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("valueToString_0_1");
    // None gives const42 whatever the type. An int or real goes through its library conversion.
    // Any other term but a string fails.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)term).getConstructor())
      term = editor_2.const42;
    else if(term.getTermType() == IStrategoTerm.INT)
      term = int_to_string_0_0.instance.invoke(context, term);
    else if(term.getTermType() == IStrategoTerm.REAL)
      term = real_to_string_0_0.instance.invoke(context, term);
    else if(term.getTermType() != IStrategoTerm.STRING)
      term = null;
    else
    {
      // the name of a primitive type
      String name = type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor()
          && type.getSubterm(0).getSubtermCount() == 1 && type.getSubterm(0).getSubterm(0).getTermType() == IStrategoTerm.STRING
          ? ((IStrategoString)type.getSubterm(0).getSubterm(0)).stringValue() : null;
      // name stays null unless type is PrimType of a one-field term holding a string, and such
      // strings are always quoted.
      if("Int".equals(name) || "Num".equals(name) || "Bool".equals(name))
      {
        // A string that is not a whole number gives const42 rather than failing. Int "42" gives
        // "42", and Int "abc" gives const42.
        IStrategoTerm number = string_to_int_0_0.instance.invoke(context, term);
        // A Bool keeps only a number that matches const26 or const0; any other number also becomes
        // const42.
        if(number != null && "Bool".equals(name) && !editor_2.const26.match(number) && !editor_2.const0.match(number))
          number = null;
        term = number == null ? editor_2.const42 : int_to_string_0_0.instance.invoke(context, number);
      }
      else
      {
        // Backslashes are escaped before quotes, so the escapes that the second replace adds are
        // not escaped again.
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const44, editor_2.const45);
        if(term != null)
          term = string_replace_0_2.instance.invoke(context, term, editor_2.const43, editor_2.const46);
        if(term != null)
          term = concat_strings_0_0.instance.invoke(context, termFactory.makeListCons(editor_2.const43,
                termFactory.makeListCons(term, termFactory.makeListCons(editor_2.const43, (IStrategoList)editor_2.constNil0))));
        // ids, references, images and files are binary(16) columns
        if(term != null && (type.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)type).getConstructor()
              || "Image".equals(name) || "File".equals(name)))
          term = termFactory.makeString("UNHEX(" + ((IStrategoString)term).stringValue() + ")");
      }
    }
    // Null here comes from a term that is neither a string nor a number, or from a failed library
    // call.
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
