package org.strategoxt.stratego_gpp;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Stand-in of the gpp pretty-printer (org.strategoxt.stratego_gpp), written from its one caller
 * (editor_detect_transformation_0_0): ast2abox(|pp-tables) makes the box of a term; abox2text
 * renders it.
 *
 * pp-tables: a list of tables, tried in order; the first table with an entry for the name and
 * arity of a constructor gives its box.
 * A table: a list of entries ("Name", arity, template), e.g.
 *   [ ("TransformationList", 1, ITER(1, "", V(1, [])))
 *   , ("Removal", 1, H(["remove", 1]))
 *   , ("DQuoted", 1, H(0, ["\"", 1, "\""]))
 *   , ("None", 0, "") ]
 * Templates:
 *   "text"                  the literal text
 *   n (an int)              the box of the n-th argument (1-based)
 *   H([t, ...]), H(hs, [t, ...])   horizontal, hs spaces between the parts (default 1)
 *   V([t, ...]), V(vs, [t, ...])   vertical, vs blank lines between the parts (default 0)
 *   I(t), I(is, t)          t indented by is columns (default 2)
 *   ITER(n, "sep", c)       argument n, a list: the box of each element, followed by sep (glued,
 *                           no space) except the last, added after the parts of c, an H or V
 *                           template (usually with no parts: ITER(1, ",", H([])))
 * Terms: a string prints as itself (no quotes are added; a table adds them as literals), an int
 * or real as its number, a list (unless reached through ITER) as [a, b], a tuple as (a, b), a
 * constructor without entry as Name(a, b) (Name if it has no arguments). Annotations are dropped.
 * The box made: S("text"), H(hs, [box, ...]), V(vs, [box, ...]), I(is, box). Empty text is
 * left out of H and V, so ("None", 0, "") leaves no trace.
 * Fails on a template that is none of the above or names a missing argument.
 */
public class ast2abox_0_1 extends Strategy
{
  public static ast2abox_0_1 instance = new ast2abox_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_pp_tables)
  {
    context.push("ast2abox_0_1");
    term = box(context.getFactory(), term, ref_pp_tables);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

  static IStrategoTerm box(ITermFactory f, IStrategoTerm t, IStrategoTerm tables)
  {
    switch(t.getTermType())
    {
      case IStrategoTerm.STRING: return s(f, ((IStrategoString)t).stringValue());
      case IStrategoTerm.INT: return s(f, String.valueOf(((IStrategoInt)t).intValue()));
      case IStrategoTerm.REAL: return s(f, String.valueOf(((IStrategoReal)t).realValue()));
      case IStrategoTerm.LIST: return seq(f, "[", elements(t), "]", tables);
      case IStrategoTerm.TUPLE: return seq(f, "(", subterms(t), ")", tables);
      case IStrategoTerm.APPL:
        String name = ((IStrategoAppl)t).getConstructor().getName();
        IStrategoTerm template = lookup(tables, name, t.getSubtermCount());
        if(template != null)
          return expand(f, template, t, tables);
        if(t.getSubtermCount() == 0)
          return s(f, name);
        return seq(f, name + "(", subterms(t), ")", tables);
      default: return null;
    }
  }

  private static IStrategoTerm lookup(IStrategoTerm tables, String name, int arity)
  {
    if(tables.getTermType() != IStrategoTerm.LIST)
      return null;
    for(IStrategoTerm table : elements(tables))
      if(table.getTermType() == IStrategoTerm.LIST)
        for(IStrategoTerm e : elements(table))
          if(e.getTermType() == IStrategoTerm.TUPLE && e.getSubtermCount() == 3
             && e.getSubterm(0).getTermType() == IStrategoTerm.STRING && e.getSubterm(1).getTermType() == IStrategoTerm.INT
             && ((IStrategoString)e.getSubterm(0)).stringValue().equals(name) && ((IStrategoInt)e.getSubterm(1)).intValue() == arity)
            return e.getSubterm(2);
    return null;
  }

  /** The box of template tpl for the constructor term t. */
  private static IStrategoTerm expand(ITermFactory f, IStrategoTerm tpl, IStrategoTerm t, IStrategoTerm tables)
  {
    if(tpl.getTermType() == IStrategoTerm.STRING)
      return s(f, ((IStrategoString)tpl).stringValue());
    if(tpl.getTermType() == IStrategoTerm.INT)
    {
      int n = ((IStrategoInt)tpl).intValue();
      return n >= 1 && n <= t.getSubtermCount() ? box(f, t.getSubterm(n - 1), tables) : null;
    }
    if(tpl.getTermType() != IStrategoTerm.APPL)
      return null;
    String kind = ((IStrategoAppl)tpl).getConstructor().getName();
    int k = tpl.getSubtermCount();
    if(kind.equals("I") && (k == 1 || k == 2))
    {
      IStrategoTerm inner = expand(f, tpl.getSubterm(k - 1), t, tables);
      int is = k == 1 ? 2 : option(tpl.getSubterm(0));
      return inner == null || is < 0 ? null : f.makeAppl(f.makeConstructor("I", 2), f.makeInt(is), inner);
    }
    if((kind.equals("H") || kind.equals("V")) && (k == 1 || k == 2) && tpl.getSubterm(k - 1).getTermType() == IStrategoTerm.LIST)
    {
      int gap = k == 2 ? option(tpl.getSubterm(0)) : kind.equals("H") ? 1 : 0;
      List<IStrategoTerm> parts = new ArrayList<IStrategoTerm>();
      for(IStrategoTerm p : elements(tpl.getSubterm(k - 1)))
      {
        IStrategoTerm b = expand(f, p, t, tables);
        if(b == null)
          return null;
        parts.add(b);
      }
      return gap < 0 ? null : hv(f, kind, gap, parts);
    }
    if(kind.equals("ITER") && k == 3 && tpl.getSubterm(0).getTermType() == IStrategoTerm.INT
       && tpl.getSubterm(1).getTermType() == IStrategoTerm.STRING)
    {
      int n = ((IStrategoInt)tpl.getSubterm(0)).intValue();
      if(n < 1 || n > t.getSubtermCount())
        return null;
      IStrategoTerm arg = t.getSubterm(n - 1);
      if(arg.getTermType() != IStrategoTerm.LIST)
        return box(f, arg, tables);
      IStrategoTerm c = expand(f, tpl.getSubterm(2), t, tables);
      if(c == null || c.getTermType() != IStrategoTerm.APPL || c.getSubtermCount() != 2 || c.getSubterm(1).getTermType() != IStrategoTerm.LIST)
        return null;
      String ckind = ((IStrategoAppl)c).getConstructor().getName();
      if(!ckind.equals("H") && !ckind.equals("V"))
        return null;
      String sep = ((IStrategoString)tpl.getSubterm(1)).stringValue();
      List<IStrategoTerm> parts = elements(c.getSubterm(1));
      List<IStrategoTerm> elems = elements(arg);
      for(int i = 0; i < elems.size(); i++)
      {
        IStrategoTerm b = box(f, elems.get(i), tables);
        if(b == null)
          return null;
        if(i < elems.size() - 1 && !sep.isEmpty())
          b = hv(f, "H", 0, List.of(b, s(f, sep)));
        parts.add(b);
      }
      return hv(f, ckind, ((IStrategoInt)c.getSubterm(0)).intValue(), parts);
    }
    return null;
  }

  /** Name(a, b)-like: open, the boxes of the terms separated by ", ", close, on one line. */
  private static IStrategoTerm seq(ITermFactory f, String open, List<IStrategoTerm> ts, String close, IStrategoTerm tables)
  {
    List<IStrategoTerm> parts = new ArrayList<IStrategoTerm>();
    parts.add(s(f, open));
    for(int i = 0; i < ts.size(); i++)
    {
      IStrategoTerm b = box(f, ts.get(i), tables);
      if(b == null)
        return null;
      if(i > 0)
        parts.add(s(f, ", "));
      parts.add(b);
    }
    parts.add(s(f, close));
    return hv(f, "H", 0, parts);
  }

  private static int option(IStrategoTerm t)
  {
    return t.getTermType() == IStrategoTerm.INT ? ((IStrategoInt)t).intValue() : -1;
  }

  private static IStrategoTerm s(ITermFactory f, String text)
  {
    return f.makeAppl(f.makeConstructor("S", 1), f.makeString(text));
  }

  private static IStrategoTerm hv(ITermFactory f, String kind, int gap, List<IStrategoTerm> parts)
  {
    return f.makeAppl(f.makeConstructor(kind, 2), f.makeInt(gap), f.makeList(parts.toArray(new IStrategoTerm[0])));
  }

  static List<IStrategoTerm> elements(IStrategoTerm list)
  {
    List<IStrategoTerm> r = new ArrayList<IStrategoTerm>();
    for(IStrategoList l = (IStrategoList)list; !l.isEmpty(); l = l.tail())
      r.add(l.head());
    return r;
  }

  private static List<IStrategoTerm> subterms(IStrategoTerm t)
  {
    List<IStrategoTerm> r = new ArrayList<IStrategoTerm>();
    for(int i = 0; i < t.getSubtermCount(); i++)
      r.add(t.getSubterm(i));
    return r;
  }
}
