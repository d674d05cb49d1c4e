/*
 * Runs singular and then plural SQL generation on the same input term, passing the reference
 * fields as term arguments. If either generator fails, the input is captured as the log message,
 * the stack frame names are fetched, and report_failure runs with LogAndExit3 or LogAndExit4. On
 * success the generated terms are discarded and the original input is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class GenerateSqlOrReport extends Strategy 
{
  /**
   * singularFirst and singularSecond feed only the singular call, and pluralFirst feeds only the
   * plural call. sharedFirst and sharedSecond feed both calls.
   */
  TermReference singularFirst;
  TermReference singularSecond;
  TermReference sharedFirst;
  TermReference pluralFirst;
  TermReference sharedSecond;
  Strategy strategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
		  IStrategoTerm input = null;
		  IStrategoTerm result = null;
		  
input = term;
 IStrategoTerm beforeSingular = term;
term = generate$Singular$Sql_1_4.instance.invoke(context, term, strategy, sharedFirst.value, singularFirst.value, singularSecond.value, sharedSecond.value);
  if(term == null)
  {
	  term = beforeSingular;
	TermReference termRef0 = new TermReference();
	// The reference is freshly created, so this always binds it to the input term that the handler
	// logs.
	if(termRef0.value == null) termRef0.value = term;
	else if(termRef0.value != term && !termRef0.value.match(term)) return null;

  
// The frame names become the current term that report_failure receives.
term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
if(term == null) return null;

LogAndExit3 logAndExi = new LogAndExit3();
logAndExi.messageRef = termRef0;
term = report_failure_1_0.instance.invoke(context, term, logAndExi);
if(term == null) return null;
  }
  
  // Plural generation starts from the original input, not from the singular result.
  term = input;
  
result = input;
 IStrategoTerm beforePlural = term;
term = generate$Plural$Sql_1_3.instance.invoke(context, term, strategy, sharedFirst.value, pluralFirst.value, sharedSecond.value);
  if(term == null) 
  {
	  term = beforePlural;
	TermReference termRef1 = new TermReference();
	if(termRef1.value == null) termRef1.value = term;
	else if(termRef1.value != term && !termRef1.value.match(term)) return null;
	

  
term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
if(term == null) return null;

LogAndExit4 logAndExi4 = new LogAndExit4();
logAndExi4.messageRef = termRef1;
term = report_failure_1_0.instance.invoke(context, term, logAndExi4);
if(term == null) return null;
  	  }

  	  term = result;
  	  return term;
	  
	 
 }
}
