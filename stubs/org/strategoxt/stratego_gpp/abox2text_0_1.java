package org.strategoxt.stratego_gpp;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Stand-in of the gpp pretty-printer: abox2text(|width) renders a box made by ast2abox
 * (S("text"), H(hs, [box, ...]), V(vs, [box, ...]), I(is, box)) as one string, lines joined by
 * "\n", trailing blanks removed, no final newline. A part of H that spans lines keeps its lines at
 * the column where it starts. An H box with hs > 0 whose one-line text would pass column width is
 * laid out as V(0, same parts) instead; a width that is not an int is ignored. Fails on anything
 * else than such a box.
 */
public class abox2text_0_1 extends Strategy
{
  public static abox2text_0_1 instance = new abox2text_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_width)
  {
    context.push("abox2text_0_1");
    int width = ref_width.getTermType() == IStrategoTerm.INT ? ((IStrategoInt)ref_width).intValue() : Integer.MAX_VALUE;
    List<String> lines = render(term, 0, width);
    if(lines == null)
    {
      context.popOnFailure();
      return null;
    }
    lines.replaceAll(String::stripTrailing);
    context.popOnSuccess();
    return context.getFactory().makeString(String.join("\n", lines));
  }

  /** The lines of box b, the first starting at column col, the others relative to col. */
  private static List<String> render(IStrategoTerm b, int col, int width)
  {
    if(b.getTermType() != IStrategoTerm.APPL)
      return null;
    String kind = ((IStrategoAppl)b).getConstructor().getName();
    if(kind.equals("S") && b.getSubtermCount() == 1 && b.getSubterm(0).getTermType() == IStrategoTerm.STRING)
      return new ArrayList<String>(List.of(((IStrategoString)b.getSubterm(0)).stringValue()));
    if(b.getSubtermCount() != 2 || b.getSubterm(0).getTermType() != IStrategoTerm.INT)
      return null;
    int gap = ((IStrategoInt)b.getSubterm(0)).intValue();
    if(kind.equals("I"))
    {
      List<String> r = render(b.getSubterm(1), col + gap, width);
      if(r != null && !empty(r))
        for(int i = 0; i < r.size(); i++)
          r.set(i, " ".repeat(gap) + r.get(i));
      return r;
    }
    if(b.getSubterm(1).getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> parts = ast2abox_0_1.elements(b.getSubterm(1));
    if(kind.equals("V"))
      return vertical(parts, gap, col, width);
    if(!kind.equals("H"))
      return null;
    List<String> acc = null;
    int shown = 0;
    for(IStrategoTerm p : parts)
    {
      int off = acc == null ? 0 : acc.get(acc.size() - 1).length() + gap;
      List<String> r = render(p, col + off, width);
      if(r == null)
        return null;
      if(empty(r))
        continue;
      shown++;
      if(acc == null)
      {
        acc = r;
        continue;
      }
      acc.set(acc.size() - 1, acc.get(acc.size() - 1) + " ".repeat(gap) + r.get(0));
      for(int i = 1; i < r.size(); i++)
        acc.add(" ".repeat(off) + r.get(i));
    }
    if(acc == null)
      return new ArrayList<String>(List.of(""));
    if(acc.size() == 1 && gap > 0 && shown > 1 && col + acc.get(0).length() > width)
      return vertical(parts, 0, col, width);
    return acc;
  }

  private static List<String> vertical(List<IStrategoTerm> parts, int gap, int col, int width)
  {
    List<String> acc = new ArrayList<String>();
    for(IStrategoTerm p : parts)
    {
      List<String> r = render(p, col, width);
      if(r == null)
        return null;
      if(empty(r))
        continue;
      if(!acc.isEmpty())
        for(int i = 0; i < gap; i++)
          acc.add("");
      acc.addAll(r);
    }
    return acc.isEmpty() ? new ArrayList<String>(List.of("")) : acc;
  }

  private static boolean empty(List<String> lines)
  {
    return lines.size() == 1 && lines.get(0).isEmpty();
  }
}
