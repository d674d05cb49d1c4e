package org.webdsl.webdsl_front;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

/**
 * Stand-in of the WebDSL compiler's front end: a small scanner and parser of the data-model part
 * of a .app file. It reads the application or module header, imports, sections, entities with
 * and without a super type and their stored properties with their annotations; every other
 * definition, function, body and derived property is skipped. Terms:
 * ApplicationDefs(name, defs, sections) or ModuleDefs(name, defs, sections), where defs are the
 * definitions before the first section; Section(title, defs); Imports(path);
 * Entity(name, super, props), EntityNoSuper(name, props); Property(name, kind, sort, annos),
 * PropertyNoAnno(name, kind, sort) with kind Simple() (::), Ref() (->) or Comp() (<>);
 * SimpleSort(name), GenericSort(name, [sorts]); SimpleAnno(word),
 * InverseAnno(entity, property) for inverse=entity.property, SingleParamAnno(key, value) for
 * key=value, IndexAnno() for index(), IndexAnno(n) for index(n), CollationAnno(name) for
 * collation(name). Other annotations are left out.
 */
final class WebDslParser {
  private final ITermFactory f;
  private final List<String> tokens = new ArrayList<>();
  private final List<Integer> lines = new ArrayList<>();
  private int pos;

  private WebDslParser(ITermFactory f, String text) {
    this.f = f;
    scan(text);
  }

  /** The term of a whole file; IllegalArgumentException with the line on a syntax error. */
  static IStrategoTerm parse(ITermFactory f, String text) {
    return new WebDslParser(f, text).file();
  }

  private void scan(String s) {
    int i = 0, line = 1, n = s.length();
    while (i < n) {
      char c = s.charAt(i);
      int start = i, startLine = line;
      if (Character.isWhitespace(c)) {
        if (c == '\n') line++;
        i++;
        continue;
      }
      if (s.startsWith("//", i)) {
        while (i < n && s.charAt(i) != '\n') i++;
        continue;
      }
      if (s.startsWith("/*", i)) {
        int end = s.indexOf("*/", i + 2);
        end = end < 0 ? n : end + 2;
        for (; i < end; i++) if (s.charAt(i) == '\n') line++;
        continue;
      }
      if (Character.isLetterOrDigit(c) || c == '_') {
        while (i < n && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_')) i++;
      } else if (c == '"') {
        for (i++; i < n && s.charAt(i) != '"'; i++) {
          if (s.charAt(i) == '\\') i++;
          else if (s.charAt(i) == '\n') line++;
        }
        i = Math.min(i + 1, n);
      } else if (s.startsWith("::", i) || s.startsWith("->", i) || s.startsWith("<>", i) || s.startsWith(":=", i)) {
        i += 2;
      } else {
        i++;
      }
      tokens.add(s.substring(start, i));
      lines.add(startLine);
    }
  }

  private IStrategoTerm file() {
    String kind = next();
    if (!kind.equals("application") && !kind.equals("module")) throw error("application or module expected");
    String name = restOfLine("");
    List<IStrategoTerm> defs = defs();
    List<IStrategoTerm> sections = new ArrayList<>();
    while (pos < tokens.size()) {
      next();
      String title = restOfLine(" ");
      sections.add(appl("Section", str(title), list(defs())));
    }
    return appl(kind.equals("application") ? "ApplicationDefs" : "ModuleDefs", str(name), list(defs), list(sections));
  }

  /** Definitions up to the next section or the end. */
  private List<IStrategoTerm> defs() {
    List<IStrategoTerm> defs = new ArrayList<>();
    while (pos < tokens.size() && !peek(0, "section")) {
      if (peek(0, "entity")) {
        defs.add(entity());
      } else if (peek(0, "imports")) {
        next();
        defs.add(appl("Imports", str(restOfLine(""))));
      } else if (peek(0, "extend") && peek(1, "entity")) {
        pos += 2;
      } else {
        skip();
      }
    }
    return defs;
  }

  private IStrategoTerm entity() {
    next();
    String name = ident();
    String superName = null;
    if (peek(0, ":")) {
      next();
      superName = ident();
    }
    expect("{");
    List<IStrategoTerm> props = new ArrayList<>();
    while (!peek(0, "}")) {
      if (pos >= tokens.size()) throw error("} expected");
      if (isIdent(pos) && (peek(1, "::") || peek(1, "->") || peek(1, "<>"))) {
        IStrategoTerm p = property();
        if (p != null) props.add(p);
      } else {
        skip();
      }
    }
    next();
    return superName == null
        ? appl("EntityNoSuper", str(name), list(props))
        : appl("Entity", str(name), str(superName), list(props));
  }

  /** A property, or null for a derived one (its expression is skipped by the caller). */
  private IStrategoTerm property() {
    String name = next();
    String op = next();
    IStrategoTerm kind = appl(op.equals("::") ? "Simple" : op.equals("->") ? "Ref" : "Comp");
    IStrategoTerm sort = sort();
    List<IStrategoTerm> annos = null;
    if (peek(0, "(")) annos = annotations();
    if (peek(0, ":=")) {
      next();
      return null;
    }
    return annos == null
        ? appl("PropertyNoAnno", str(name), kind, sort)
        : appl("Property", str(name), kind, sort, list(annos));
  }

  private IStrategoTerm sort() {
    String name = ident();
    if (!peek(0, "<")) return appl("SimpleSort", str(name));
    next();
    List<IStrategoTerm> args = new ArrayList<>();
    args.add(sort());
    while (peek(0, ",")) {
      next();
      args.add(sort());
    }
    expect(">");
    return appl("GenericSort", str(name), list(args));
  }

  private List<IStrategoTerm> annotations() {
    expect("(");
    List<IStrategoTerm> annos = new ArrayList<>();
    while (!peek(0, ")")) {
      List<String> a = new ArrayList<>();
      int open = -1;
      while (!peek(0, ",") && !peek(0, ")")) {
        if (pos >= tokens.size()) throw error(") expected");
        if (peek(0, "(")) open = pos;
        a.add(tokens.get(pos));
        skip();
      }
      List<String> group = open < 0 ? null : tokens.subList(open + 1, pos - 1);
      if (peek(0, ",")) next();
      if (a.size() == 2 && a.get(0).equals("index") && a.get(1).equals("(") && group.size() <= 1) {
        annos.add(group.isEmpty() ? appl("IndexAnno") : appl("IndexAnno", str(group.get(0))));
      } else if (a.size() == 2 && a.get(0).equals("collation") && a.get(1).equals("(") && group.size() == 1) {
        annos.add(appl("CollationAnno", str(group.get(0))));
      } else if (a.size() == 1) {
        annos.add(appl("SimpleAnno", str(a.get(0))));
      } else if (a.size() == 5 && a.get(0).equals("inverse") && a.get(1).equals("=") && a.get(3).equals(".")) {
        annos.add(appl("InverseAnno", str(a.get(2)), str(a.get(4))));
      } else if (a.size() == 3 && a.get(1).equals("=")) {
        String v = a.get(2);
        annos.add(appl("SingleParamAnno", str(a.get(0)), str(v.startsWith("\"") ? v.substring(1, v.length() - 1) : v)));
      }
    }
    next();
    return annos;
  }

  /** Skips one token, or a whole bracketed group when it opens one. */
  private void skip() {
    String t = next();
    String close = t.equals("{") ? "}" : t.equals("(") ? ")" : t.equals("[") ? "]" : null;
    if (close == null) return;
    while (pos < tokens.size() && !peek(0, close)) skip();
    if (pos < tokens.size()) next();
  }

  /** The tokens left on the current line, joined with sep. */
  private String restOfLine(String sep) {
    int line = lines.get(pos - 1);
    StringBuilder b = new StringBuilder();
    while (pos < tokens.size() && lines.get(pos) == line) b.append(b.length() == 0 ? "" : sep).append(next());
    if (b.length() == 0) throw error("name expected");
    return b.toString();
  }

  private boolean isIdent(int i) {
    return i < tokens.size() && Character.isLetter(tokens.get(i).charAt(0));
  }

  private String ident() {
    if (!isIdent(pos)) throw error("name expected");
    return next();
  }

  private boolean peek(int ahead, String t) {
    return pos + ahead < tokens.size() && tokens.get(pos + ahead).equals(t);
  }

  private String next() {
    if (pos >= tokens.size()) throw error("unexpected end of file");
    return tokens.get(pos++);
  }

  private void expect(String t) {
    if (!peek(0, t)) throw error(t + " expected");
    next();
  }

  private IllegalArgumentException error(String msg) {
    int line = lines.isEmpty() ? 1 : lines.get(Math.min(pos, lines.size() - 1));
    return new IllegalArgumentException("line " + line + ": " + msg
        + (pos < tokens.size() ? ", not " + tokens.get(pos) : ""));
  }

  private IStrategoTerm list(List<IStrategoTerm> elements) {
    return f.makeList(elements.toArray(new IStrategoTerm[0]));
  }

  private IStrategoTerm str(String s) {
    return f.makeString(s);
  }

  private IStrategoTerm appl(String name, IStrategoTerm... kids) {
    return f.makeAppl(f.makeConstructor(name, kids.length), kids);
  }
}
