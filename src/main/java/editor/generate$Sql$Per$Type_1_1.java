/*
 * Handles one (type, body) pair. It takes a Type(Name(n), table, atts) term, picks a table name,
 * splits the attributes into plural and non-plural ones, and runs on$Type_2_2 over the body with
 * GenerateSqlOrReport. Results move between steps through TermReference objects, which
 * GenerateSqlOrReport reads, so each binding happens before that last call. A type or attribute
 * list that does not fit is handed to report_failure_1_0 with the failing term. After each step
 * the current term is restored to the type, and a null result fails the strategy through
 * popOnFailure.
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
import org.strategoxt.lang._Fail;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class generate$Sql$Per$Type_1_1 extends Strategy 
{ 

	public static generate$Sql$Per$Type_1_1 instance = new generate$Sql$Per$Type_1_1();


	/**
	 * extraArg is only forwarded to on$Type_2_2 as its last term argument.
	 */
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy emit, IStrategoTerm extraArg)
	{ 
		ITermFactory factory = context.getFactory();
		context.push("generateSqlPerType_1_1");
		IStrategoTerm atts = null;
		// These references start unbound and are each bound by a match below; typeNameRef goes to
		// GetColumnName, and the rest are read through GenerateSqlOrReport.
		TermReference typeNameRef = new TermReference();
		IStrategoTerm columnNames = null;
		TermReference filteredAttsRef = new TermReference();
		TermReference columnTupleRef = new TermReference();
		TermReference bodyRef = new TermReference();
		TermReference pluralAttsRef = new TermReference();
		TermReference tableNameRef = new TermReference();
		IStrategoTerm type = null;
		IStrategoTerm afterTypeMatch = null;
		IStrategoTerm afterColumns = null;
		IStrategoTerm beforeDebug = null;
		// A break from outer is failure; breaking typeMatched or columnsBuilt skips the matching
		// report block.
		outer:
		{ 
			// the input is a pair (type, body)
			if(!(term.getTermType()==IStrategoTerm.TUPLE && term.getSubtermCount()==2))
			{ 
				break outer;
			} 
			type = term.getSubterm(0);
			// bodyRef is still empty here, so this step binds the body for the final call.
			if(bodyRef.value == null)
			{ 
				bodyRef.value = term.getSubterm(1);
			} 
			else if(bodyRef.value != term.getSubterm(1) && !bodyRef.value.match(term.getSubterm(1)))
			{ 
				break outer;
			} 
			term = type;
			afterTypeMatch = type;
			IStrategoTerm beforeTypeMatch = term;
			IStrategoTerm beforeNoneMatch = term;
			typeMatched:
			{ 
				noneFailed:
				{ 
					// Type(Name(n), None(), atts): the table is named after the type
					if((term == type || type.match(term)) && term.getTermType()==IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
					{ 
						IStrategoTerm nameTerm = term.getSubterm(0);
						if(nameTerm.getTermType()==IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
						{ 
							if(typeNameRef.value == null)
							{ 
								typeNameRef.value = nameTerm.getSubterm(0);
							} 
							else if(typeNameRef.value != nameTerm.getSubterm(0) && !typeNameRef.value.match(nameTerm.getSubterm(0)))
							{ 
								break noneFailed;
							} 
							IStrategoTerm tableTerm = term.getSubterm(1);
							// With a None() table, the table name is the type name itself: for
							// Type(Name(n), None(), atts), tableNameRef becomes n.
							if(tableTerm.getTermType()==IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)tableTerm).getConstructor())
							{ 
								atts = term.getSubterm(2);
								if(typeNameRef.value != null)
								{ 
									term = typeNameRef.value;
									if(tableNameRef.value == null)
									{ 
										tableNameRef.value = term;
										break typeMatched;
									} 
									if(tableNameRef.value == term || tableNameRef.value.match(term))
									{ 
										break typeMatched;
									} 
								} 
							} 
						} 
					} 
				} 
				// The second alternative starts again from the type; a typeNameRef bound by the
				// first attempt is compared, not rebound.
				term = beforeNoneMatch;
				namedFailed:
				{ 
					// Type(Name(n), Name(table), atts): the table name is given explicitly
					if((term == type || type.match(term)) && term.getTermType()==IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
					{ 
						IStrategoTerm nameTerm = term.getSubterm(0);
						if(nameTerm.getTermType()==IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
						{ 
							if(typeNameRef.value == null)
							{ 
								typeNameRef.value = nameTerm.getSubterm(0);
							} 
							else if(typeNameRef.value != nameTerm.getSubterm(0) && !typeNameRef.value.match(nameTerm.getSubterm(0)))
							{ 
								break namedFailed;
							} 
							IStrategoTerm tableTerm = term.getSubterm(1);
							// For Type(Name(n), Name(t), atts), the table name is t, not n.
							if(tableTerm.getTermType()==IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tableTerm).getConstructor())
							{ 
								if(tableNameRef.value == null)
								{ 
									tableNameRef.value = tableTerm.getSubterm(0);
								} 
								else if(tableNameRef.value != tableTerm.getSubterm(0) && !tableNameRef.value.match(tableTerm.getSubterm(0)))
								{ 
									break namedFailed;
								} 
								atts = term.getSubterm(2);
								break typeMatched;
							} 
						} 
					} 
				} 
				// Neither alternative fit, so the type goes to report_failure_1_0 together with
				// the trace frame names.
				term = beforeTypeMatch;
				TermReference failedType = new TermReference();
				if(failedType.value == null)
				{ 
					failedType.value = term;
				} 
				else if(failedType.value != term && !failedType.value.match(term))
				{ 
					break outer;
				} 
				term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
				if(term == null)
				{ 
					break outer;
				} 
				LogAndExit1 reportType = new LogAndExit1();
				reportType.messageRef = failedType;
				term = report_failure_1_0.instance.invoke(context, term, reportType);
				if(term == null)
				{ 
					break outer;
				} 
			} 
			// Restores the type as the current term; afterColumns keeps it for use after the
			// column step.
			term = afterTypeMatch;
			afterColumns = afterTypeMatch;
			IStrategoTerm beforeColumns = term;
			columnsBuilt:
			{ 
				columnsFailed:
				{ 
					// The column step needs atts from a matched type; if no alternative matched,
					// atts stays null and the report runs.
					if(atts != null)
					{ 
						// The first filter, IsNotPluralAtt, picks the attributes that become columns.
						// The plural attributes are kept separately for the per-type step.
						term = filter_1_0.instance.invoke(context, atts, IsNotPluralAtt.instance);
						if(term != null)
						{ 
							if(filteredAttsRef.value == null)
							{ 
								filteredAttsRef.value = term;
							} 
							else if(filteredAttsRef.value != term && !filteredAttsRef.value.match(term))
							{ 
								break columnsFailed;
							} 
							if(atts != null)
							{ 
								term = filter_1_0.instance.invoke(context, atts, is$Plural$Att_0_0.instance);
								if(term != null)
								{ 
									if(pluralAttsRef.value == null)
									{ 
										pluralAttsRef.value = term;
									} 
									else if(pluralAttsRef.value != term && !pluralAttsRef.value.match(term))
									{ 
										break columnsFailed;
									} 
									if(filteredAttsRef.value != null)
									{ 
										term = filteredAttsRef.value;
										GetColumnName mapColumn = new GetColumnName();
										mapColumn.nameRef = typeNameRef;
										// Each non-plural attribute is mapped by GetColumnName,
										// which reads the type name through typeNameRef.
										term = map_1_0.instance.invoke(context, term, mapColumn);
										if(term != null)
										{ 
											columnNames = term;
											IStrategoList columnList = Term.checkListTail(columnNames);
											if(columnList != null)
											{ 
												// Three constants, const82, const123 and const124,
												// come before the mapped entries, so for two
												// attributes the tuple input has five elements.
												term = factory.makeListCons(editor_2.const82, factory.makeListCons(editor_2.const123, factory.makeListCons(editor_2.const124, columnList)));
												term = make$Comma$Separated$Tuple_0_0.instance.invoke(context, term);
												if(term != null)
												{ 
													if(columnTupleRef.value == null)
													{ 
														columnTupleRef.value = term;
														break columnsBuilt;
													} 
													if(columnTupleRef.value == term || columnTupleRef.value.match(term))
													{ 
														break columnsBuilt;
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
				// Any failure in the column chain reports the type term, not the attribute list.
				term = beforeColumns;
				TermReference failedColumns = new TermReference();
				if(failedColumns.value == null)
				{ 
					failedColumns.value = term;
				} 
				else if(failedColumns.value != term && !failedColumns.value.match(term))
				{ 
					break outer;
				} 
				term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
				if(term == null)
				{ 
					break outer;
				} 
				LogAndExit2 reportColumns = new LogAndExit2();
				reportColumns.messageRef = failedColumns;
				term = report_failure_1_0.instance.invoke(context, term, reportColumns);
				if(term == null)
				{ 
					break outer;
				} 
			} 
			term = afterColumns;
			beforeDebug = afterColumns;
			// type$Name_0_0 runs on the type, and its result goes to debug_1_0 with
			// ReturnConst243; term is then reset to the type.
			term = type$Name_0_0.instance.invoke(context, term);
			if(term == null)
			{ 
				break outer;
			} 
			term = debug_1_0.instance.invoke(context, term, ReturnConst243.instance);
			if(term == null)
			{ 
				break outer;
			} 
			term = beforeDebug;
			// The type must still be the current term and a table name must be bound; otherwise
			// the strategy fails without a report.
			if(!((term == type || type.match(term)) && tableNameRef.value != null))
			{ 
				break outer;
			} 
			// The table name is prefixed with const126 and concatenated; a null result or an
			// unbound body fails the strategy.
			term = factory.makeListCons(editor_2.const126, factory.makeListCons(tableNameRef.value, (IStrategoList)editor_2.constNil0));
			term = concat_strings_0_0.instance.invoke(context, term);
			if(term == null || bodyRef.value == null)
			{ 
				break outer;
			} 
			term = bodyRef.value;
			// GenerateSqlOrReport gets the emit strategy and five references: the non-plural
			// attributes and column tuple, the body, the plural attributes and the table name.
			GenerateSqlOrReport perType = new GenerateSqlOrReport();
			perType.strategy = emit;
			perType.singularFirst = filteredAttsRef;
			perType.singularSecond = columnTupleRef;
			perType.sharedFirst = bodyRef;
			perType.pluralFirst = pluralAttsRef;
			perType.sharedSecond = tableNameRef;
			// The body is processed per type, with _Fail as the second strategy. Every bound
			// reference is shared with GenerateSqlOrReport, so the attribute lists, column tuple and table
			// name must already be set at this point.
			term = on$Type_2_2.instance.invoke(context, term, perType, _Fail.instance, type, extraArg);
			if(term == null)
			{ 
				break outer;
			} 
			context.popOnSuccess();
			return term;
		} 
		context.popOnFailure();
		return null;
	} 
}
