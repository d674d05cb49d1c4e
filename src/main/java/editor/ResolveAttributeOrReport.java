/*
 * Resolves implicit attribute references by running on$Attributes$And$Model_1_2 with an
 * ImplicitAttributeResolver built from this object's four reference fields, passing the values of
 * attributeRef and contextRef as term arguments. On success it returns the resolved term. On
 * failure it gathers stack frame names, passes them to report_failure_1_0 with a FailureLogExit
 * that logs the failing input, and then returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class ResolveAttributeOrReport extends Strategy 
{ 
  TermReference implicitRef;
  TermReference modelRef;
  TermReference attributeRef;
  TermReference contextRef;

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    IStrategoTerm original = null;
    IStrategoTerm beforeTry = null;
    IStrategoTerm input = null;
    IStrategoTerm resolved = null;
    original=term;
    beforeTry=term;
    input=beforeTry;
    // The resolver receives the same TermReference objects, so it reads their values only when it
    // runs.
    ImplicitAttributeResolver resolver = new ImplicitAttributeResolver();
    resolver.attributeRef=attributeRef;
    resolver.implicitRef=implicitRef;
    resolver.modelRef=modelRef;
    resolver.contextRef=contextRef;
    term = on$Attributes$And$Model_1_2.instance.invoke(context, input, resolver, attributeRef.value, contextRef.value);
    if(term == null)
    {
      // Resolution failed: report the stack trace, log the failing term and exit
      term=beforeTry;
      // The failing input is bound into a fresh reference so FailureLogExit can log it as its
      // message.
      TermReference failedTerm = new TermReference();
      if (failedTerm.value == null) failedTerm.value = term;
      else if (failedTerm.value != term && !failedTerm.value.match(term)) return null;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null) return null;
      FailureLogExit failureLogger = new FailureLogExit();
      failureLogger.message=failedTerm;
      term = report_failure_1_0.instance.invoke(context, term, failureLogger);
      if(term == null) return null;
    }
    else 
      resolved = term;
    // resolved is assigned only on the success branch. After a failure report the method therefore
    // returns null, even if report_failure_1_0 returned a term.
    term = original;
    if(resolved != null)
    {
      term = resolved;
      return term;
    }
    return null; 
  } 
}
