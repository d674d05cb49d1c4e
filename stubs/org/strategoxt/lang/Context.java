package org.strategoxt.lang;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.terms.TermFactory;

/**
 * Stand-in of the Stratego runtime: the state of one run. It holds the term factory, the stack of
 * frame names, the dynamic rules, and the working folder against which relative file names resolve.
 */
public class Context {
  private final ITermFactory factory;
  private final ArrayList<String> frames = new ArrayList<>();
  private final Map<String, Map<IStrategoTerm, IStrategoTerm>> rules = new HashMap<>();
  private File workingDir = new File(System.getProperty("user.dir"));

  public Context() {
    this(new TermFactory());
  }

  public Context(ITermFactory factory) {
    this.factory = factory;
  }

  public ITermFactory getFactory() {
    return factory;
  }

  public void push(String name) {
    frames.add(name);
  }

  /** Pops the top frame; a pop on an empty stack is ignored. */
  public void popOnSuccess() {
    if (!frames.isEmpty()) frames.remove(frames.size() - 1);
  }

  public void popOnFailure() {
    popOnSuccess();
  }

  public File getWorkingDir() {
    return workingDir;
  }

  public void setWorkingDir(File dir) {
    workingDir = dir.getAbsoluteFile();
  }

  /** A file name, relative ones taken from the working folder. */
  public File resolve(String name) {
    File f = new File(name);
    return f.isAbsolute() ? f : new File(workingDir, name);
  }

  /** Sets dynamic rule name for key to value. */
  public void setRule(String name, IStrategoTerm key, IStrategoTerm value) {
    rules.computeIfAbsent(name, n -> new HashMap<>()).put(key, value);
  }

  /** The value of dynamic rule name for key, or null where it is not defined. */
  public IStrategoTerm lookupRule(String name, IStrategoTerm key) {
    Map<IStrategoTerm, IStrategoTerm> r = rules.get(name);
    return r == null ? null : r.get(key);
  }

  public void undefineRule(String name, IStrategoTerm key) {
    Map<IStrategoTerm, IStrategoTerm> r = rules.get(name);
    if (r != null) r.remove(key);
  }

  /** The primitives the code calls; returns the new term, or null for failure. */
  public IStrategoTerm invokePrimitive(String name, IStrategoTerm current, Strategy[] sargs, IStrategoTerm[] targs) {
    switch (name) {
      case "SSL_stacktrace_get_all_frame_names": {
        IStrategoList l = factory.makeList();
        for (String frame : frames) l = factory.makeListCons(factory.makeString(frame), l);
        return l;
      }
      case "SSL_mkterm":
        return mkterm(targs[0], targs[1]);
      case "SSL_get_constructor":
        return constructorOf(targs[0]);
      case "SSL_get_arguments": {
        IStrategoTerm t = targs[0];
        if (t.getTermType() == IStrategoTerm.LIST) return t;
        if (t.getTermType() == IStrategoTerm.APPL || t.getTermType() == IStrategoTerm.TUPLE)
          return factory.makeList(Term.subterms(t));
        return factory.makeList();
      }
      default:
        throw new IllegalArgumentException("no primitive " + name);
    }
  }

  private IStrategoTerm mkterm(IStrategoTerm name, IStrategoTerm args) {
    switch (name.getTermType()) {
      case IStrategoTerm.INT:
      case IStrategoTerm.REAL:
        return name;
      case IStrategoTerm.LIST:
        return args;
      case IStrategoTerm.STRING: {
        if (args.getTermType() != IStrategoTerm.LIST) return null;
        IStrategoTerm[] kids = Term.subterms(args);
        String n = ((IStrategoString) name).stringValue();
        if (n.isEmpty()) return factory.makeTuple(kids);
        if (n.startsWith("\"") && n.endsWith("\"") && n.length() > 1 && kids.length == 0)
          return factory.makeString(n.substring(1, n.length() - 1));
        return factory.makeAppl(factory.makeConstructor(n, kids.length), kids);
      }
      default:
        return null;
    }
  }

  private IStrategoTerm constructorOf(IStrategoTerm t) {
    switch (t.getTermType()) {
      case IStrategoTerm.APPL:
        return factory.makeString(((IStrategoAppl) t).getConstructor().getName());
      case IStrategoTerm.TUPLE:
        return factory.makeString("");
      case IStrategoTerm.LIST:
        return factory.makeList();
      case IStrategoTerm.STRING:
        return factory.makeString("\"" + ((IStrategoString) t).stringValue() + "\"");
      case IStrategoTerm.INT:
        return factory.makeInt(((IStrategoInt) t).intValue());
      case IStrategoTerm.REAL:
        return factory.makeReal(((IStrategoReal) t).realValue());
      default:
        return null;
    }
  }
}
