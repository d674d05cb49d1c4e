/*
 * Tries a fixed sequence of migration rules on one Transformation or TransformationList term and
 * returns the first result any rule produces, or else passes the original term to
 * migrate_0_2_fragment_1. Most rules match the term's shape, resolve its path (subterm 0) against
 * the model held in k_691 through the get…Location strategies, and call report$Start with a
 * message. They then apply a migration strategy to the data held in j_691 and wrap the outcome
 * with report$End. A null from any call means that step failed: the rule is abandoned, and the
 * working term is reset to the original input before the next rule is tried. Both fields must be
 * set before invoke; the helper strategy objects built here and the delegated strategy receive the
 * same TermReference objects. A TransformationList is processed head first, recursing through
 * migrate_0_2 with the migrated data and the transformed model.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Inputs arrive through the two TermReference fields rather than as invoke arguments, so they must
 * be assigned before invoke is called; invoke only reads their values and never reassigns them.
 */
final class migrate_0_2_fragment_2 extends Strategy 
{ 
  // term the transformation locations are resolved against
  TermReference k_691;
  // term being migrated
  TermReference j_691;
  /**
   * Returns the term produced by the first rule that succeeds, or whatever migrate_0_2_fragment_1
   * returns for the unchanged input; null means no rule and no delegated case applied.
   */
  @Override
  public  IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The factory builds the message lists, the integer comparison tuples and the shortened
    // TransformationList used for recursion.
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm t_1652 = null;
    IStrategoTerm t_1940 = null;
    // Read once for the first two rules; when the term is not a constructor application this is
    // null, so neither Transformation check can match and both rules are skipped.
    IStrategoConstructor c_2842 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // substitution of the declared type of a primitive-typed attribute (const217 message)
    attributeRename:
    if(c_2842 == editor_2._consTransformation_3)
    {
      IStrategoTerm t_1660 = null;
      IStrategoTerm t_1659 = null;
      IStrategoTerm t_1658 = null;
      TermReference v_1633 = new TermReference();
      TermReference v_1632 = new TermReference();
      IStrategoTerm t_1656 = null;
      TermReference v_1631 = new TermReference();
      IStrategoTerm t_1655 = null;
      IStrategoTerm t_1657 = null;
      IStrategoTerm t_1653 = null;
      IStrategoTerm t_1933 = null;
      // t_1935 is the working term for this rule; it takes each call's result and is reset from
      // saved copies of the model (t_1937, t_1938, t_1936), so every lookup starts from the model
      // rather than from the previous lookup's result.
      IStrategoTerm t_1935 = term; 
      IStrategoTerm t_1936 = null; 
      IStrategoTerm t_1937 = null; 
      IStrategoTerm t_1938 = null; 
      // Subterm 0 is the transformation's path; every location lookup in this rule resolves that
      // same path against the model at a different depth.
      t_1660 = term.getSubterm(0);
      IStrategoTerm t_1661 = term.getSubterm(1);
      // Only Substitution(DeclType(Name(n))) qualifies; n, kept in t_1659, is the type name being
      // substituted in, and is later resolved with get$Type.
      if(t_1661.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)t_1661).getConstructor())
      {
        IStrategoTerm t_1662 = t_1661.getSubterm(0);
        if(t_1662.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)t_1662).getConstructor())
        {
          IStrategoTerm t_1663 = t_1662.getSubterm(0);
          if(t_1663.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t_1663).getConstructor())
          {
            t_1659 = t_1663.getSubterm(0);
            // With no model value there is nothing to resolve the path against, so the rule fails
            // without touching the data.
            if(k_691.value != null)
            {
              t_1935 = k_691.value; 
              t_1937 = k_691.value; 
              // The parent location of the path must be Att(Name(a), PrimType(Name(p)), _): an
              // attribute a whose current type is the primitive p.
              t_1935 = get$Parent$Location_0_1.instance.invoke(context, t_1935, t_1660);
              if(t_1935 != null && t_1935.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)t_1935).getConstructor())
              {
                IStrategoTerm t_1665 = t_1935.getSubterm(0);
                if(t_1665.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t_1665).getConstructor())
                {
                  // Pattern-variable binding: an unset reference takes the subterm, and a set one
                  // must match it. v_1632 was created empty at the top of this block, so here it
                  // simply receives a.
                  if(v_1632.value == null)
                    v_1632.value = t_1665.getSubterm(0);
                  else if(v_1632.value != t_1665.getSubterm(0) && !v_1632.value.match(t_1665.getSubterm(0)))
                  {
                    break attributeRename; 
                  }
                  IStrategoTerm t_1666 = t_1935.getSubterm(1);
                  // The attribute's current type must be primitive; its name p goes to t_1658 and
                  // is later used to pick the corresponding attribute on the new type.
                  if(t_1666.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)t_1666).getConstructor())
                  {
                    IStrategoTerm t_1667 = t_1666.getSubterm(0);
                    if(t_1667.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t_1667).getConstructor())
                    {
                      t_1658 = t_1667.getSubterm(0);
                      t_1935 = t_1937; 
                      t_1938 = t_1937; 
                      // The working term is reset to the model before the grand-grand-parent
                      // lookup; that location, saved in t_1655, is both named in the report
                      // message and passed to the conveyor.
                      t_1935 = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, t_1935, t_1660);
                      if(t_1935 != null)
                      {
                        t_1655 = t_1935; 
                        t_1935 = t_1938; 
                        t_1936 = t_1938; 
                        // Resolves n to a type term in the model. The result is bound into v_1631,
                        // which the conveyor's helper strategy reads through its attribute field.
                        t_1935 = get$Type_0_1.instance.invoke(context, t_1935, t_1659);
                        if(t_1935 != null)
                        {
                          if(v_1631.value == null)
                            v_1631.value = t_1935;
                          else if(v_1631.value != t_1935 && !v_1631.value.match(t_1935))
                          {
                            break attributeRename; 
                          }
                          t_1935 = t_1936; 
                          if(v_1631.value != null)
                          {
                            // Looks up attributes of the resolved type that match the old
                            // primitive type name; getfirst keeps the first element accepted by
                            // ExactlyOneCardinalityCheck and fails when none is accepted.
                            t_1935 = get$Att$Of$Type_0_2.instance.invoke(context, v_1631.value, t_1658, k_691.value);
                            if(t_1935 != null)
                            {
                              t_1935 = getfirst_1_0.instance.invoke(context, t_1935, ExactlyOneCardinalityCheck.instance);
                              // The first attribute accepted must be Att(Name(b), …); b is bound
                              // into v_1633, which the helper strategy reads as its owner field.
                              if(t_1935 != null && t_1935.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)t_1935).getConstructor())
                              {
                                IStrategoTerm t_1669 = t_1935.getSubterm(0);
                                if(t_1669.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t_1669).getConstructor())
                                {
                                  if(v_1633.value == null)
                                    v_1633.value = t_1669.getSubterm(0);
                                  else if(v_1633.value != t_1669.getSubterm(0) && !v_1633.value.match(t_1669.getSubterm(0)))
                                  {
                                    break attributeRename; 
                                  }
                                  if(v_1631.value != null)
                                  {
                                    // Two names are computed: t_1656 is the name of the resolved
                                    // new type and becomes report$Start's current term, and t_1657
                                    // is the name of the grand-grand-parent location and goes into
                                    // the message.
                                    t_1935 = type$Name_0_0.instance.invoke(context, v_1631.value);
                                    if(t_1935 != null)
                                    {
                                      t_1656 = t_1935; 
                                      t_1940 = t_1935; 
                                      t_1935 = type$Name_0_0.instance.invoke(context, t_1655);
                                      if(t_1935 != null)
                                      {
                                        t_1657 = t_1935; 
                                        t_1935 = t_1940; 
                                        if(v_1632.value != null)
                                        {
                                          // The message is the list [const217, ownerName,
                                          // const188, a] followed by the fixed tail constCons23,
                                          // joined by concat_strings; for an owner named Person
                                          // and an attribute age, the text runs const217, Person,
                                          // const188, age in that order.
                                          t_1935 = termFactory.makeListCons(editor_2.const217, termFactory.makeListCons(t_1657, termFactory.makeListCons(editor_2.const188, termFactory.makeListCons(v_1632.value, (IStrategoList)editor_2.constCons23))));
                                          t_1935 = concat_strings_0_0.instance.invoke(context, t_1935);
                                          if(t_1935 != null)
                                          {
                                            // The report$Start result is saved twice: t_1652 is
                                            // restored after the loop, and t_1933 is what the
                                            // failure path logs.
                                            t_1935 = report$Start_0_1.instance.invoke(context, t_1656, t_1935);
                                            if(t_1935 != null)
                                            {
                                              t_1652 = t_1935; 
                                              t_1933 = t_1935; 
                                              // Single-pass loop: the break after a successful
                                              // conveyor skips the failure reporting, while every
                                              // failed step falls into it.
                                              do
                                              {
                                                // If no data term is set, the conveyor is skipped
                                                // and control goes straight to failure reporting.
                                                if(j_691.value != null)
                                                {
                                                  t_1935 = j_691.value;
                                                  // The helper receives the TermReference objects
                                                  // themselves, not their current values, so it sees
                                                  // the bindings made above and any later change to
                                                  // k_691's value.
                                                  ReportFailureStacktrace s_2147 = new ReportFailureStacktrace();
                                                  s_2147.attribute = v_1631;
                                                  s_2147.owner = v_1633;
                                                  s_2147.lookup = v_1632;
                                                  s_2147.scope = k_691;
                                                  // object$Conveyor_4_4 takes four strategies (the
                                                  // helper, identity, flush$Update$Cache, identity)
                                                  // and four terms: the data, the owner location
                                                  // t_1655, the model and the attribute name a.
                                                  t_1935 = object$Conveyor_4_4.instance.invoke(context, t_1935, s_2147, _Id.instance, flush$Update$Cache_0_0.instance, _Id.instance, j_691.value, t_1655, k_691.value, v_1632.value);
                                                  if(t_1935 != null)
                                                  {
                                                    // t_1653 is set only here, so a non-null value after
                                                    // the loop means the conveyor succeeded.
                                                    t_1653 = t_1935; 
                                                    break;
                                                  }
                                                }
                                                // conveying failed: report the failing stack frames
                                                t_1935 = t_1933; 
                                                // Bound to the report$Start result saved in t_1933;
                                                // LogCriticalTwo receives this reference as its
                                                // message.
                                                TermReference v_1641 = new TermReference();
                                                if(v_1641.value == null)
                                                  v_1641.value = t_1935;
                                                else if(v_1641.value != t_1935 && !v_1641.value.match(t_1935))
                                                {
                                                  break attributeRename; 
                                                }
                                                // The current term is replaced by the names of all
                                                // stack frames from the SSL stacktrace primitive; if
                                                // that primitive fails, the whole rule is abandoned.
                                                t_1935 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", t_1935, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if(t_1935 == null)
                                                {
                                                  break attributeRename; 
                                                }
                                                LogCriticalTwo s_2153 = new LogCriticalTwo();
                                                s_2153.message = v_1641;
                                                // If report_failure_1_0 returns a term, the loop
                                                // still ends with t_1653 null, so the check after
                                                // the loop returns nothing and the next rule runs.
                                                t_1935 = report_failure_1_0.instance.invoke(context, t_1935, s_2153);
                                                if(t_1935 == null)
                                                {
                                                  break attributeRename; 
                                                }
                                              }
                                              while(false);
                                              t_1935 = t_1652; 
                                              // Only a successful conveyor reaches report$End; its
                                              // wrapped result is the method's result.
                                              if(t_1653 != null)
                                              {
                                                t_1935 = report$End_0_0.instance.invoke(context, t_1653);
                                                if(t_1935 != null)
                                                {
                                                  return t_1935;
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
    // Starts the second rule from the original input, because the first rule may have replaced the
    // working term with lookup results before it failed.
    IStrategoTerm t_2115 = term; 
    // same case as above, reported with const218 and conveyed with FlushUpdateCacheOrError
    attributeRetype:
    if(c_2842 == editor_2._consTransformation_3)
    {
      IStrategoTerm t_1941 = null; 
      IStrategoTerm t_1942 = null; 
      IStrategoTerm t_1943 = null; 
      IStrategoTerm t_1944 = null; 
      TermReference v_1623 = new TermReference();
      TermReference v_1622 = new TermReference();
      IStrategoTerm t_1946 = null; 
      TermReference v_1621 = new TermReference();
      IStrategoTerm t_1945 = null; 
      IStrategoTerm t_1947 = null; 
      IStrategoTerm t_1956 = null; 
      IStrategoTerm t_2113 = null; 
      IStrategoTerm t_2116 = null; 
      IStrategoTerm t_2117 = null; 
      IStrategoTerm t_2118 = null; 
      IStrategoTerm t_2120 = null; 
      // Matches exactly like the first rule and runs only when that rule produced no result, for
      // example when its conveyor or report$End returned null. It differs in its getfirst filter,
      // helper class, log class and message constant.
      t_1942 = term.getSubterm(0);
      IStrategoTerm t_1953 = term.getSubterm(1);
      if(t_1953.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)t_1953).getConstructor())
      {
        IStrategoTerm t_1954 = t_1953.getSubterm(0);
        if(t_1954.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)t_1954).getConstructor())
        {
          IStrategoTerm t_1955 = t_1954.getSubterm(0);
          if(t_1955.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t_1955).getConstructor())
          {
            t_1946 = t_1955.getSubterm(0);
            // Requires the model to be set, as in the first rule; t_2117, t_2118 and t_2116 keep
            // copies of it so each lookup starts from the model.
            if(k_691.value != null)
            {
              t_2115 = k_691.value; 
              t_2117 = k_691.value; 
              t_2115 = get$Parent$Location_0_1.instance.invoke(context, t_2115, t_1942);
              if(t_2115 != null && t_2115.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)t_2115).getConstructor())
              {
                IStrategoTerm t_1948 = t_2115.getSubterm(0);
                if(t_1948.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t_1948).getConstructor())
                {
                  // v_1622 holds the attribute name a from the parent location Att(Name(a),
                  // PrimType(Name(p)), _), and t_1947 receives p a few steps later.
                  if(v_1622.value == null)
                    v_1622.value = t_1948.getSubterm(0);
                  else if(v_1622.value != t_1948.getSubterm(0) && !v_1622.value.match(t_1948.getSubterm(0)))
                  {
                    break attributeRetype; 
                  }
                  IStrategoTerm t_1949 = t_2115.getSubterm(1);
                  if(t_1949.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)t_1949).getConstructor())
                  {
                    IStrategoTerm t_1950 = t_1949.getSubterm(0);
                    if(t_1950.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t_1950).getConstructor())
                    {
                      t_1947 = t_1950.getSubterm(0);
                      t_2115 = t_2117; 
                      t_2118 = t_2117; 
                      t_2115 = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, t_2115, t_1942);
                      if(t_2115 != null)
                      {
                        t_1944 = t_2115; 
                        t_2115 = t_2118; 
                        t_2116 = t_2118; 
                        // The substituted type name t_1946 is resolved in the model and bound into
                        // v_1621, later read by AttributesAndModelOne as its attribute field.
                        t_2115 = get$Type_0_1.instance.invoke(context, t_2115, t_1946);
                        if(t_2115 != null)
                        {
                          if(v_1621.value == null)
                            v_1621.value = t_2115;
                          else if(v_1621.value != t_2115 && !v_1621.value.match(t_2115))
                          {
                            break attributeRetype; 
                          }
                          t_2115 = t_2116; 
                          if(v_1621.value != null)
                          {
                            t_2115 = get$Att$Of$Type_0_2.instance.invoke(context, v_1621.value, t_1947, k_691.value);
                            if(t_2115 != null)
                            {
                              // ExactlyOneCardinality filters the attributes returned for type
                              // v_1621 and primitive p; getfirst fails when it accepts none, which
                              // abandons the rule.
                              t_2115 = getfirst_1_0.instance.invoke(context, t_2115, ExactlyOneCardinality.instance);
                              if(t_2115 != null && t_2115.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)t_2115).getConstructor())
                              {
                                IStrategoTerm t_1952 = t_2115.getSubterm(0);
                                if(t_1952.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t_1952).getConstructor())
                                {
                                  if(v_1623.value == null)
                                    v_1623.value = t_1952.getSubterm(0);
                                  else if(v_1623.value != t_1952.getSubterm(0) && !v_1623.value.match(t_1952.getSubterm(0)))
                                  {
                                    break attributeRetype; 
                                  }
                                  if(v_1621.value != null)
                                  {
                                    t_2115 = type$Name_0_0.instance.invoke(context, v_1621.value);
                                    if(t_2115 != null)
                                    {
                                      t_1945 = t_2115; 
                                      t_2120 = t_2115; 
                                      t_2115 = type$Name_0_0.instance.invoke(context, t_1944);
                                      if(t_2115 != null)
                                      {
                                        t_1956 = t_2115; 
                                        t_2115 = t_2120; 
                                        if(v_1622.value != null)
                                        {
                                          // The message has the same layout as in the first rule
                                          // but starts with const218; t_1956 is the owner's type
                                          // name and v_1622 the attribute name.
                                          t_2115 = termFactory.makeListCons(editor_2.const218, termFactory.makeListCons(t_1956, termFactory.makeListCons(editor_2.const188, termFactory.makeListCons(v_1622.value, (IStrategoList)editor_2.constCons23))));
                                          t_2115 = concat_strings_0_0.instance.invoke(context, t_2115);
                                          if(t_2115 != null)
                                          {
                                            t_2115 = report$Start_0_1.instance.invoke(context, t_1945, t_2115);
                                            if(t_2115 != null)
                                            {
                                              t_1941 = t_2115; 
                                              t_2113 = t_2115; 
                                              do
                                              {
                                                if(j_691.value != null)
                                                {
                                                  t_2115 = j_691.value;
                                                  // Same references as the first rule's helper under
                                                  // different field names: attribute is the resolved
                                                  // type, value is the matched attribute name b, name
                                                  // is the original attribute name a, and scope is the
                                                  // model reference.
                                                  AttributesAndModelOne s_2155 = new AttributesAndModelOne();
                                                  s_2155.attribute = v_1621;
                                                  s_2155.value = v_1623;
                                                  s_2155.name = v_1622;
                                                  s_2155.scope = k_691;
                                                  // The third strategy slot holds
                                                  // FlushUpdateCacheOrError; the term arguments are
                                                  // the data, the owner location t_1944, the model and
                                                  // a.
                                                  t_2115 = object$Conveyor_4_4.instance.invoke(context, t_2115, s_2155, _Id.instance, FlushUpdateCacheOrError.instance, _Id.instance, j_691.value, t_1944, k_691.value, v_1622.value);
                                                  if(t_2115 != null)
                                                  {
                                                    t_1943 = t_2115; 
                                                    break;
                                                  }
                                                }
                                                // conveying failed: report the failing stack frames
                                                t_2115 = t_2113; 
                                                // A new local that shares its name with the first
                                                // rule's reference, which is out of scope here; it
                                                // carries the report$Start result to
                                                // LogCriticalThree.
                                                TermReference v_1631 = new TermReference();
                                                if(v_1631.value == null)
                                                  v_1631.value = t_2115;
                                                else if(v_1631.value != t_2115 && !v_1631.value.match(t_2115))
                                                {
                                                  break attributeRetype; 
                                                }
                                                t_2115 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", t_2115, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if(t_2115 == null)
                                                {
                                                  break attributeRetype; 
                                                }
                                                LogCriticalThree s_2161 = new LogCriticalThree();
                                                s_2161.message = v_1631;
                                                t_2115 = report_failure_1_0.instance.invoke(context, t_2115, s_2161);
                                                if(t_2115 == null)
                                                {
                                                  break attributeRetype; 
                                                }
                                              }
                                              while(false);
                                              t_2115 = t_1941; 
                                              // t_1943 is non-null only when the conveyor
                                              // succeeded; otherwise control leaves this rule and
                                              // the term is reset below.
                                              if(t_1943 != null)
                                              {
                                                t_2115 = report$End_0_0.instance.invoke(context, t_1943);
                                                if(t_2115 != null)
                                                {
                                                  return t_2115;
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
    // The original term is saved in t_2101, and each of the next four rules restores it on failure
    // so every rule sees the unchanged input.
    t_2115 = term; 
    IStrategoTerm t_2101 = t_2115; 
    // Recomputed from the same input, so it equals c_2842.
    IStrategoConstructor c_2736 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(c_2736 == editor_2._consTransformation_3)
    {
      IStrategoTerm t_2085 = null;
      IStrategoTerm t_2084 = null;
      t_2085 = term.getSubterm(0);
      if(k_691.value != null)
      {
        // Resolves the path itself; an AbstractType location sends the data to
        // impossible_migration_0_1 with const220, whatever kind of change subterm 1 describes.
        t_2115 = get$Location_0_1.instance.invoke(context, k_691.value, t_2085);
        if(t_2115 != null && t_2115.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractType_3 == ((IStrategoAppl)t_2115).getConstructor() && j_691.value != null)
        {
          t_2084 = j_691.value;
          t_2115 = impossible_migration_0_1.instance.invoke(context, t_2084, editor_2.const220);
          if(t_2115 != null)
          {
            return t_2115; 
          }
        }
      }
      t_2115 = t_2101; 
    }
    if(c_2736 == editor_2._consTransformation_3)
    {
      IStrategoTerm t_2086 = null;
      IStrategoTerm t_2087 = term.getSubterm(1);
      if(t_2087.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)t_2087).getConstructor())
      {
        IStrategoTerm t_2088 = t_2087.getSubterm(0);
        if(t_2088.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)t_2088).getConstructor())
        {
          t_2086 = term; 
          // Matches Addition(Type(…)). Unlike the lookup-based rules, report$Start receives the
          // whole transformation term before identity_migration_0_0 runs on the data.
          t_2115 = report$Start_0_1.instance.invoke(context, t_2086, editor_2.const221);
          if(t_2115 != null && j_691.value != null)
          {
            t_2115 = identity_migration_0_0.instance.invoke(context, j_691.value);
            if(t_2115 != null)
            {
              t_2115 = report$End_0_0.instance.invoke(context, t_2115);
              if(t_2115 != null)
              {
                return t_2115; 
              }
            }
          }
        }
      }
      t_2115 = t_2101; 
    }
    if(c_2736 == editor_2._consTransformation_3)
    {
      IStrategoTerm t_2089 = null;
      IStrategoTerm t_2090 = null;
      IStrategoTerm t_2091 = null;
      t_2089 = term.getSubterm(0);
      IStrategoTerm t_2092 = term.getSubterm(1);
      if(t_2092.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl)t_2092).getConstructor())
      {
        if(k_691.value != null)
        {
          // A Removal whose path resolves to Type(Name(t), _, _) hands t, held in t_2090, to
          // remove_type_migration_0_1. The Type location term is what gets reported.
          t_2115 = get$Location_0_1.instance.invoke(context, k_691.value, t_2089);
          if(t_2115 != null && t_2115.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)t_2115).getConstructor())
          {
            IStrategoTerm t_2094 = t_2115.getSubterm(0);
            if(t_2094.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t_2094).getConstructor())
            {
              t_2090 = t_2094.getSubterm(0);
              t_2091 = t_2115; 
              t_2115 = report$Start_0_1.instance.invoke(context, t_2091, editor_2.const222);
              if(t_2115 != null && j_691.value != null)
              {
                t_2115 = remove_type_migration_0_1.instance.invoke(context, j_691.value, t_2090);
                if(t_2115 != null)
                {
                  t_2115 = report$End_0_0.instance.invoke(context, t_2115);
                  if(t_2115 != null)
                  {
                    return t_2115; 
                  }
                }
              }
            }
          }
        }
      }
      t_2115 = t_2101; 
    }
    if(c_2736 == editor_2._consTransformation_3)
    {
      IStrategoTerm t_2095 = null;
      IStrategoTerm t_2096 = null;
      IStrategoTerm t_2097 = null;
      IStrategoTerm t_2098 = null;
      t_2095 = term.getSubterm(0);
      IStrategoTerm t_2099 = term.getSubterm(1);
      if(t_2099.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)t_2099).getConstructor())
      {
        t_2098 = t_2099.getSubterm(0);
        if(k_691.value != null)
        {
          // Accepts any Substitution payload x (t_2098) when the path's grandparent location is a
          // Type. Because the rules run in order, a Substitution handled by the two attribute
          // rules above never gets here, and one whose grandparent is a Type is taken before the
          // typeSubstitution rule below.
          t_2115 = get$Grand$Parent$Location_0_1.instance.invoke(context, k_691.value, t_2095);
          if(t_2115 != null)
          {
            t_2096 = t_2115; 
            if(t_2115.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)t_2115).getConstructor())
            {
              t_2097 = t_2115; 
              t_2115 = report$Start_0_1.instance.invoke(context, t_2097, editor_2.const223);
              if(t_2115 != null && j_691.value != null)
              {
                // rename_type_migration_0_2 receives the data, the Type location and the raw
                // payload x unchanged.
                t_2115 = rename_type_migration_0_2.instance.invoke(context, j_691.value, t_2096, t_2098);
                if(t_2115 != null)
                {
                  t_2115 = report$End_0_0.instance.invoke(context, t_2115);
                  if(t_2115 != null)
                  {
                    return t_2115; 
                  }
                }
              }
            }
          }
        }
      }
      t_2115 = t_2101; 
    }
    t_2115 = t_2101; 
    // t_2103 keeps the original input for after the labelled block, while t_2129 resets the
    // working term between the alternatives inside it.
    IStrategoTerm t_2103 = t_2115; 
    IStrategoTerm t_2104 = null; 
    IStrategoTerm t_2105 = null; 
    TermReference v_1615 = new TermReference();
    IStrategoTerm t_2106 = null; 
    IStrategoTerm t_2107 = null; 
    IStrategoTerm t_2129 = t_2115; 
    IStrategoConstructor c_2732 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    typeSubstitution:
    do
    {
      // the substituted type name may be DeclType(Name), Some(DeclType(Name)) or Some(Name)
      typeName:
      do
      {
        // First form: Substitution(DeclType(Name(n))). A match stores n in t_2105 and jumps past
        // the other forms.
        if(c_2732 == editor_2._consTransformation_3)
        {
          t_2104 = term.getSubterm(0);
          IStrategoTerm t_2108 = term.getSubterm(1);
          if(t_2108.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)t_2108).getConstructor())
          {
            IStrategoTerm t_2109 = t_2108.getSubterm(0);
            if(t_2109.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)t_2109).getConstructor())
            {
              IStrategoTerm t_2110 = t_2109.getSubterm(0);
              if(t_2110.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t_2110).getConstructor())
              {
                t_2105 = t_2110.getSubterm(0);
                break typeName;
              }
            }
          }
          // This alternative failed, so the working term is reset before the next form is tried.
          t_2115 = t_2129; 
        }
        // Second form: Substitution(Some(DeclType(Name(n)))).
        if(c_2732 == editor_2._consTransformation_3)
        {
          t_2104 = term.getSubterm(0);
          IStrategoTerm t_2111 = term.getSubterm(1);
          if(t_2111.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)t_2111).getConstructor())
          {
            IStrategoTerm t_2112 = t_2111.getSubterm(0);
            if(t_2112.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)t_2112).getConstructor())
            {
              IStrategoTerm t_2113 = t_2112.getSubterm(0);
              if(t_2113.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)t_2113).getConstructor())
              {
                IStrategoTerm t_2114 = t_2113.getSubterm(0);
                if(t_2114.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t_2114).getConstructor())
                {
                  t_2105 = t_2114.getSubterm(0);
                  break typeName;
                }
              }
            }
          }
          t_2115 = t_2129; 
        }
        // Third form, Substitution(Some(Name(n))), written as negated checks; any mismatch
        // abandons the whole rule. For Substitution(Some(Name(Car))), the first two forms fail and
        // this one sets t_2105 to Car.
        if(c_2732 != editor_2._consTransformation_3)
        {
          break typeSubstitution;
        }
        t_2104 = term.getSubterm(0);
        IStrategoTerm t_2119 = term.getSubterm(1);
        if(t_2119.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl)t_2119).getConstructor())
        {
          break typeSubstitution;
        }
        IStrategoTerm t_2120 = t_2119.getSubterm(0);
        if(t_2120.getTermType() != IStrategoTerm.APPL || editor_2._consSome_1 != ((IStrategoAppl)t_2120).getConstructor())
        {
          break typeSubstitution;
        }
        IStrategoTerm t_2121 = t_2120.getSubterm(0);
        if(t_2121.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)t_2121).getConstructor())
        {
          break typeSubstitution;
        }
        t_2105 = t_2121.getSubterm(0);
      }
      while(false);
      if(k_691.value != null)
      {
        // The parent location of the path must be Type(_, None, _); that location is kept in
        // t_2106 for on$Type_1_2.
        t_2115 = get$Parent$Location_0_1.instance.invoke(context, k_691.value, t_2104);
        if(t_2115 != null)
        {
          t_2106 = t_2115; 
          if(t_2115.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)t_2115).getConstructor())
          {
            IStrategoTerm t_2122 = t_2115.getSubterm(1);
            if(t_2122.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)t_2122).getConstructor())
            {
              if(k_691.value != null)
              {
                // Resolves the substituted name in the model; the result is both the current term
                // for report$Start and the value CompleteObjectCardinality reads.
                t_2115 = get$Type_0_1.instance.invoke(context, k_691.value, t_2105);
                if(t_2115 != null)
                {
                  // v_1615 is fresh, so this always binds; CompleteObjectCardinality reads the resolved type
                  // through it.
                  if(v_1615.value == null)
                    v_1615.value = t_2115;
                  else if(v_1615.value != t_2115 && !v_1615.value.match(t_2115))
                  {
                    break typeSubstitution; 
                  }
                  t_2107 = t_2115; 
                  t_2115 = report$Start_0_1.instance.invoke(context, t_2107, editor_2.const224);
                  if(t_2115 != null && j_691.value != null)
                  {
                    t_2115 = j_691.value;
                    CompleteObjectCardinality s_2172 = new CompleteObjectCardinality();
                    s_2172.reference = v_1615;
                    // on$Type_1_2 applies CompleteObjectCardinality to the data, with the parent
                    // Type location and the model as term arguments.
                    t_2115 = on$Type_1_2.instance.invoke(context, t_2115, s_2172, t_2106, k_691.value);
                    if(t_2115 != null)
                    {
                      t_2115 = report$End_0_0.instance.invoke(context, t_2115);
                      if(t_2115 != null)
                      {
                        return t_2115; 
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reset for failures that reach the end of the block; the labelled breaks skip this line,
      // but the reset from t_2103 just after covers those exits too.
      t_2115 = t_2129; 
    }
    while(false);
    // Every exit from the block reaches this point, so the remaining rules start from the original
    // input whichever way the block was left.
    t_2115 = t_2103; 
    IStrategoTerm t_2130 = t_2115; 
    IStrategoConstructor c_2733 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(c_2733 == editor_2._consTransformationList_1)
    {
      IStrategoTerm t_2131 = term.getSubterm(0);
      // An empty TransformationList returns the data unchanged, provided a data term is set.
      if(t_2131.getTermType() == IStrategoTerm.LIST && ((IStrategoList)t_2131).isEmpty() && j_691.value != null)
      {
        t_2115 = j_691.value;
        return t_2115; 
      }
      t_2115 = t_2130; 
    }
    if(c_2733 == editor_2._consTransformationList_1)
    {
      IStrategoTerm t_2133 = null;
      IStrategoTerm t_2132 = null;
      IStrategoTerm t_2134 = null;
      IStrategoTerm t_2135 = null;
      IStrategoTerm t_2136 = term.getSubterm(0);
      do
      {
        if(t_2136.getTermType() == IStrategoTerm.LIST && !((IStrategoList)t_2136).isEmpty())
        {
          // A non-empty list is split into its first transformation (t_2132) and the rest
          // (t_2133).
          t_2132 = ((IStrategoList)t_2136).head();
          t_2133 = ((IStrategoList)t_2136).tail();
          t_2115 = t_2132; 
          IStrategoTerm t_2137 = t_2115; 
          // Migrates the data with the first transformation against the current model.
          t_2115 = migrate_0_2.instance.invoke(context, t_2115, j_691.value, k_691.value);
          if(t_2115 == null)
          {
            t_2115 = t_2137; 
            IStrategoTerm t_2138 = null; 
            t_2138 = t_2115; 
            // When migration of the head fails, errf_0_1 is called on the head with const225. If
            // errf_0_1 also fails, the list rule is abandoned; otherwise its result is used as the
            // migrated data.
            t_2115 = errf_0_1.instance.invoke(context, t_2138, editor_2.const225);
            if(t_2115 == null)
            {
              break;
            }
          }
          t_2134 = t_2115; 
          t_2115 = t_2132; 
          IStrategoTerm t_2139 = t_2115; 
          // transform_0_1 applies the head transformation to the model, producing the model the
          // remaining transformations are resolved against. Its failure is handled the same way,
          // with const226.
          t_2115 = transform_0_1.instance.invoke(context, t_2115, k_691.value);
          if(t_2115 == null)
          {
            t_2115 = t_2139; 
            IStrategoTerm t_2140 = null; 
            t_2140 = t_2115; 
            t_2115 = errf_0_1.instance.invoke(context, t_2140, editor_2.const226);
            if(t_2115 == null)
            {
              break;
            }
          }
          t_2135 = t_2115; 
          // migrate the remaining transformations with the updated input and model
          t_2115 = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm []{t_2133});
          // Worked example: for [t1, t2], t1 turns data d0 into d1 and model m0 into m1; the call
          // on TransformationList([t2]) with d1 and m1 turns them into d2 and m2; the nested call
          // on the empty list then returns d2. A null here ends the single-pass loop, and control
          // falls through to the later rules.
          t_2115 = migrate_0_2.instance.invoke(context, t_2115, t_2134, t_2135);
          if(t_2115 != null)
          {
            return t_2115; 
          }
        }
      }
      while(false);
      t_2115 = t_2130; 
    }
    if(c_2733 == editor_2._consTransformation_3)
    {
      IStrategoTerm t_2141 = null;
      IStrategoTerm t_2142 = term.getSubterm(0);
      // Matches Transformation(APath(RootPath), Identity, _). Here identity_migration_0_0 runs
      // first, and its result, not the transformation, becomes report$Start's current term.
      if(t_2142.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)t_2142).getConstructor())
      {
        IStrategoTerm t_2143 = t_2142.getSubterm(0);
        if(t_2143.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)t_2143).getConstructor())
        {
          IStrategoTerm t_2144 = term.getSubterm(1);
          if(t_2144.getTermType() == IStrategoTerm.APPL && editor_2._consIdentity_0 == ((IStrategoAppl)t_2144).getConstructor())
          {
            if(j_691.value != null)
            {
              t_2115 = identity_migration_0_0.instance.invoke(context, j_691.value);
              if(t_2115 != null)
              {
                t_2141 = t_2115; 
                t_2115 = report$Start_0_1.instance.invoke(context, t_2141, editor_2.const227);
                if(t_2115 != null)
                {
                  t_2115 = report$End_0_0.instance.invoke(context, t_2115);
                  if(t_2115 != null)
                  {
                    return t_2115; 
                  }
                }
              }
            }
          }
        }
      }
      t_2115 = t_2130; 
    }
    if(c_2733 == editor_2._consTransformation_3)
    {
      IStrategoTerm t_2145 = null;
      IStrategoTerm t_2146 = null;
      IStrategoTerm t_2147 = null;
      IStrategoTerm t_2148 = term.getSubterm(1);
      if(t_2148.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)t_2148).getConstructor())
      {
        IStrategoTerm t_2149 = t_2148.getSubterm(0);
        // Matches Addition(Att(Name(_), DeclType(Name(_)), anns)); the annotation list anns
        // (subterm 2) is searched with get$Att$Ann using const151.
        if(t_2149.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)t_2149).getConstructor())
        {
          IStrategoTerm t_2150 = t_2149.getSubterm(0);
          if(t_2150.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t_2150).getConstructor())
          {
            IStrategoTerm t_2151 = t_2149.getSubterm(1);
            if(t_2151.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)t_2151).getConstructor())
            {
              IStrategoTerm t_2152 = t_2151.getSubterm(0);
              if(t_2152.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t_2152).getConstructor())
              {
                t_2147 = t_2149.getSubterm(2);
                t_2146 = t_2147; 
                t_2115 = get$Att$Ann_0_1.instance.invoke(context, t_2146, editor_2.const151);
                if(t_2115 != null && t_2115.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)t_2115).getConstructor())
                {
                  IStrategoTerm t_2153 = t_2115.getSubterm(0);
                  // The annotation found must be exactly MinCard(0). An added attribute with
                  // MinCard(1) fails here and is left to the later rules or to the delegated
                  // strategy.
                  if(t_2153.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)t_2153).intValue())
                  {
                    t_2145 = t_2115; 
                    // The MinCard term is what gets reported; the data then passes through
                    // identity_migration_0_0.
                    t_2115 = report$Start_0_1.instance.invoke(context, t_2145, editor_2.const228);
                    if(t_2115 != null && j_691.value != null)
                    {
                      t_2115 = identity_migration_0_0.instance.invoke(context, j_691.value);
                      if(t_2115 != null)
                      {
                        t_2115 = report$End_0_0.instance.invoke(context, t_2115);
                        if(t_2115 != null)
                        {
                          return t_2115; 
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
      t_2115 = t_2130; 
    }
    // raising the minimum cardinality of a primitive-typed attribute
    if(c_2733 == editor_2._consTransformation_3)
    {
      IStrategoTerm t_2154 = null;
      IStrategoTerm t_2155 = null;
      IStrategoTerm t_2156 = null;
      IStrategoTerm t_2157 = null;
      IStrategoTerm t_2158 = null;
      IStrategoTerm t_2159 = null;
      IStrategoTerm t_2164 = null;
      IStrategoTerm t_2165 = null;
      IStrategoTerm t_2167 = null;
      IStrategoTerm t_2168 = null;
      t_2155 = term.getSubterm(0);
      IStrategoTerm t_2160 = term.getSubterm(1);
      do
      {
        if(t_2160.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)t_2160).getConstructor())
        {
          t_2157 = t_2160.getSubterm(0);
          if(k_691.value != null)
          {
            // The path's parent location must be MinCard(old). The substitution payload, held in
            // t_2157, is the new minimum.
            t_2115 = get$Parent$Location_0_1.instance.invoke(context, k_691.value, t_2155);
            if(t_2115 != null && t_2115.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)t_2115).getConstructor())
            {
              t_2154 = t_2115.getSubterm(0);
              t_2115 = make_int_0_0.instance.invoke(context, t_2157);
              if(t_2115 != null)
              {
                t_2158 = t_2115; 
                t_2115 = make_int_0_0.instance.invoke(context, t_2154);
                if(t_2115 != null)
                {
                  t_2115 = termFactory.makeTuple(new IStrategoTerm []{t_2158, t_2115});
                  // Both values go through make_int_0_0, and gt succeeds on (new, old) only when
                  // new > old. With old 0 and new 2 the rule continues; with new 0 and old 2 gt
                  // fails, and the lowering rule below takes over.
                  t_2115 = gt_0_0.instance.invoke(context, t_2115);
                  if(t_2115 != null)
                  {
                    if(k_691.value != null)
                    {
                      t_2115 = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, k_691.value, t_2155);
                      // The grand-grand-parent location must be Att(Name(a), PrimType(…), _); a
                      // goes to t_2159, and the attribute's whole type term goes to t_2168.
                      if(t_2115 != null && t_2115.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)t_2115).getConstructor())
                      {
                        IStrategoTerm t_2162 = t_2115.getSubterm(0);
                        if(t_2162.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t_2162).getConstructor())
                        {
                          t_2159 = t_2162.getSubterm(0);
                          t_2115 = t_2115.getSubterm(1);
                          t_2168 = t_2115; 
                          if(t_2115.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)t_2115).getConstructor() && k_691.value != null)
                          {
                            // Four levels up from the path; that location is both the term
                            // reported with const229 and the target given to
                            // add$Default$Attributes$To$Type.
                            t_2115 = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, k_691.value, t_2155);
                            if(t_2115 != null)
                            {
                              t_2156 = t_2115; 
                              t_2167 = t_2115; 
                              t_2115 = report$Start_0_1.instance.invoke(context, t_2167, editor_2.const229);
                              if(t_2115 != null && j_691.value != null)
                              {
                                t_2164 = j_691.value; 
                                t_2115 = make_int_0_0.instance.invoke(context, t_2157);
                                if(t_2115 != null)
                                {
                                  t_2165 = t_2115; 
                                  // Arguments in order: the data, the location four levels up, the
                                  // new minimum as returned by make_int_0_0, the attribute name a,
                                  // its primitive type term and the model.
                                  t_2115 = add$Default$Attributes$To$Type_0_5.instance.invoke(context, t_2164, t_2156, t_2165, t_2159, t_2168, k_691.value);
                                  if(t_2115 != null)
                                  {
                                    t_2115 = report$End_0_0.instance.invoke(context, t_2115);
                                    if(t_2115 != null)
                                    {
                                      return t_2115; 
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
          }
        }
      }
      while(false);
      t_2115 = t_2130; 
    }
    // lowering the minimum cardinality of an attribute
    if(c_2733 == editor_2._consTransformation_3)
    {
      IStrategoTerm t_2169 = null;
      IStrategoTerm t_2170 = null;
      IStrategoTerm t_2171 = null;
      IStrategoTerm t_2172 = null;
      IStrategoTerm t_2173 = null;
      t_2169 = term.getSubterm(0);
      IStrategoTerm t_2175 = term.getSubterm(1);
      do
      {
        if(t_2175.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)t_2175).getConstructor())
        {
          t_2172 = t_2175.getSubterm(0);
          if(k_691.value != null)
          {
            t_2115 = get$Parent$Location_0_1.instance.invoke(context, k_691.value, t_2169);
            if(t_2115 != null && t_2115.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)t_2115).getConstructor())
            {
              t_2170 = t_2115.getSubterm(0);
              t_2115 = make_int_0_0.instance.invoke(context, t_2172);
              if(t_2115 != null)
              {
                t_2173 = t_2115; 
                t_2115 = make_int_0_0.instance.invoke(context, t_2170);
                if(t_2115 != null)
                {
                  t_2115 = termFactory.makeTuple(new IStrategoTerm []{t_2173, t_2115});
                  // lt succeeds on (new, old) only when new < old; for example new 0 and old 1
                  // leads to an identity migration. Equal values pass neither this test nor the gt
                  // test above, so old 1 and new 1 falls through to later rules.
                  t_2115 = lt_0_0.instance.invoke(context, t_2115);
                  if(t_2115 != null)
                  {
                    if(k_691.value != null)
                    {
                      t_2115 = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, k_691.value, t_2169);
                      // Any Att at the grand-grand-parent location qualifies here; unlike the
                      // raising rule, its type is not checked.
                      if(t_2115 != null && t_2115.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)t_2115).getConstructor())
                      {
                        t_2171 = t_2115; 
                        t_2115 = report$Start_0_1.instance.invoke(context, t_2171, editor_2.const230);
                        if(t_2115 != null && j_691.value != null)
                        {
                          t_2115 = identity_migration_0_0.instance.invoke(context, j_691.value);
                          if(t_2115 != null)
                          {
                            t_2115 = report$End_0_0.instance.invoke(context, t_2115);
                            if(t_2115 != null)
                            {
                              return t_2115; 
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
      while(false);
      t_2115 = t_2130; 
    }
    if(c_2733 == editor_2._consTransformation_3)
    {
      IStrategoTerm t_2176 = null;
      IStrategoTerm t_2177 = term.getSubterm(1);
      if(t_2177.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)t_2177).getConstructor())
      {
        IStrategoTerm t_2178 = t_2177.getSubterm(0);
        // Matches Addition(Inverse(_, _)); the whole transformation is reported with const231, and
        // the data passes through identity_migration_0_0.
        if(t_2178.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 == ((IStrategoAppl)t_2178).getConstructor())
        {
          t_2176 = term; 
          t_2115 = report$Start_0_1.instance.invoke(context, t_2176, editor_2.const231);
          if(t_2115 != null && j_691.value != null)
          {
            t_2115 = identity_migration_0_0.instance.invoke(context, j_691.value);
            if(t_2115 != null)
            {
              t_2115 = report$End_0_0.instance.invoke(context, t_2115);
              if(t_2115 != null)
              {
                return t_2115; 
              }
            }
          }
        }
      }
      t_2115 = t_2130; 
    }
    if(c_2733 == editor_2._consTransformation_3)
    {
      IStrategoTerm t_2179 = null;
      IStrategoTerm t_2181 = null;
      t_2179 = term.getSubterm(0);
      IStrategoTerm t_2182 = term.getSubterm(1);
      if(t_2182.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl)t_2182).getConstructor())
      {
        if(k_691.value != null)
        {
          t_2115 = get$Location_0_1.instance.invoke(context, k_691.value, t_2179);
          // A Removal whose path resolves to an Inverse location: the Inverse term is reported
          // with const232, and the data passes through unchanged.
          if(t_2115 != null && t_2115.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 == ((IStrategoAppl)t_2115).getConstructor())
          {
            t_2181 = t_2115; 
            t_2115 = report$Start_0_1.instance.invoke(context, t_2181, editor_2.const232);
            if(t_2115 != null && j_691.value != null)
            {
              t_2115 = identity_migration_0_0.instance.invoke(context, j_691.value);
              if(t_2115 != null)
              {
                t_2115 = report$End_0_0.instance.invoke(context, t_2115);
                if(t_2115 != null)
                {
                  return t_2115; 
                }
              }
            }
          }
        }
      }
      t_2115 = t_2130; 
    }
    // remaining cases are handled by the next fragment
    migrate_0_2_fragment_1 s_2183 = new migrate_0_2_fragment_1();
    // The delegated strategy gets the same TermReference objects, so it reads the same data and
    // model values.
    s_2183.k_691 = k_691;
    s_2183.j_691 = j_691;
    // The working term here is always the original input, because every rule above resets it after
    // failing.
    t_2115 = s_2183.invoke(context, t_2115);
    // A null from the delegated strategy is passed on as failure of this whole strategy.
    if(t_2115 == null)
    {
      return null; 
    }
    return t_2115; 
  }
}
