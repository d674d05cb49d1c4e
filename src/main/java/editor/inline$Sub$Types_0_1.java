/*
 * Expands a Type term whose second child is None by merging in the attributes of its subtypes.
 * get$Sub$Types finds the subtypes using types, each one's attributes are taken with type$Atts and
 * flattened, and the result is joined with constCons56 and the type's own attributes. That
 * combined list goes through make_set_1_0 with lifted979, which reaches types through typesRef.
 * The result is rebuilt as Type(name, None, merged). On any failure along the way, the input is
 * reported with the stack-frame names and the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class inline$Sub$Types_0_1 extends Strategy 
{ 
  public static inline$Sub$Types_0_1 instance = new inline$Sub$Types_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm types) {
    ITermFactory factory = context.getFactory();
    TermReference typesRef = new TermReference(types);
    context.push("inlineSubTypes_0_1");
    IStrategoTerm name = null;
    IStrategoTerm atts = null;
    IStrategoTerm original = null;
    IStrategoTerm merged = null;
    // The input must be _consType_3 applied to three children; anything else fails at the end.
    if(term.getTermType() == IStrategoTerm.APPL && editor.editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
    {
      name = term.getSubterm(0);
      IStrategoTerm superType = term.getSubterm(1);
      // Only types whose second child is None are expanded, so a type that names a supertype
      // fails.
      if(superType.getTermType() == IStrategoTerm.APPL && editor.editor_2._consNone_0 == ((IStrategoAppl)superType).getConstructor())
      {
        atts = term.getSubterm(2);
        original = term;
        IStrategoTerm saved = term;
        IStrategoTerm subAtts = null;
        // get$Sub$Types receives the whole Type term together with the types argument.
        term = get$Sub$Types_0_1.instance.invoke(context, term, typesRef.value);
        l1: { if (term != null)
        {
          term = map_1_0.instance.invoke(context, term, type$Atts_0_0.instance);
          if (term != null)
          {
            // type$Atts yields one list per subtype, and concat flattens them, so subtypes [s1,
            // s2] with attributes [a] and [b, c] give [a, b, c].
            term = concat_0_0.instance.invoke(context, term);
            if (term != null)
            {
              subAtts = term;
              // This builds the three-element list [constCons56, atts, subAtts], and concat joins
              // them in that order, so all three must be lists. With constCons56 = [k], atts = [x]
              // and subAtts = [y, z], the result is [k, x, y, z].
              term = factory.makeListCons(editor.editor_2.constCons56, factory.makeListCons(atts, factory.makeListCons(subAtts, (IStrategoList)editor.editor_2.constNil0)));
              term = concat_0_0.instance.invoke(context, term);
              if (term != null)
              {
                lifted979 keyOf = new lifted979();
                keyOf.l_500 = typesRef;
                // make_set_1_0 is given lifted979, whose l_500 shares typesRef, so it can reach
                // the types list as well as the attribute list.
                term = make_set_1_0.instance.invoke(context, term, keyOf);
                if (term != null)
                {
                  merged = term;
                  break l1;
                }
              }
            }
          }
        }
        // report the failure together with the current stack frames
        term = saved;
        IStrategoTerm frames = null;
        IStrategoTerm failed = null;
        IStrategoTerm reported = null;
        failed = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
        frames = term;
        reported = failed;
        term = report_with_failure_0_2.instance.invoke(context, reported, editor.editor_2.const360, frames);
        if (term == null) {
          context.popOnFailure();
          return null;
        }}
        term = original;
        // merged stays null when the reporting path ran, so a reported failure never produces a
        // rebuilt type.
        if (merged != null)
        {
          // The rebuilt term uses the constant constNone0 in place of the matched None child and
          // keeps the original name.
          term = factory.makeAppl(editor.editor_2._consType_3, new IStrategoTerm[]{name, editor.editor_2.constNone0, merged});
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
  
}
