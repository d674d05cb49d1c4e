/*
 * Tries a fixed sequence of migration cases on a Transformation(location, change) term and returns
 * the output of the first case whose checks all pass, otherwise whatever migrate_0_2_fragment_0
 * returns. Each case matches the change as a Substitution, Removal or Move, looks up nodes at or
 * above the location through k_691's value, and checks their shape. It then opens a report with
 * report$Start, runs a migration on j_691's value and closes the report with report$End. A case
 * that fails part way restores the input term, so the next case sees the unchanged transformation.
 * Cases that run a real migration catch its failure, log it through report_failure with a stack
 * trace, and then let later cases run.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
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
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Holds the two shared references that the cases read. Both are handed on as the same objects to
 * the next fragment, and k_691 also goes to the conveyor strategy objects. Both must be assigned
 * before invoke, which dereferences them directly.
 */
final class migrate_0_2_fragment_1 extends Strategy
{
	/**
	 * Its value is the first argument to every location lookup and to get$Type, get$Att$Of$Type
	 * and is$Super, and it is passed to each migration strategy. Each case tests it for null
	 * before use and stops at that point if it is.
	 */
	TermReference k_691;
	/**
	 * Its value is the input term for each migration step (identity, type change, conveying,
	 * removal, rename). A null value makes that step count as failed: the case either falls
	 * through or takes its failure-logging path.
	 */
	TermReference j_691;

	/**
	 * Returns the migrated term from the first matching case, or the next fragment's result, which
	 * may be null. The input is expected to be a Transformation application for any case here to
	 * apply.
	 */
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		// Used only to build the comparison tuples and the message list cells.
		ITermFactory termFactory = context.getFactory();
		// Kept so that each case can put back the input after a partial match has overwritten term
		// with lookup results.
		IStrategoTerm original = term;
		// Computed once for the first three cases. It is null for non-application terms, which
		// never equal the Transformation constructor, so those cases are skipped for such input.
		IStrategoConstructor firstCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

		// A primitive type length grows: nothing to migrate
		if(firstCons == editor_2._consTransformation_3)
		{
			// Transformation's first child is the location of the change and its second child the
			// change itself.
			IStrategoTerm location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
			{
				// The single child of Substitution is the replacement value, read here as the new
				// length.
				IStrategoTerm newLength = change.getSubterm(0);
				if(k_691.value != null)
				{
					// The node directly above the location must be Length(old). Its child is the
					// current length.
					term = get$Parent$Location_0_1.instance.invoke(context, k_691.value, location);
					if(term != null && term.getTermType() == IStrategoTerm.APPL
							&& editor_2._consLength_1 == ((IStrategoAppl)term).getConstructor())
					{
						IStrategoTerm oldLength = term.getSubterm(0);
						// Both lengths go through make_int before comparison. If either conversion
						// fails, this case ends and the input is restored.
						term = make_int_0_0.instance.invoke(context, newLength);
						if(term != null)
						{
							IStrategoTerm newLengthInt = term;
							term = make_int_0_0.instance.invoke(context, oldLength);
							if(term != null)
							{
								// gt on the pair (new, old) succeeds only when the first is
								// greater. With new 20 and old 10 the case continues; with new 5
								// or 10 it falls through to the next case.
								term = termFactory.makeTuple(new IStrategoTerm[]{newLengthInt, term});
								term = gt_0_0.instance.invoke(context, term);
								if(term != null && k_691.value != null)
								{
									// Two levels above the location there must be Att(Name(_),
									// PrimType(_), _). So only length changes inside
									// primitive-typed attributes reach the identity migration.
									term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, k_691.value, location);
									if(term != null && term.getTermType() == IStrategoTerm.APPL
											&& editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
									{
										IStrategoTerm attName = term.getSubterm(0);
										if(attName.getTermType() == IStrategoTerm.APPL
												&& editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
										{
											IStrategoTerm attType = term.getSubterm(1);
											if(attType.getTermType() == IStrategoTerm.APPL
													&& editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor()
													&& k_691.value != null)
											{
												// The node four levels above the location becomes
												// report$Start's input term, paired with a fixed
												// message constant.
												term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, k_691.value, location);
												if(term != null)
												{
													IStrategoTerm reportLocation = term;
													term = report$Start_0_1.instance.invoke(context, reportLocation, editor_2.const233);
													if(term != null && j_691.value != null)
													{
														// No data changes here: identity_migration runs on
														// j_691's value, and report$End's output on it is
														// the returned term.
														term = identity_migration_0_0.instance.invoke(context, j_691.value);
														if(term != null)
														{
															term = report$End_0_0.instance.invoke(context, term);
															if(term != null)
															{
																return term;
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
			// A partial match above may have replaced term with a lookup result, so the input is
			// restored before the next case tests it.
			term = original;
		}

		// The primitive type of an attribute changes
		if(firstCons == editor_2._consTransformation_3)
		{
			// Declared before the labeled block so the failure path and the final return can still
			// read them after a break.
			IStrategoTerm attributeName = null;
			IStrategoTerm typeName = null;
			IStrategoTerm newType = null;
			IStrategoTerm entity = null;
			IStrategoTerm result = null;
			IStrategoTerm savedEntity = null;
			IStrategoTerm location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			// Any break out of typeChange abandons this case and leads to the restore of the input
			// below.
			typeChange:
			{
				if(change.getTermType() == IStrategoTerm.APPL
						&& editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
				{
					// Here the substituted value is the new type.
					newType = change.getSubterm(0);
					if(k_691.value != null)
					{
						// The parent of the location must be Name(t). Its child t is the old type
						// name that the change replaces.
						term = get$Parent$Location_0_1.instance.invoke(context, k_691.value, location);
						if(term != null && term.getTermType() == IStrategoTerm.APPL
								&& editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
						{
							typeName = term.getSubterm(0);
							if(k_691.value != null)
							{
								// Two levels up there must be Att(Name(a), PrimType(Name(t2)), _).
								// a is the attribute whose type changes.
								term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, k_691.value, location);
								if(term != null && term.getTermType() == IStrategoTerm.APPL
										&& editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
								{
									IStrategoTerm attName = term.getSubterm(0);
									if(attName.getTermType() == IStrategoTerm.APPL
											&& editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
									{
										attributeName = attName.getSubterm(0);
										IStrategoTerm attType = term.getSubterm(1);
										if(attType.getTermType() == IStrategoTerm.APPL
												&& editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor())
										{
											IStrategoTerm primTypeName = attType.getSubterm(0);
											// t2 must equal t, either as the same object or by
											// match. This ties the substitution to this
											// attribute's own primitive type.
											if(primTypeName.getTermType() == IStrategoTerm.APPL
													&& editor_2._consName_1 == ((IStrategoAppl)primTypeName).getConstructor()
													&& (primTypeName.getSubterm(0) == typeName || typeName.match(primTypeName.getSubterm(0)))
													&& k_691.value != null)
											{
												// The node four levels up serves both as the entity
												// passed to the migration and as report$Start's
												// input term.
												term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, k_691.value, location);
												if(term != null)
												{
													entity = term;
													savedEntity = term;
													// Restored at the start of the failure path, so the
													// logged message is this entity term rather than a
													// failed result.
													IStrategoTerm savedTerm = term;
													IStrategoTerm reportLocation = term;
													term = report$Start_0_1.instance.invoke(context, reportLocation, editor_2.const214);
													typeChangeApplied:
													{
														if(term != null && j_691.value != null)
														{
															// The migration runs on j_691's value with attribute
															// name, old type, new type, entity and k_691's value
															// as term arguments.
															term = attribute_type_change_migration_0_5.instance.invoke(context, j_691.value, attributeName, typeName, newType, entity, k_691.value);
															if(term != null)
															{
																// result is set before report$End runs. If
																// report$End then fails and the failure is logged,
																// the case still returns this result.
																result = term;
																term = report$End_0_0.instance.invoke(context, term);
																if(term != null)
																{
																	// On success the failure handling is skipped
																	// entirely.
																	break typeChangeApplied;
																}
															}
														}
														term = savedTerm;
														// A fresh reference starts empty, so the next branch
														// binds it to the entity term instead of comparing
														// against anything.
														TermReference failure = new TermReference();
														if(failure.value == null)
														{
															failure.value = term;
														}
														else if(failure.value != term && !failure.value.match(term))
														{
															break typeChange;
														}
														// The stack trace primitive's output, the names of
														// the current frames, becomes the term handed to
														// report_failure.
														term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
														if(term == null)
														{
															break typeChange;
														}
														// LogCriticalFour carries the failure reference so
														// that report_failure can reach the bound message.
														LogCriticalFour failureReport = new LogCriticalFour();
														failureReport.message = failure;
														// If reporting fails, the case is abandoned. If it
														// returns, result is still null, no return happens,
														// and control moves on to the next case.
														term = report_failure_1_0.instance.invoke(context, term, failureReport);
														if(term == null)
														{
															break typeChange;
														}
													}
													term = savedEntity;
													if(result != null)
													{
														// The migration's own output is returned here, not
														// report$End's output on it.
														term = result;
														return term;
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
			// Reached after any failed check or a logged migration failure; the next case starts
			// again from the input.
			term = original;
		}

		// The declared type of an attribute becomes a super type: nothing to migrate
		if(firstCons == editor_2._consTransformation_3)
		{
			IStrategoTerm location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
			{
				// The substituted value is read as the new declared type.
				IStrategoTerm newType = change.getSubterm(0);
				if(k_691.value != null)
				{
					// The parent of the location must be Name(t), with t the type name being
					// replaced.
					term = get$Parent$Location_0_1.instance.invoke(context, k_691.value, location);
					if(term != null && term.getTermType() == IStrategoTerm.APPL
							&& editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
					{
						IStrategoTerm typeName = term.getSubterm(0);
						if(k_691.value != null)
						{
							term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, k_691.value, location);
							if(term != null && term.getTermType() == IStrategoTerm.APPL
									&& editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
							{
								IStrategoTerm attName = term.getSubterm(0);
								if(attName.getTermType() == IStrategoTerm.APPL
										&& editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
								{
									IStrategoTerm attType = term.getSubterm(1);
									// Unlike the primitive type case, the attribute must carry
									// DeclType(Name(t2)), and t2 must equal t.
									if(attType.getTermType() == IStrategoTerm.APPL
											&& editor_2._consDeclType_1 == ((IStrategoAppl)attType).getConstructor())
									{
										IStrategoTerm declTypeName = attType.getSubterm(0);
										if(declTypeName.getTermType() == IStrategoTerm.APPL
												&& editor_2._consName_1 == ((IStrategoAppl)declTypeName).getConstructor()
												&& (declTypeName.getSubterm(0) == typeName || typeName.match(declTypeName.getSubterm(0)))
												&& k_691.value != null)
										{
											// Only the success of this lookup matters. Its result
											// is overwritten by the tuple on the next lines.
											term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, k_691.value, location);
											if(term != null)
											{
												term = termFactory.makeTuple(new IStrategoTerm[]{newType, typeName});
												// is$Super gets (new type, old type) with k_691's
												// value as argument. The case continues only if it
												// succeeds, and its result becomes report$Start's
												// input term.
												term = is$Super_0_1.instance.invoke(context, term, k_691.value);
												if(term != null)
												{
													IStrategoTerm reportLocation = term;
													term = report$Start_0_1.instance.invoke(context, reportLocation, editor_2.const216);
													if(term != null && j_691.value != null)
													{
														// No data changes here either: identity_migration's
														// result, after report$End, is the returned term.
														term = identity_migration_0_0.instance.invoke(context, j_691.value);
														if(term != null)
														{
															term = report$End_0_0.instance.invoke(context, term);
															if(term != null)
															{
																return term;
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
			// Restores the input before the two conveying cases, which test term's constructor
			// directly rather than firstCons.
			term = original;
		}

		// A primitive attribute becomes a declared type: convey the objects, flushing the update cache
		IStrategoTerm beforeFlush = term;
		IStrategoTerm flushLocation = null;
		IStrategoTerm flushTypeName = null;
		IStrategoTerm flushPrimTypeName = null;
		// These references follow a bind-once rule: an empty one takes the value found, and a
		// bound one must match it or the case is abandoned. The conveyor object reads three of
		// them by reference.
		TermReference flushNewType = new TermReference();
		TermReference flushInverseName = new TermReference();
		IStrategoTerm flushEntity = null;
		TermReference flushAttributeName = new TermReference();
		IStrategoTerm flushResult = null;
		IStrategoTerm flushScope = null;
		IStrategoTerm flushScope2 = null;
		IStrategoTerm flushScope3 = null;
		IStrategoTerm flushNewTypeName = null;
		IStrategoTerm flushEntityName = null;
		IStrategoTerm flushNameTerm = null;
		IStrategoTerm flushReport = null;
		flushMigration:
		{
			// This case tests the constructor afresh, so it also runs when the three cases above
			// did not match.
			if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
			{
				flushLocation = term.getSubterm(0);
				IStrategoTerm change = term.getSubterm(1);
				if(change.getTermType() == IStrategoTerm.APPL
						&& editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
				{
					// The substitution must be DeclType(Name(T)), meaning the attribute is given a
					// declared type named T.
					IStrategoTerm declType = change.getSubterm(0);
					if(declType.getTermType() == IStrategoTerm.APPL
							&& editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
					{
						IStrategoTerm declTypeName = declType.getSubterm(0);
						if(declTypeName.getTermType() == IStrategoTerm.APPL
								&& editor_2._consName_1 == ((IStrategoAppl)declTypeName).getConstructor())
						{
							flushTypeName = declTypeName.getSubterm(0);
							if(k_691.value != null)
							{
								term = k_691.value;
								flushScope = k_691.value;
								// Here the node directly above the location must itself be
								// Att(Name(a), PrimType(Name(p)), _). In the type change case that
								// node was one level higher.
								term = get$Parent$Location_0_1.instance.invoke(context, term, flushLocation);
								if(term != null && term.getTermType() == IStrategoTerm.APPL
										&& editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
								{
									IStrategoTerm attName = term.getSubterm(0);
									if(attName.getTermType() == IStrategoTerm.APPL
											&& editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
									{
										if(flushAttributeName.value == null)
										{
											// Binds the attribute name a on first use. The
											// conveyor and the report message both read it later.
											flushAttributeName.value = attName.getSubterm(0);
										}
										else if(flushAttributeName.value != attName.getSubterm(0)
												&& !flushAttributeName.value.match(attName.getSubterm(0)))
										{
											break flushMigration;
										}
										IStrategoTerm attType = term.getSubterm(1);
										if(attType.getTermType() == IStrategoTerm.APPL
												&& editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor())
										{
											IStrategoTerm primTypeName = attType.getSubterm(0);
											if(primTypeName.getTermType() == IStrategoTerm.APPL
													&& editor_2._consName_1 == ((IStrategoAppl)primTypeName).getConstructor())
											{
												// p, the old primitive type name, is later used to
												// look up attributes on the new type.
												flushPrimTypeName = primTypeName.getSubterm(0);
												term = flushScope;
												flushScope2 = flushScope;
												// The node two levels above the location is the
												// entity whose objects are conveyed.
												term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, flushLocation);
												if(term != null)
												{
													flushEntity = term;
													term = flushScope2;
													flushScope3 = flushScope2;
													// get$Type resolves T against k_691's value. The
													// result is bound as the new type.
													term = get$Type_0_1.instance.invoke(context, term, flushTypeName);
													if(term != null)
													{
														if(flushNewType.value == null)
														{
															flushNewType.value = term;
														}
														else if(flushNewType.value != term && !flushNewType.value.match(term))
														{
															break flushMigration;
														}
														term = flushScope3;
														if(flushNewType.value != null)
														{
															// Candidate attributes of the new type are looked up
															// by the old primitive type name p.
															term = get$Att$Of$Type_0_2.instance.invoke(context, flushNewType.value, flushPrimTypeName, k_691.value);
															if(term != null)
															{
																// getfirst keeps the first candidate for which
																// ExactlyOneCardinalityCheck succeeds. That
																// candidate must be Att(Name(n), ...), and n is
																// bound to flushInverseName.
																term = getfirst_1_0.instance.invoke(context, term, ExactlyOneCardinalityCheck.instance);
																if(term != null && term.getTermType() == IStrategoTerm.APPL
																		&& editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
																{
																	IStrategoTerm inverseName = term.getSubterm(0);
																	if(inverseName.getTermType() == IStrategoTerm.APPL
																			&& editor_2._consName_1 == ((IStrategoAppl)inverseName).getConstructor())
																	{
																		if(flushInverseName.value == null)
																		{
																			flushInverseName.value = inverseName.getSubterm(0);
																		}
																		else if(flushInverseName.value != inverseName.getSubterm(0)
																				&& !flushInverseName.value.match(inverseName.getSubterm(0)))
																		{
																			break flushMigration;
																		}
																		if(flushNewType.value != null)
																		{
																			// type$Name gives the new type's name first, then
																			// the entity's name, and both feed the report.
																			term = type$Name_0_0.instance.invoke(context, flushNewType.value);
																			if(term != null)
																			{
																				flushNewTypeName = term;
																				flushNameTerm = term;
																				term = type$Name_0_0.instance.invoke(context, flushEntity);
																				if(term != null)
																				{
																					flushEntityName = term;
																					term = flushNameTerm;
																					if(flushAttributeName.value != null)
																					{
																						// Builds the message list const217, entity name,
																						// const188, attribute name, followed by the elements
																						// of constCons23. With entity "A" and attribute "b",
																						// those parts appear in that order before
																						// concat_strings joins them.
																						term = termFactory.makeListCons(editor_2.const217,
																								termFactory.makeListCons(flushEntityName,
																								termFactory.makeListCons(editor_2.const188,
																								termFactory.makeListCons(flushAttributeName.value,
																								(IStrategoList)editor_2.constCons23))));
																						term = concat_strings_0_0.instance.invoke(context, term);
																						if(term != null)
																						{
																							// report$Start receives the new type's name as its
																							// term and the joined text as its argument.
																							term = report$Start_0_1.instance.invoke(context, flushNewTypeName, term);
																							if(term != null)
																							{
																								flushReport = term;
																								// Restored on the failure path, so the logged
																								// message is the report$Start result.
																								IStrategoTerm flushReportSaved = term;
																								flushConveyed:
																								{
																									if(j_691.value != null)
																									{
																										term = j_691.value;
																										// The conveyor receives the references themselves,
																										// not their values. It therefore reads the new type,
																										// the flushInverseName value, the attribute name and
																										// k_691 as bound above.
																										ReportFailureStacktrace conveyor = new ReportFailureStacktrace();
																										conveyor.attribute = flushNewType;
																										conveyor.owner = flushInverseName;
																										conveyor.lookup = flushAttributeName;
																										conveyor.scope = k_691;
																										// object$Conveyor gets four strategies: the
																										// conveyor, identity, flush$Update$Cache and
																										// identity. It also gets four terms: j_691's value,
																										// the entity, k_691's value and the attribute name.
																										// j_691's value is its input term as well.
																										term = object$Conveyor_4_4.instance.invoke(context, term, conveyor, _Id.instance,
																												flush$Update$Cache_0_0.instance, _Id.instance, j_691.value, flushEntity,
																												k_691.value, flushAttributeName.value);
																										if(term != null)
																										{
																											// A successful conveying skips the failure logging.
																											flushResult = term;
																											break flushConveyed;
																										}
																									}
																									term = flushReportSaved;
																									// A fresh reference again, so it simply binds the
																									// report$Start result as the failure message.
																									TermReference flushFailure = new TermReference();
																									if(flushFailure.value == null)
																									{
																										flushFailure.value = term;
																									}
																									else if(flushFailure.value != term && !flushFailure.value.match(term))
																									{
																										break flushMigration;
																									}
																									term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
																									if(term == null)
																									{
																										break flushMigration;
																									}
																									// LogCriticalSix carries the failure message. If
																									// report_failure returns, flushResult stays null and
																									// the case ends without returning.
																									LogCriticalSix failureReport = new LogCriticalSix();
																									failureReport.message = flushFailure;
																									term = report_failure_1_0.instance.invoke(context, term, failureReport);
																									if(term == null)
																									{
																										break flushMigration;
																									}
																								}
																								term = flushReport;
																								if(flushResult != null)
																								{
																									// Unlike the type change case, the returned term is
																									// report$End's output on the conveyed result. If
																									// report$End fails, the case falls through.
																									term = report$End_0_0.instance.invoke(context, flushResult);
																									if(term != null)
																									{
																										return term;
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
		}
		// Restored both after a failed check and after a logged conveying failure.
		term = beforeFlush;

		// Same conveying, with a different cache strategy
		IStrategoTerm beforeUpdate = term;
		IStrategoTerm updateLocation = null;
		IStrategoTerm updateTypeName = null;
		IStrategoTerm updatePrimTypeName = null;
		// Fresh references, so no binding from the previous case carries over.
		TermReference updateNewType = new TermReference();
		TermReference updateInverseName = new TermReference();
		IStrategoTerm updateEntity = null;
		TermReference updateAttributeName = new TermReference();
		IStrategoTerm updateResult = null;
		IStrategoTerm updateScope = null;
		IStrategoTerm updateScope2 = null;
		IStrategoTerm updateScope3 = null;
		IStrategoTerm updateNewTypeName = null;
		IStrategoTerm updateEntityName = null;
		IStrategoTerm updateNameTerm = null;
		IStrategoTerm updateReport = null;
		updateMigration:
		{
			if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
			{
				updateLocation = term.getSubterm(0);
				IStrategoTerm change = term.getSubterm(1);
				if(change.getTermType() == IStrategoTerm.APPL
						&& editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
				{
					IStrategoTerm declType = change.getSubterm(0);
					if(declType.getTermType() == IStrategoTerm.APPL
							&& editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
					{
						IStrategoTerm declTypeName = declType.getSubterm(0);
						if(declTypeName.getTermType() == IStrategoTerm.APPL
								&& editor_2._consName_1 == ((IStrategoAppl)declTypeName).getConstructor())
						{
							updateTypeName = declTypeName.getSubterm(0);
							if(k_691.value != null)
							{
								term = k_691.value;
								updateScope = k_691.value;
								// Same shape requirement as before: the node directly above the
								// location must be Att(Name(a), PrimType(Name(p)), _).
								term = get$Parent$Location_0_1.instance.invoke(context, term, updateLocation);
								if(term != null && term.getTermType() == IStrategoTerm.APPL
										&& editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
								{
									IStrategoTerm attName = term.getSubterm(0);
									if(attName.getTermType() == IStrategoTerm.APPL
											&& editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
									{
										if(updateAttributeName.value == null)
										{
											updateAttributeName.value = attName.getSubterm(0);
										}
										else if(updateAttributeName.value != attName.getSubterm(0)
												&& !updateAttributeName.value.match(attName.getSubterm(0)))
										{
											break updateMigration;
										}
										IStrategoTerm attType = term.getSubterm(1);
										if(attType.getTermType() == IStrategoTerm.APPL
												&& editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor())
										{
											IStrategoTerm primTypeName = attType.getSubterm(0);
											if(primTypeName.getTermType() == IStrategoTerm.APPL
													&& editor_2._consName_1 == ((IStrategoAppl)primTypeName).getConstructor())
											{
												updatePrimTypeName = primTypeName.getSubterm(0);
												term = updateScope;
												updateScope2 = updateScope;
												term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, updateLocation);
												if(term != null)
												{
													updateEntity = term;
													term = updateScope2;
													updateScope3 = updateScope2;
													term = get$Type_0_1.instance.invoke(context, term, updateTypeName);
													if(term != null)
													{
														if(updateNewType.value == null)
														{
															updateNewType.value = term;
														}
														else if(updateNewType.value != term && !updateNewType.value.match(term))
														{
															break updateMigration;
														}
														term = updateScope3;
														if(updateNewType.value != null)
														{
															term = get$Att$Of$Type_0_2.instance.invoke(context, updateNewType.value, updatePrimTypeName, k_691.value);
															if(term != null)
															{
																// ExactlyOneCardinalityVariant is the test here, in
																// place of ExactlyOneCardinalityCheck. The rest of
																// the matching is unchanged.
																term = getfirst_1_0.instance.invoke(context, term, ExactlyOneCardinalityVariant.instance);
																if(term != null && term.getTermType() == IStrategoTerm.APPL
																		&& editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
																{
																	IStrategoTerm inverseName = term.getSubterm(0);
																	if(inverseName.getTermType() == IStrategoTerm.APPL
																			&& editor_2._consName_1 == ((IStrategoAppl)inverseName).getConstructor())
																	{
																		if(updateInverseName.value == null)
																		{
																			updateInverseName.value = inverseName.getSubterm(0);
																		}
																		else if(updateInverseName.value != inverseName.getSubterm(0)
																				&& !updateInverseName.value.match(inverseName.getSubterm(0)))
																		{
																			break updateMigration;
																		}
																		if(updateNewType.value != null)
																		{
																			term = type$Name_0_0.instance.invoke(context, updateNewType.value);
																			if(term != null)
																			{
																				updateNewTypeName = term;
																				updateNameTerm = term;
																				term = type$Name_0_0.instance.invoke(context, updateEntity);
																				if(term != null)
																				{
																					updateEntityName = term;
																					term = updateNameTerm;
																					if(updateAttributeName.value != null)
																					{
																						// Same message layout as the previous case, starting
																						// with const218 instead of const217.
																						term = termFactory.makeListCons(editor_2.const218,
																								termFactory.makeListCons(updateEntityName,
																								termFactory.makeListCons(editor_2.const188,
																								termFactory.makeListCons(updateAttributeName.value,
																								(IStrategoList)editor_2.constCons23))));
																						term = concat_strings_0_0.instance.invoke(context, term);
																						if(term != null)
																						{
																							term = report$Start_0_1.instance.invoke(context, updateNewTypeName, term);
																							if(term != null)
																							{
																								updateReport = term;
																								IStrategoTerm updateReportSaved = term;
																								updateConveyed:
																								{
																									if(j_691.value != null)
																									{
																										term = j_691.value;
																										// AttributesAndModelTwo receives the same four
																										// references under its own field names.
																										AttributesAndModelTwo conveyor = new AttributesAndModelTwo();
																										conveyor.attribute = updateNewType;
																										conveyor.value = updateInverseName;
																										conveyor.reference = updateAttributeName;
																										conveyor.scope = k_691;
																										// FlushUpdateCacheOrErrorTwo takes the place of
																										// flush$Update$Cache as the third strategy. All
																										// other arguments match the previous case.
																										term = object$Conveyor_4_4.instance.invoke(context, term, conveyor, _Id.instance,
																												FlushUpdateCacheOrErrorTwo.instance, _Id.instance, j_691.value, updateEntity,
																												k_691.value, updateAttributeName.value);
																										if(term != null)
																										{
																											updateResult = term;
																											break updateConveyed;
																										}
																									}
																									term = updateReportSaved;
																									TermReference updateFailure = new TermReference();
																									if(updateFailure.value == null)
																									{
																										updateFailure.value = term;
																									}
																									else if(updateFailure.value != term && !updateFailure.value.match(term))
																									{
																										break updateMigration;
																									}
																									term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
																									if(term == null)
																									{
																										break updateMigration;
																									}
																									// LogCriticalExitA carries this case's failure
																									// message to report_failure.
																									LogCriticalExitA failureReport = new LogCriticalExitA();
																									failureReport.message = updateFailure;
																									term = report_failure_1_0.instance.invoke(context, term, failureReport);
																									if(term == null)
																									{
																										break updateMigration;
																									}
																								}
																								term = updateReport;
																								if(updateResult != null)
																								{
																									// As in the previous case, report$End's output on
																									// the conveyed result is the returned term.
																									term = report$End_0_0.instance.invoke(context, updateResult);
																									if(term != null)
																									{
																										return term;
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
		}
		// Restores the input after this case, whether it stopped on a check or after logging.
		term = beforeUpdate;

		// Restore point for the last three cases.
		IStrategoTerm beforeRemoval = term;
		// Read from the restored input, so it equals firstCons. A non-application input again
		// skips the cases that follow.
		IStrategoConstructor secondCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

		// An attribute is removed
		if(secondCons == editor_2._consTransformation_3)
		{
			IStrategoTerm attributeName = null;
			IStrategoTerm entity = null;
			IStrategoTerm result = null;
			IStrategoTerm savedEntity = null;
			IStrategoTerm location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			removal:
			{
				// Removal has no child. The node at the location itself must be Att(Name(a), ...).
				if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl)change).getConstructor()
						&& k_691.value != null)
				{
					term = get$Location_0_1.instance.invoke(context, k_691.value, location);
					if(term != null && term.getTermType() == IStrategoTerm.APPL
							&& editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
					{
						IStrategoTerm attName = term.getSubterm(0);
						if(attName.getTermType() == IStrategoTerm.APPL
								&& editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
						{
							attributeName = attName.getSubterm(0);
							if(k_691.value != null)
							{
								// The node two levels above the location is the entity that loses
								// the attribute, and it also becomes report$Start's input term.
								term = get$Grand$Parent$Location_0_1.instance.invoke(context, k_691.value, location);
								if(term != null)
								{
									entity = term;
									savedEntity = term;
									IStrategoTerm savedTerm = term;
									IStrategoTerm reportLocation = term;
									term = report$Start_0_1.instance.invoke(context, reportLocation, editor_2.const234);
									removalApplied:
									{
										if(term != null && j_691.value != null)
										{
											// The removal runs on j_691's value with attribute
											// name, entity and k_691's value as term arguments.
											term = remove_attribute_migration_0_3.instance.invoke(context, j_691.value, attributeName, entity, k_691.value);
											if(term != null)
											{
												// As in the type change case, result is kept even if
												// report$End fails, and it is what gets returned.
												result = term;
												term = report$End_0_0.instance.invoke(context, term);
												if(term != null)
												{
													break removalApplied;
												}
											}
										}
										term = savedTerm;
										// Starts empty, so the report$Start entity term is bound
										// as the failure message.
										TermReference failure = new TermReference();
										if(failure.value == null)
										{
											failure.value = term;
										}
										else if(failure.value != term && !failure.value.match(term))
										{
											break removal;
										}
										term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
										if(term == null)
										{
											break removal;
										}
										// LogCriticalExitB carries the message. A completed report
										// leaves result null, and the rename case runs next.
										LogCriticalExitB failureReport = new LogCriticalExitB();
										failureReport.message = failure;
										term = report_failure_1_0.instance.invoke(context, term, failureReport);
										if(term == null)
										{
											break removal;
										}
									}
									term = savedEntity;
									if(result != null)
									{
										// The removal's own output is returned here, not
										// report$End's output on it.
										term = result;
										return term;
									}
								}
							}
						}
					}
				}
			}
			// Any partial match above overwrote term, so the input is restored for the rename
			// case.
			term = beforeRemoval;
		}

		// An attribute is renamed
		if(secondCons == editor_2._consTransformation_3)
		{
			IStrategoTerm attributeName = null;
			IStrategoTerm newName = null;
			IStrategoTerm entity = null;
			IStrategoTerm result = null;
			IStrategoTerm savedEntity = null;
			IStrategoTerm location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			rename:
			{
				if(change.getTermType() == IStrategoTerm.APPL
						&& editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
				{
					// The substituted value is the new attribute name.
					newName = change.getSubterm(0);
					if(k_691.value != null)
					{
						// The parent of the location must be Name(a), the old name.
						term = get$Parent$Location_0_1.instance.invoke(context, k_691.value, location);
						if(term != null && term.getTermType() == IStrategoTerm.APPL
								&& editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
						{
							attributeName = term.getSubterm(0);
							if(k_691.value != null)
							{
								// The grandparent must be Att(Name(a2), ...) with a2 equal to a,
								// so the renamed name really is the attribute's own name.
								term = get$Grand$Parent$Location_0_1.instance.invoke(context, k_691.value, location);
								if(term != null && term.getTermType() == IStrategoTerm.APPL
										&& editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
								{
									IStrategoTerm attName = term.getSubterm(0);
									if(attName.getTermType() == IStrategoTerm.APPL
											&& editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor()
											&& (attName.getSubterm(0) == attributeName || attributeName.match(attName.getSubterm(0)))
											&& k_691.value != null)
									{
										// Three levels up is the entity holding the attribute; it
										// is passed to the migration and to report$Start.
										term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, k_691.value, location);
										if(term != null)
										{
											entity = term;
											savedEntity = term;
											IStrategoTerm savedTerm = term;
											IStrategoTerm reportLocation = term;
											term = report$Start_0_1.instance.invoke(context, reportLocation, editor_2.const235);
											renameApplied:
											{
												if(term != null && j_691.value != null)
												{
													// The rename runs on j_691's value with old name,
													// new name, entity and k_691's value as term
													// arguments.
													term = rename_attribute_migration_0_4.instance.invoke(context, j_691.value, attributeName, newName, entity, k_691.value);
													if(term != null)
													{
														result = term;
														term = report$End_0_0.instance.invoke(context, term);
														if(term != null)
														{
															// Success skips the failure logging; result already
															// holds the rename output.
															break renameApplied;
														}
													}
												}
												term = savedTerm;
												// Starts empty, so the entity term is bound as the
												// failure message.
												TermReference failure = new TermReference();
												if(failure.value == null)
												{
													failure.value = term;
												}
												else if(failure.value != term && !failure.value.match(term))
												{
													break rename;
												}
												term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
												if(term == null)
												{
													break rename;
												}
												// LogCriticalExitC carries the message. A completed
												// report leaves result null, and the move case runs
												// next.
												LogCriticalExitC failureReport = new LogCriticalExitC();
												failureReport.message = failure;
												term = report_failure_1_0.instance.invoke(context, term, failureReport);
												if(term == null)
												{
													break rename;
												}
											}
											term = savedEntity;
											if(result != null)
											{
												// The rename's own output is returned here, not
												// report$End's output on it.
												term = result;
												return term;
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// The input is restored for the move case.
			term = beforeRemoval;
		}

		// An attribute is moved: nothing to migrate
		if(secondCons == editor_2._consTransformation_3)
		{
			IStrategoTerm location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			if(change.getTermType() == IStrategoTerm.APPL && editor_2._consMove_1 == ((IStrategoAppl)change).getConstructor())
			{
				// Move's child is the target location.
				IStrategoTerm targetLocation = change.getSubterm(0);
				if(k_691.value != null)
				{
					// The node at the target location must be Att(...). Nothing above the original
					// location is checked.
					term = get$Location_0_1.instance.invoke(context, k_691.value, targetLocation);
					if(term != null && term.getTermType() == IStrategoTerm.APPL
							&& editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
					{
						// last$Index$Difference gets (old location, target location). Its result,
						// not the attribute, becomes report$Start's input term.
						term = termFactory.makeTuple(new IStrategoTerm[]{location, targetLocation});
						term = last$Index$Difference_0_0.instance.invoke(context, term);
						if(term != null)
						{
							IStrategoTerm reportLocation = term;
							term = report$Start_0_1.instance.invoke(context, reportLocation, editor_2.const236);
							if(term != null && j_691.value != null)
							{
								// A move changes no data: identity_migration's result, after
								// report$End, is the returned term.
								term = identity_migration_0_0.instance.invoke(context, j_691.value);
								if(term != null)
								{
									term = report$End_0_0.instance.invoke(context, term);
									if(term != null)
									{
										return term;
									}
								}
							}
						}
					}
				}
			}
			// The input is restored before handing over to the next fragment.
			term = beforeRemoval;
		}

		// Remaining cases
		migrate_0_2_fragment_0 nextFragment = new migrate_0_2_fragment_0();
		nextFragment.k_691 = k_691;
		nextFragment.j_691 = j_691;
		term = nextFragment.invoke(context, term);
		// A null from the next fragment is passed on as failure of the whole strategy.
		if(term == null)
		{
			return null;
		}
		return term;
	}
}
