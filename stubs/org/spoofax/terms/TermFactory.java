package org.spoofax.terms;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

/**
 * Stand-in of the Stratego runtime: the term factory and ATerm text reader. Constructors are kept
 * once per (name, arity) for the whole process, since the code compares them with ==.
 */
public class TermFactory implements ITermFactory {
  static final StrategoList EMPTY = new StrategoList(null, null, null);
  private static final ConcurrentHashMap<String, IStrategoConstructor> CONSTRUCTORS = new ConcurrentHashMap<>();

  public IStrategoConstructor makeConstructor(String name, int arity) {
    return CONSTRUCTORS.computeIfAbsent(arity + "/" + name, k -> new StrategoConstructor(name, arity));
  }

  public IStrategoAppl makeAppl(IStrategoConstructor c, IStrategoTerm... kids) {
    if (kids.length != c.getArity()) throw new IllegalArgumentException(c + " with " + kids.length + " arguments");
    return new StrategoAppl(c, kids.clone(), null);
  }

  public IStrategoTerm makeTuple(IStrategoTerm... kids) {
    return new StrategoTuple(kids.clone(), null);
  }

  public IStrategoList makeList(IStrategoTerm... elements) {
    IStrategoList l = EMPTY;
    for (int i = elements.length - 1; i >= 0; i--) l = makeListCons(elements[i], l);
    return l;
  }

  public IStrategoList makeList(List<? extends IStrategoTerm> elements) {
    return makeList(elements.toArray(new IStrategoTerm[0]));
  }

  public IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail) {
    if (head == null || tail == null) throw new NullPointerException("list cell");
    return new StrategoList(head, tail, null);
  }

  public IStrategoString makeString(String s) { return new StrategoString(s, null); }

  public IStrategoInt makeInt(int i) { return new StrategoInt(i, null); }

  public IStrategoReal makeReal(double d) { return new StrategoReal(d, null); }

  public IStrategoTerm annotateTerm(IStrategoTerm t, IStrategoList annos) {
    if (annos.isEmpty()) annos = null;
    switch (t.getTermType()) {
      case IStrategoTerm.APPL: return new StrategoAppl(((StrategoAppl) t).ctor, ((StrategoAppl) t).kids, annos);
      case IStrategoTerm.TUPLE: return new StrategoTuple(((StrategoTuple) t).kids, annos);
      case IStrategoTerm.LIST: return new StrategoList(((StrategoList) t).head, ((StrategoList) t).tail, annos);
      case IStrategoTerm.STRING: return new StrategoString(((StrategoString) t).value, annos);
      case IStrategoTerm.INT: return new StrategoInt(((StrategoInt) t).value, annos);
      case IStrategoTerm.REAL: return new StrategoReal(((StrategoReal) t).value, annos);
      default: return t;
    }
  }

  public IStrategoTerm parseFromString(String text) {
    Reader r = new Reader(text);
    IStrategoTerm t = r.term();
    r.skip();
    if (r.pos < text.length()) throw r.error();
    return t;
  }

  private class Reader {
    final String s;
    int pos;

    Reader(String s) { this.s = s; }

    IllegalArgumentException error() {
      return new IllegalArgumentException("not an ATerm at " + pos + ": "
          + s.substring(pos, Math.min(s.length(), pos + 40)));
    }

    void skip() {
      while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) pos++;
    }

    char peek() {
      skip();
      if (pos >= s.length()) throw error();
      return s.charAt(pos);
    }

    void expect(char c) {
      if (peek() != c) throw error();
      pos++;
    }

    IStrategoTerm term() {
      IStrategoTerm t = bare();
      skip();
      if (pos < s.length() && s.charAt(pos) == '{') {
        pos++;
        t = annotateTerm(t, makeList(sequence('}')));
      }
      return t;
    }

    List<IStrategoTerm> sequence(char close) {
      List<IStrategoTerm> kids = new ArrayList<>();
      if (peek() == close) {
        pos++;
        return kids;
      }
      while (true) {
        kids.add(term());
        char c = peek();
        pos++;
        if (c == close) return kids;
        if (c != ',') { pos--; throw error(); }
      }
    }

    IStrategoTerm bare() {
      char c = peek();
      if (c == '[') { pos++; return makeList(sequence(']')); }
      if (c == '(') { pos++; return makeTuple(sequence(')').toArray(new IStrategoTerm[0])); }
      if (c == '"') return makeString(string());
      if (c == '-' || Character.isDigit(c)) return number();
      if (Character.isLetter(c) || c == '_') {
        int start = pos;
        while (pos < s.length() && (Character.isLetterOrDigit(s.charAt(pos)) || "_-'*$".indexOf(s.charAt(pos)) >= 0)) pos++;
        String name = s.substring(start, pos);
        IStrategoTerm[] kids = new IStrategoTerm[0];
        skip();
        if (pos < s.length() && s.charAt(pos) == '(') {
          pos++;
          kids = sequence(')').toArray(kids);
        }
        return makeAppl(makeConstructor(name, kids.length), kids);
      }
      throw error();
    }

    String string() {
      StringBuilder b = new StringBuilder();
      pos++;
      while (true) {
        if (pos >= s.length()) throw error();
        char c = s.charAt(pos++);
        if (c == '"') return b.toString();
        if (c == '\\') {
          if (pos >= s.length()) throw error();
          char e = s.charAt(pos++);
          b.append(e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e);
        } else {
          b.append(c);
        }
      }
    }

    IStrategoTerm number() {
      int start = pos;
      if (s.charAt(pos) == '-') pos++;
      boolean real = false;
      while (pos < s.length()) {
        char c = s.charAt(pos);
        if (c == '.' || c == 'e' || c == 'E' || (real && (c == '-' || c == '+'))) real = true;
        else if (!Character.isDigit(c)) break;
        pos++;
      }
      String n = s.substring(start, pos);
      try {
        return real ? makeReal(Double.parseDouble(n)) : makeInt(Integer.parseInt(n));
      } catch (NumberFormatException e) {
        pos = start;
        throw error();
      }
    }
  }
}
