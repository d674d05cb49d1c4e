package org.spoofax.ide;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Stand-in of the Spoofax IDE: runs one builder of package editor on a file of a project, as the
 * IDE's builder menu does, and writes what it returns.
 *
 * <pre>Builder BUILDER PROJECT FILE [AST]</pre>
 *
 * BUILDER is the builder's name, such as editor-wdldm2m3; FILE is the edited file, relative to the
 * PROJECT folder; AST is a file that holds the file's abstract syntax as ATerm text, for the
 * builders that read it. Relative file names of the run resolve against FILE's folder.
 */
public class Builder {
  public static void main(String[] args) {
    System.exit(run(args));
  }

  /** Runs a builder and returns the exit status. */
  public static int run(String... args) {
    if (args.length < 3 || args.length > 4) {
      System.err.println("usage: Builder BUILDER PROJECT FILE [AST]");
      return 2;
    }
    String className = "editor." + args[0].replace('-', '_') + "_0_0";
    Strategy builder;
    try {
      builder = (Strategy) Class.forName(className).getField("instance").get(null);
    } catch (ReflectiveOperationException e) {
      System.err.println("builder " + args[0] + " is not in the build (no class " + className + ")");
      return 2;
    }
    File project = new File(args[1]).getAbsoluteFile();
    String path = args[2].replace(File.separatorChar, '/');
    Context context = new Context();
    context.setWorkingDir(new File(project, path).getParentFile());
    editor.editor_2.init(context);
    ITermFactory f = context.getFactory();
    try {
      IStrategoTerm ast = f.makeAppl(f.makeConstructor("None", 0));
      if (args.length == 4)
        ast = f.parseFromString(new String(Files.readAllBytes(new File(args[3]).toPath()), StandardCharsets.UTF_8));
      IStrategoTerm input = f.makeTuple(ast, f.makeList(), ast, f.makeString(path), f.makeString(project.getPath()));
      IStrategoTerm result = builder.invoke(context, input);
      if (result == null) {
        System.err.println("builder " + args[0] + " failed");
        System.err.println(context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS));
        return 1;
      }
      if (result.getTermType() == IStrategoTerm.TUPLE && result.getSubtermCount() == 2) {
        File out = new File(project, ((IStrategoString) result.getSubterm(0)).stringValue());
        Files.write(out.toPath(), content(result.getSubterm(1)).getBytes(StandardCharsets.UTF_8));
        System.out.println(out.toPath().normalize());
      } else if (!(result.getTermType() == IStrategoTerm.APPL
          && ((IStrategoAppl) result).getConstructor().getName().equals("None"))) {
        System.out.println(result);
      }
      return 0;
    } catch (StrategoExit e) {
      return e.getValue();
    } catch (IOException e) {
      System.err.println(e);
      return 1;
    }
  }

  private static String content(IStrategoTerm t) {
    if (t.getTermType() == IStrategoTerm.STRING) return ((IStrategoString) t).stringValue();
    if (t.getTermType() == IStrategoTerm.LIST) {
      StringBuilder b = new StringBuilder();
      for (IStrategoList l = (IStrategoList) t; !l.isEmpty(); l = l.tail()) {
        if (l.head().getTermType() != IStrategoTerm.STRING) return t.toString();
        b.append(((IStrategoString) l.head()).stringValue());
      }
      return b.toString();
    }
    return t.toString();
  }
}
