package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;
import org.strategoxt.stratego_lib.string_starts_with_0_1;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Rules of mmt2sql for the addition of a mandatory unique attribute, the removal of an attribute,
 * and the renaming of a type or of a singular attribute. The first rule that gives SQL wins; a term
 * that none accepts goes to mmt2sql_0_1_fragment_1. A null result means the whole chain failed.
 */
final class mmt2sql_0_1_fragment_2 extends Strategy
{
  // The model the locations are resolved in, shared with the next fragment.
  TermReference j_693;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    final IStrategoTerm input = term;
    // Non-application terms get a null constructor, so none of the four rules below can match them
    // and they go straight to the next fragment.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;

    // Transformation(path, Addition(Att(Name(n), sort, annos)), _) for a mandatory, singular,
    // unique attribute of a string column: existing rows cannot all get the same value, so the
    // column is filled from the row id before the unique key is added.
    if(cons == editor_2._consTransformation_3 && j_693.value != null)
    {
      IStrategoTerm path = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);
      rule:
      if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) operation).getConstructor())
      {
        IStrategoTerm att = operation.getSubterm(0);
        if(att.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl) att).getConstructor())
          break rule;
        IStrategoTerm attName = att.getSubterm(0);
        IStrategoList annos = Term.checkListTail(att.getSubterm(2));
        if(annos == null)
          break rule;
        // The debug output replaces term, which is why term is reset to the input at the end of
        // the rule.
        term = debug_1_0.instance.invoke(context, att, Const310Strategy.instance);
        if(term == null || MandatorySingularUniqueCheck.instance.invoke(context, att) == null)
          break rule;
        // The hex text of an id fits a varchar only; other columns take the next rule.
        IStrategoTerm sqlType = m3$Type2schema_0_2.instance.invoke(context, att.getSubterm(1), j_693.value, annos);
        if(sqlType == null || string_starts_with_0_1.instance.invoke(context, sqlType, editor_2.const425) == null)
          break rule;
        // The owner is the grandparent of the location, unless that is missing or a list.
        IStrategoTerm owner = get$Grand$Parent$Location_0_1.instance.invoke(context, j_693.value, path);
        // A grandparent that is a list means the path did not reach the owning type that way, so
        // the parent is used instead.
        if(owner == null || owner.getTermType() == IStrategoTerm.LIST)
          owner = get$Parent$Location_0_1.instance.invoke(context, j_693.value, path);
        if(owner == null)
          break rule;
        IStrategoTerm table = null;
        IStrategoTerm column = null;
        IStrategoTerm columnSchema = null;
        IStrategoTerm ownerName = type$Name_0_0.instance.invoke(context, owner);
        if(ownerName != null)
        {
          // A copy of the attribute with SourceTypeName(owner) put before its annotations, so the
          // naming strategies can derive the column name from the owner.
          IStrategoTerm sourced = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{attName, att.getSubterm(1), termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{ownerName}), annos)});
          table = table$Name_0_1.instance.invoke(context, owner, j_693.value);
          column = table == null ? null : col$Name_0_1.instance.invoke(context, sourced, j_693.value);
          columnSchema = column == null ? null : m3$Component2schema_0_2.instance.invoke(context, sourced, j_693.value, owner);
          // m3$Component2schema_0_2 gives a tuple whose first element is the column definition.
          // Any other result counts as a failure.
          columnSchema = columnSchema == null || columnSchema.getTermType() != IStrategoTerm.TUPLE ? null : columnSchema.getSubterm(0);
        }
        // When the table, column or column definition cannot be worked out, the failure is
        // reported. Only if reporting itself fails does the whole strategy fail. Otherwise
        // toSql(null) gives null below, the rule breaks, and the next rule is tried.
        if(columnSchema == null && report(context, input) == null)
          return null;
        // The same table and column names are rendered more than once, each with the indentation
        // of its place in the statement.
        IStrategoTerm tableSql = toSql(context, table, editor_2.const292);
        IStrategoTerm tableSql2 = toSql(context, table, editor_2.const312);
        IStrategoTerm columnSql = toSql(context, column, editor_2.const315);
        IStrategoTerm columnSql2 = toSql(context, column, editor_2.const319);
        IStrategoTerm schemaSql = toSql(context, columnSchema, editor_2.const317);
        if(tableSql == null || tableSql2 == null || columnSql == null || columnSql2 == null || schemaSql == null)
          break rule;
        // The pieces are joined in this order, so the column is added with its definition, then
        // filled, then given its key.
        term = termFactory.makeListCons(editor_2.const306, termFactory.makeListCons(tableSql, termFactory.makeListCons(editor_2.const349, termFactory.makeListCons(schemaSql,
            termFactory.makeListCons(editor_2.const311, termFactory.makeListCons(tableSql2, termFactory.makeListCons(editor_2.const314, termFactory.makeListCons(columnSql,
            termFactory.makeListCons(editor_2.const316, termFactory.makeListCons(tableSql, termFactory.makeListCons(editor_2.const318, termFactory.makeListCons(columnSql2,
            termFactory.makeListCons(editor_2.const320, (IStrategoList) editor_2.constCons19)))))))))))));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
          return termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
      }
      // The failed rule may have left the debug output or half-built SQL in term, so the next rule
      // and the next fragment must start again from the original transformation.
      term = input;
    }

    // Transformation(path, Removal(), _) where path is an attribute: a singular attribute is a
    // column of its owner's table, a plural one has a table of its own.
    if(cons == editor_2._consTransformation_3 && j_693.value != null)
    {
      IStrategoTerm path = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);
      rule:
      if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl) operation).getConstructor())
      {
        IStrategoTerm att = get$Location_0_1.instance.invoke(context, j_693.value, path);
        if(att == null || att.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl) att).getConstructor())
          break rule;
        IStrategoList annos = Term.checkListTail(att.getSubterm(2));
        // The location of an attribute is an element of the list of its type's attributes.
        IStrategoTerm owner = get$Grand$Parent$Location_0_1.instance.invoke(context, j_693.value, path);
        if(annos == null || owner == null)
          break rule;
        IStrategoTerm ownerName = type$Name_0_0.instance.invoke(context, owner);
        if(ownerName == null)
          break rule;
        // A singular attribute loses only its column. A plural one loses its whole table, which
        // table$Name_0_2 finds from the attribute and its owner.
        if(is$Singular_0_0.instance.invoke(context, att) != null)
        {
          IStrategoTerm sourced = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{att.getSubterm(0), att.getSubterm(1), termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{ownerName}), annos)});
          IStrategoTerm table = table$Name_0_1.instance.invoke(context, owner, j_693.value);
          IStrategoTerm column = table == null ? null : col$Name_0_1.instance.invoke(context, sourced, j_693.value);
          if(column == null && report(context, input) == null)
            return null;
          IStrategoTerm tableSql = toSql(context, table, editor_2.const292);
          IStrategoTerm columnSql = toSql(context, column, editor_2.const322);
          if(tableSql == null || columnSql == null)
            break rule;
          term = termFactory.makeListCons(editor_2.const306, termFactory.makeListCons(tableSql, termFactory.makeListCons(editor_2.const321, termFactory.makeListCons(columnSql, (IStrategoList) editor_2.constCons19))));
        }
        else
        {
          IStrategoTerm table = table$Name_0_2.instance.invoke(context, att, j_693.value, owner);
          if(table == null && report(context, input) == null)
            return null;
          IStrategoTerm tableSql = toSql(context, table, editor_2.const323);
          if(tableSql == null)
            break rule;
          term = termFactory.makeListCons(editor_2.const291, termFactory.makeListCons(tableSql, (IStrategoList) editor_2.constCons51));
        }
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
          return termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
      }
      term = input;
    }

    // Transformation(path, Substitution(new), _) where path is the name of a type: the table of a
    // type without a super type is renamed, and the rows of the type get the new name as their
    // discriminator. (A subtype's rows live in the table of its ultimate super type.) Then every
    // other name that the schema derives from the type is renamed.
    if(cons == editor_2._consTransformation_3 && j_693.value != null)
    {
      IStrategoTerm path = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);
      rule:
      if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) operation).getConstructor())
      {
        IStrategoTerm newName = operation.getSubterm(0);
        IStrategoTerm parent = get$Parent$Location_0_1.instance.invoke(context, j_693.value, path);
        if(parent == null || parent.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) parent).getConstructor())
          break rule;
        IStrategoTerm oldName = parent.getSubterm(0);
        IStrategoTerm type = get$Grand$Parent$Location_0_1.instance.invoke(context, j_693.value, path);
        if(type == null || type.getTermType() != IStrategoTerm.APPL || editor_2._consType_3 != ((IStrategoAppl) type).getConstructor())
          break rule;
        IStrategoTerm superType = type.getSubterm(1);
        // Only a type whose super type is None has a table of its own to rename.
        boolean ownTable = superType.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl) superType).getConstructor();
        IStrategoTerm oldTable = table$Name_0_1.instance.invoke(context, type, j_693.value);
        // Only the name differs from the original type, so table$Name_0_1 gives the new table name
        // that the rename leads to.
        IStrategoTerm renamed = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{newName}), superType, type.getSubterm(2)});
        IStrategoTerm newTable = oldTable == null ? null : table$Name_0_1.instance.invoke(context, renamed, j_693.value);
        // The derived renames are worked out only once both table names are known. A null here is
        // reported and the rule breaks.
        IStrategoList derived = newTable == null ? null : derivedRenames(context, j_693.value, oldName, newName);
        if(derived == null && report(context, input) == null)
          return null;
        IStrategoTerm oldTableSql = toSql(context, oldTable, editor_2.const194);
        IStrategoTerm newTableSql = toSql(context, newTable, editor_2.const324);
        // The table takes the indentation of whichever statement it follows.
        IStrategoTerm tableSql = toSql(context, newTable, ownTable ? editor_2.const312 : editor_2.const331);
        IStrategoTerm newNameSql = toSql(context, newName, editor_2.const326);
        IStrategoTerm oldNameSql = toSql(context, oldName, editor_2.const328);
        if(oldTableSql == null || newTableSql == null || tableSql == null || newNameSql == null || oldNameSql == null || derived == null)
          break rule;
        // The discriminator update is built first and the prefix is put in front of it. For a type
        // with its own table, the table is renamed before the update, and the update already names
        // newTable.
        term = termFactory.makeListCons(editor_2.const314, termFactory.makeListCons(editor_2.const123, termFactory.makeListCons(editor_2.const325, termFactory.makeListCons(newNameSql,
            termFactory.makeListCons(editor_2.const327, termFactory.makeListCons(editor_2.const123, termFactory.makeListCons(editor_2.const325, termFactory.makeListCons(oldNameSql,
            termFactory.makeListCons(editor_2.const329, (IStrategoList) editor_2.constCons19)))))))));
        if(ownTable)
          term = termFactory.makeListCons(editor_2.const309, termFactory.makeListCons(oldTableSql, termFactory.makeListCons(editor_2.const308, termFactory.makeListCons(newTableSql,
              termFactory.makeListCons(editor_2.const311, termFactory.makeListCons(tableSql, (IStrategoList) term))))));
        else
          term = termFactory.makeListCons(editor_2.const330, termFactory.makeListCons(tableSql, (IStrategoList) term));
        // The derived renames come after the main statements, so they run once the table carries
        // its new name.
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
          term = concat_strings_0_0.instance.invoke(context, termFactory.makeListCons(term, derived));
        if(term != null)
          return termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
      }
      term = input;
    }

    // Transformation(path, Substitution(new), _) where path is the name of a singular attribute:
    // its column is renamed (the column keeps its definition, under the new name).
    if(cons == editor_2._consTransformation_3 && j_693.value != null)
    {
      IStrategoTerm path = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);
      rule:
      if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) operation).getConstructor())
      {
        IStrategoTerm newName = operation.getSubterm(0);
        IStrategoTerm parent = get$Parent$Location_0_1.instance.invoke(context, j_693.value, path);
        if(parent == null || parent.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) parent).getConstructor())
          break rule;
        IStrategoTerm att = get$Grand$Parent$Location_0_1.instance.invoke(context, j_693.value, path);
        if(att == null || att.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl) att).getConstructor())
          break rule;
        IStrategoList annos = Term.checkListTail(att.getSubterm(2));
        if(annos == null || is$Singular_0_0.instance.invoke(context, att) == null)
          break rule;
        // The owner type sits four levels above the name.
        IStrategoTerm owner = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, j_693.value, path);
        IStrategoTerm ownerName = owner == null ? null : type$Name_0_0.instance.invoke(context, owner);
        IStrategoTerm table = null;
        IStrategoTerm column = null;
        IStrategoTerm columnSchema = null;
        if(ownerName != null)
        {
          IStrategoTerm source = termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{ownerName});
          IStrategoTerm sourced = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{att.getSubterm(0), att.getSubterm(1), termFactory.makeListCons(source, annos)});
          IStrategoTerm renamed = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{newName}), att.getSubterm(1), termFactory.makeListCons(source, annos)});
          table = table$Name_0_1.instance.invoke(context, owner, j_693.value);
          column = table == null ? null : col$Name_0_1.instance.invoke(context, sourced, j_693.value);
          // The definition is worked out for the renamed attribute, so it carries the new name.
          // The column name comes from the old one.
          columnSchema = column == null ? null : m3$Component2schema_0_2.instance.invoke(context, renamed, j_693.value, owner);
          columnSchema = columnSchema == null || columnSchema.getTermType() != IStrategoTerm.TUPLE ? null : columnSchema.getSubterm(0);
        }
        if(columnSchema == null && report(context, input) == null)
          return null;
        IStrategoTerm tableSql = toSql(context, table, editor_2.const292);
        // The old column name, rendered with the indentation of its place in the statement.
        IStrategoTerm columnSql = toSql(context, column, editor_2.const304);
        IStrategoTerm schemaSql = toSql(context, columnSchema, editor_2.const176);
        if(tableSql == null || columnSql == null || schemaSql == null)
          break rule;
        term = termFactory.makeListCons(editor_2.const306, termFactory.makeListCons(tableSql, termFactory.makeListCons(editor_2.const305, termFactory.makeListCons(columnSql, termFactory.makeListCons(editor_2.const90, termFactory.makeListCons(schemaSql, (IStrategoList) editor_2.constCons19))))));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
          return termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
      }
      term = input;
    }

    // No rule here matched; try the remaining rules
    mmt2sql_0_1_fragment_1 nextFragment = new mmt2sql_0_1_fragment_1();
    nextFragment.location = j_693;
    term = nextFragment.invoke(context, term);
    // The result is that of the next fragment, so a null there makes the whole chain fail.
    if(term == null)
    {
      return null;
    }
    return term;
  }

  /**
   * The statements, each on a line of its own, that rename the names the schema derives from type
   * oldName once it is newName: every column, join table, join-table column (with the key on the
   * first one) and index column whose name, worked out by the naming strategies on the model and
   * on the model with the type renamed, differs. Null when a name cannot be worked out.
   */
  private static IStrategoList derivedRenames(Context context, IStrategoTerm model, IStrategoTerm oldName, IStrategoTerm newName)
  {
    // Both the original and the renamed model are built from the annotated model, so their
    // SourceTypeName annotations match position for position.
    model = withSources(context, model);
    TypeRenaming renaming = new TypeRenaming();
    renaming.oldName = oldName;
    renaming.newName = newName;
    // TypeRenaming never fails and changes only the first argument of a term, so every list in the
    // renamed model keeps the length of the original.
    IStrategoTerm renamedModel = topdown_1_0.instance.invoke(context, model, renaming);
    if(renamedModel == null)
      return null;
    List<IStrategoTerm> statements = new ArrayList<IStrategoTerm>();
    IStrategoTerm types = model.getSubterm(0);
    for(int i = 0; i < types.getSubtermCount(); i++)
    {
      IStrategoTerm type = types.getSubterm(i);
      if(type.getTermType() != IStrategoTerm.APPL || editor_2._consType_3 != ((IStrategoAppl) type).getConstructor())
        continue;
      // The attributes of a sub type belong to the tables of its ultimate super type.
      IStrategoTerm owner = get$Ultimate$Super$Type_0_1.instance.invoke(context, type, model);
      // Indices i and j can be used in both models because the renaming keeps their shape.
      IStrategoTerm renamedOwner = get$Ultimate$Super$Type_0_1.instance.invoke(context, renamedModel.getSubterm(0).getSubterm(i), renamedModel);
      for(int j = 0; j < type.getSubterm(2).getSubtermCount(); j++)
      {
        IStrategoTerm att = type.getSubterm(2).getSubterm(j);
        IStrategoTerm renamedAtt = renamedModel.getSubterm(0).getSubterm(i).getSubterm(2).getSubterm(j);
        IStrategoTerm[] renames;
        if(is$Singular_0_0.instance.invoke(context, att) != null)
          // A column of the table, by then renamed
          renames = new IStrategoTerm[]{rename(context, table$Name_0_1.instance.invoke(context, renamedOwner, renamedModel), editor_2.const332,
              col$Name_0_1.instance.invoke(context, att, model), col$Name_0_1.instance.invoke(context, renamedAtt, renamedModel))};
        else
        {
          // The join table of a plural attribute, its two columns, the key on the first one, and
          // the index column of a list
          IStrategoTerm table = table$Name_0_2.instance.invoke(context, renamedAtt, renamedModel, renamedOwner);
          IStrategoTerm cols = connection$Table$Col$Names_0_2.instance.invoke(context, att, model, owner);
          IStrategoTerm renamedCols = connection$Table$Col$Names_0_2.instance.invoke(context, renamedAtt, renamedModel, renamedOwner);
          if(cols == null || renamedCols == null)
            return null;
          // The join table is renamed first, and the column renames then refer to it by its new
          // name. An attribute that is not indexed adds const2, the same value rename gives for an
          // unchanged name.
          renames = new IStrategoTerm[]{rename(context, null, null, table$Name_0_2.instance.invoke(context, att, model, owner), table),
              rename(context, table, editor_2.const332, cols.getSubterm(0), renamedCols.getSubterm(0)),
              rename(context, table, editor_2.const333, cols.getSubterm(0), renamedCols.getSubterm(0)),
              rename(context, table, editor_2.const332, cols.getSubterm(1), renamedCols.getSubterm(1)),
              is$Indexed_0_0.instance.invoke(context, att) == null ? editor_2.const2
                  : rename(context, table, editor_2.const332, indexColumn(context, att), indexColumn(context, renamedAtt))};
        }
        for(IStrategoTerm sql : renames)
        {
          // A single name that cannot be worked out makes the whole list null. The type rename
          // then reports and breaks.
          if(sql == null)
            return null;
          statements.add(sql);
        }
      }
    }
    // The statements follow the order of the types, and within each type the order of its
    // attributes.
    return context.getFactory().makeList(statements.toArray(new IStrategoTerm[0]));
  }

  /**
   * On a new line, RENAME TABLE oldName TO newName (table null) or ALTER TABLE table, what,
   * oldName TO newName; the empty string when the two names are the same, null when a name is
   * missing.
   */
  private static IStrategoTerm rename(Context context, IStrategoTerm table, IStrategoTerm what, IStrategoTerm oldName, IStrategoTerm newName)
  {
    ITermFactory factory = context.getFactory();
    // With const6 as the replacement, the replacement in toSql puts back the same text it takes
    // out, so names are kept as they are.
    IStrategoTerm oldSql = toSql(context, oldName, editor_2.const6);
    IStrategoTerm newSql = toSql(context, newName, editor_2.const6);
    IStrategoTerm tableSql = table == null ? editor_2.const2 : toSql(context, table, editor_2.const6);
    if(oldSql == null || newSql == null || tableSql == null)
      return null;
    // The comparison is structural, so equal names give no statement.
    if(oldSql.match(newSql))
      return editor_2.const2;
    IStrategoList statement = factory.makeListCons(oldSql, factory.makeListCons(editor_2.const308, factory.makeListCons(newSql, (IStrategoList) editor_2.constCons19)));
    // Every statement starts with const6, which puts each one on a line of its own once the list
    // is joined.
    if(table == null)
      statement = factory.makeListCons(editor_2.const6, factory.makeListCons(editor_2.const309, statement));
    else
      statement = factory.makeListCons(editor_2.const6, factory.makeListCons(editor_2.const306, factory.makeListCons(tableSql, factory.makeListCons(what, statement))));
    return concat_strings_0_0.instance.invoke(context, statement);
  }

  /**
   * The name of the index column of a list attribute: the type it comes from, then its name, then
   * _index (as m3$Component2schema_0_2 names it); null without the type.
   */
  private static IStrategoTerm indexColumn(Context context, IStrategoTerm att)
  {
    IStrategoTerm source = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const415);
    if(source == null)
      return null;
    ITermFactory factory = context.getFactory();
    // The string inside Name(n), placed between the source type and the suffix.
    return concat_strings_0_0.instance.invoke(context, factory.makeListCons(source, factory.makeListCons(att.getSubterm(0).getSubterm(0), (IStrategoList) editor_2.constCons71)));
  }

  /**
   * The model with SourceTypeName annotations on the attributes that an earlier transformation of
   * the script added without them, which the naming strategies need.
   */
  private static IStrategoTerm withSources(Context context, IStrategoTerm model)
  {
    ITermFactory factory = context.getFactory();
    // Only the first subterm, the list of types, is carried over into the rebuilt model.
    IStrategoTerm[] types = Term.subterms(model.getSubterm(0));
    for(int i = 0; i < types.length; i++)
    {
      IStrategoTerm type = types[i];
      if(type.getTermType() != IStrategoTerm.APPL || editor_2._consType_3 != ((IStrategoAppl) type).getConstructor())
        continue;
      IStrategoTerm[] atts = Term.subterms(type.getSubterm(2));
      for(int j = 0; j < atts.length; j++)
        atts[j] = withSource(context, atts[j], type);
      // The Type is rebuilt with the same name and super type, and only its attributes change.
      types[i] = factory.makeAppl(editor_2._consType_3, type.getSubterm(0), type.getSubterm(1), factory.makeList(atts));
    }
    return factory.makeAppl(((IStrategoAppl) model).getConstructor(), factory.makeList(types));
  }

  /**
   * The attribute with the name of its type as SourceTypeName annotation when it has none; the
   * attribute itself otherwise or when the name cannot be worked out.
   */
  private static IStrategoTerm withSource(Context context, IStrategoTerm att, IStrategoTerm type)
  {
    // An attribute that already has a source keeps it, so the annotation is never added twice.
    if(get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const415) != null)
      return att;
    IStrategoTerm typeName = type$Name_0_0.instance.invoke(context, type);
    IStrategoTerm annotated = typeName == null ? null : add$Source$Annotation_0_1.instance.invoke(context, att, typeName);
    return annotated == null ? att : annotated;
  }

  /**
   * Renames type oldName to newName where the model names a type: Name(oldName) as the first
   * argument of a term other than an Att (a Type, DeclType, super type or Inverse), and the
   * SourceTypeName annotations.
   */
  private static final class TypeRenaming extends Strategy
  {
    IStrategoTerm oldName;
    IStrategoTerm newName;

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
    {
      // Strings, lists and constructors without arguments have no name to rename and are returned
      // as they are.
      if(term.getTermType() != IStrategoTerm.APPL || term.getSubtermCount() == 0)
        return term;
      IStrategoConstructor cons = ((IStrategoAppl) term).getConstructor();
      IStrategoTerm first = term.getSubterm(0);
      IStrategoTerm[] kids = new IStrategoTerm[term.getSubtermCount()];
      for(int i = 0; i < kids.length; i++)
        kids[i] = term.getSubterm(i);
      // SourceTypeName holds the type name directly, not wrapped in Name.
      if(cons == editor_2._consSourceTypeName_1 && first.match(oldName))
        kids[0] = newName;
      else if(cons != editor_2._consAtt_3 && first.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) first).getConstructor()
          && first.getSubterm(0).match(oldName))
        kids[0] = context.getFactory().makeAppl(editor_2._consName_1, newName);
      else
        return term;
      // A new term is built only when something was renamed. Any other term is returned itself.
      return context.getFactory().makeAppl(cons, kids);
    }
  }

  /**
   * Reports the transformation whose table or column could not be worked out, with the frame
   * names; null when the report itself fails.
   */
  private static IStrategoTerm report(Context context, IStrategoTerm failed)
  {
    // The frame names go into the report. Without them the report fails, and so does the rule.
    IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", failed, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(frames == null)
      return null;
    return report_with_failure_0_2.instance.invoke(context, failed, editor_2.const284, frames);
  }

  /**
   * The SQL text of a table name, column name or column definition: a list of strings is
   * concatenated, a string kept, a number written out, anything else reported; a newline in it is
   * replaced by the newline and indentation of its place in the statement.
   */
  private static IStrategoTerm toSql(Context context, IStrategoTerm value, IStrategoTerm newline)
  {
    if(value == null)
      return null;
    // The conversions are tried in order: list of strings, then string, then int, then real. The
    // first one that succeeds is used.
    IStrategoTerm term = concat_strings_0_0.instance.invoke(context, value);
    if(term == null)
      term = is_string_0_0.instance.invoke(context, value);
    if(term == null)
      term = int_to_string_0_0.instance.invoke(context, value);
    if(term == null)
      term = real_to_string_0_0.instance.invoke(context, value);
    if(term == null)
    {
      // A value that cannot be made into text is reported with the frame names, excluding the
      // current one.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", value, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
        return null;
      term = report_failure_0_2.instance.invoke(context, ((IStrategoList) term).tail(), editor_2.const285, value);
      if(term == null)
        return null;
    }
    // Each const6 in the text is replaced by the newline text for its place.
    return string_replace_0_2.instance.invoke(context, term, editor_2.const6, newline);
  }
}
