/*
 * Maps an m3 type term to its schema form. A PrimType is matched on the string inside its Name,
 * one case after another. Most names map to a fixed constant. Email, Secret, URL, Num and WikiText
 * re-enter invoke with a fixed PrimType constant and return that result. String and Text
 * concatenate pieces with a collation read from annsrc. Any other PrimType name fails, and any
 * other term fails unless its constructor is DeclType. The schemas argument is only passed on to
 * the recursive calls. The frame pushed on entry is popped on every exit, with popOnSuccess or
 * popOnFailure.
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
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.try_1_0;

public class m3$Type2schema_0_2 extends Strategy 
{ 

  /**
   * Shared stateless instance used by callers and by the recursive calls below.
   */
  public static m3$Type2schema_0_2 instance = new m3$Type2schema_0_2();

  /**
   * Returns the schema term, or null on failure; annsrc is the term the length annotation and the
   * collation are read from.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm schemas, IStrategoTerm annsrc) 
  {
    ITermFactory factory = context.getFactory();
    context.push("m3Type2schema_0_2");
    IStrategoTerm input = term;
    IStrategoConstructor cons = null;
    if(term.getTermType() == IStrategoTerm.APPL)
    {
      cons = ((IStrategoAppl)term).getConstructor();
    }
    // A break from this block is the success exit: it skips the remaining cases and the DeclType
    // check, and goes straight to popOnSuccess.
    success:
    {
      if(cons == editor_2._consPrimType_1)
      {
        IStrategoTerm length = null;
        IStrategoTerm collation = null;
        IStrategoTerm type = null;
        IStrategoTerm lengthString = null;
        IStrategoTerm restored = null;
        IStrategoTerm name = term.getSubterm(0);
        stringCase:
        {
          // Each case first checks that subterm 0 is a Name application wrapping a string, so
          // PrimType terms of any other shape fall through every case and then fail at the
          // DeclType check.
          if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            IStrategoTerm value = name.getSubterm(0);
            if(value.getTermType() == IStrategoTerm.STRING && "String".equals(((IStrategoString)value).stringValue()))
            {
              type = term;
              IStrategoTerm saved = term;
              // The length comes from an annotation looked up in annsrc under the key const420;
              // when that lookup fails, const421 is used, so length is never null afterwards.
              term = get$Att$Ann$Value_0_1.instance.invoke(context, annsrc, editor_2.const420);
              if(term == null)
              {
                term = editor_2.const421;
              }
              length = term;
              // A String type needs a collation; if it cannot be derived, a failure report is made
              // together with the current stack frame names.
              term = m3$Collation2schema_0_0.instance.invoke(context, annsrc);
              if(term == null)
              {
                // no collation: report a failure together with the current stack frames
                term = saved;
                IStrategoTerm current = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null)
                {
                  // If the frame names or the report give null, the case is abandoned and term is
                  // reset to the input below.
                  break stringCase;
                }
                IStrategoTerm frames = term;
                term = report_with_failure_0_2.instance.invoke(context, current, editor_2.const422, frames);
                if(term == null)
                {
                  break stringCase;
                }
              }
              else
              {
                collation = term;
              }
              // The outer term is restored here because term was overwritten by the lookups and by
              // the failure report.
              term = type;
              restored = type;
              if(length != null)
              {
                // try leaves a non-integer length unchanged, so int_to_string runs only when the
                // length is an int, and this step cannot fail.
                term = try_1_0.instance.invoke(context, length, int_to_string_0_0.instance);
                if(term != null)
                {
                  lengthString = term;
                  term = restored;
                  // When the collation is missing but the report returned a term, collation stays
                  // null. Nothing is built, the case falls out to the reset, no later case matches
                  // "String", and the whole call fails at the DeclType check.
                  if(collation != null)
                  {
                    // Four strings are concatenated, const425, the length, const424 and the
                    // collation, followed by the strings in the constCons77 tail.
                    term = factory.makeListCons(editor_2.const425, factory.makeListCons(lengthString, factory.makeListCons(editor_2.const424, factory.makeListCons(collation, (IStrategoList)editor_2.constCons77))));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      break success;
                    }
                  }
                }
              }
            }
          }
        }
        // The reset is needed because term may be null or an intermediate value here, and every
        // later case reads term.getSubterm(0).
        term = input;
      }
      if(cons == editor_2._consPrimType_1)
      {
        IStrategoTerm name = term.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          IStrategoTerm value = name.getSubterm(0);
          if(value.getTermType() == IStrategoTerm.STRING && "Email".equals(((IStrategoString)value).stringValue()))
          {
            // Email is handled as an alias: the call re-enters with the constPrimType2 term and
            // returns that result. Secret and URL below do the same.
            term = invoke(context, editor_2.constPrimType2, schemas, annsrc);
            if(term != null)
            {
              break success;
            }
          }
        }
        // After a failed recursive call term is null, so this reset prevents a
        // NullPointerException in the next case.
        term = input;
      }
      if(cons == editor_2._consPrimType_1)
      {
        IStrategoTerm name = term.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          IStrategoTerm value = name.getSubterm(0);
          if(value.getTermType() == IStrategoTerm.STRING && "Secret".equals(((IStrategoString)value).stringValue()))
          {
            term = invoke(context, editor_2.constPrimType2, schemas, annsrc);
            if(term != null)
            {
              break success;
            }
          }
        }
        term = input;
      }
      if(cons == editor_2._consPrimType_1)
      {
        IStrategoTerm name = term.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          IStrategoTerm value = name.getSubterm(0);
          if(value.getTermType() == IStrategoTerm.STRING && "URL".equals(((IStrategoString)value).stringValue()))
          {
            term = invoke(context, editor_2.constPrimType2, schemas, annsrc);
            if(term != null)
            {
              break success;
            }
          }
        }
        term = input;
      }
      if(cons == editor_2._consPrimType_1)
      {
        IStrategoTerm name = term.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          IStrategoTerm value = name.getSubterm(0);
          if(value.getTermType() == IStrategoTerm.STRING && "Bool".equals(((IStrategoString)value).stringValue()))
          {
            // Fixed results need no lookups and cannot fail, so the case breaks out at once.
            term = editor_2.const426;
            break success;
          }
        }
        term = input;
      }
      if(cons == editor_2._consPrimType_1)
      {
        IStrategoTerm collation = null;
        IStrategoTerm type = null;
        IStrategoTerm name = term.getSubterm(0);
        textCase:
        {
          if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            IStrategoTerm value = name.getSubterm(0);
            if(value.getTermType() == IStrategoTerm.STRING && "Text".equals(((IStrategoString)value).stringValue()))
            {
              type = term;
              IStrategoTerm saved = term;
              // Text needs only a collation, with no length. A missing collation goes through the
              // same report path and ends in overall failure.
              term = m3$Collation2schema_0_0.instance.invoke(context, annsrc);
              if(term == null)
              {
                // no collation: report a failure together with the current stack frames
                term = saved;
                IStrategoTerm current = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null)
                {
                  break textCase;
                }
                IStrategoTerm frames = term;
                term = report_with_failure_0_2.instance.invoke(context, current, editor_2.const422, frames);
                if(term == null)
                {
                  break textCase;
                }
              }
              else
              {
                collation = term;
              }
              term = type;
              if(collation != null)
              {
                // The result is const427 followed by the collation; the tail is the empty list.
                term = factory.makeListCons(editor_2.const427, factory.makeListCons(collation, (IStrategoList)editor_2.constNil0));
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  break success;
                }
              }
            }
          }
        }
        term = input;
      }
      if(cons == editor_2._consPrimType_1)
      {
        IStrategoTerm name = term.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          IStrategoTerm value = name.getSubterm(0);
          if(value.getTermType() == IStrategoTerm.STRING && "WikiText".equals(((IStrategoString)value).stringValue()))
          {
            // WikiText aliases a different PrimType constant (constPrimType3) than Email, Secret
            // and URL.
            term = invoke(context, editor_2.constPrimType3, schemas, annsrc);
            if(term != null)
            {
              break success;
            }
          }
        }
        term = input;
      }
      if(cons == editor_2._consPrimType_1)
      {
        IStrategoTerm name = term.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          IStrategoTerm value = name.getSubterm(0);
          if(value.getTermType() == IStrategoTerm.STRING && "DateTime".equals(((IStrategoString)value).stringValue()))
          {
            term = editor_2.const429;
            break success;
          }
        }
        term = input;
      }
      if(cons == editor_2._consPrimType_1)
      {
        IStrategoTerm name = term.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          IStrategoTerm value = name.getSubterm(0);
          if(value.getTermType() == IStrategoTerm.STRING && "Date".equals(((IStrategoString)value).stringValue()))
          {
            term = editor_2.const430;
            break success;
          }
        }
        term = input;
      }
      if(cons == editor_2._consPrimType_1)
      {
        IStrategoTerm name = term.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          IStrategoTerm value = name.getSubterm(0);
          if(value.getTermType() == IStrategoTerm.STRING && "Int".equals(((IStrategoString)value).stringValue()))
          {
            term = editor_2.const431;
            break success;
          }
        }
        term = input;
      }
      if(cons == editor_2._consPrimType_1)
      {
        IStrategoTerm name = term.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          IStrategoTerm value = name.getSubterm(0);
          if(value.getTermType() == IStrategoTerm.STRING && "Num".equals(((IStrategoString)value).stringValue()))
          {
            // Num is handled through the constPrimType1 alias.
            term = invoke(context, editor_2.constPrimType1, schemas, annsrc);
            if(term != null)
            {
              break success;
            }
          }
        }
        term = input;
      }
      if(cons == editor_2._consPrimType_1)
      {
        IStrategoTerm name = term.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          IStrategoTerm value = name.getSubterm(0);
          if(value.getTermType() == IStrategoTerm.STRING && "Image".equals(((IStrategoString)value).stringValue()))
          {
            term = editor_2.const432;
            break success;
          }
        }
        term = input;
      }
      if(cons == editor_2._consPrimType_1)
      {
        IStrategoTerm name = term.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          IStrategoTerm value = name.getSubterm(0);
          if(value.getTermType() == IStrategoTerm.STRING && "File".equals(((IStrategoString)value).stringValue()))
          {
            // Image and File both produce the same constant const432.
            term = editor_2.const432;
            break success;
          }
        }
        term = input;
      }
      // This is reached when no PrimType case matched, including a PrimType with an unknown name.
      // Only DeclType passes here; all other terms fail after popping the frame pushed on entry.
      if(cons != editor_2._consDeclType_1)
      {
        context.popOnFailure();
        return null;
      }
      // A DeclType always maps to const433, and its subterm is not read.
      term = editor_2.const433;
    }
    context.popOnSuccess();
    return term;
  }

}
