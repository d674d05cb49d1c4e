package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: io-wrap(s) on [program, -i in, -o out]: reads, applies s, writes, exits. */
public class io_wrap_1_0 extends Strategy {
  public static io_wrap_1_0 instance = new io_wrap_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    for (IStrategoList l = (IStrategoList) term; !l.isEmpty(); l = l.tail())
      if (l.head().getTermType() != IStrategoTerm.STRING) return null;
    String program = "io-wrap", in = null, out = null;
    for (IStrategoList l = (IStrategoList) term; !l.isEmpty(); l = l.tail()) {
      String arg = ((IStrategoString) l.head()).stringValue();
      if (l == term) program = arg;
      else if ((arg.equals("-i") || arg.equals("-o")) && !l.tail().isEmpty()) {
        l = l.tail();
        if (arg.equals("-i")) in = ((IStrategoString) l.head()).stringValue();
        else out = ((IStrategoString) l.head()).stringValue();
      }
    }
    IStrategoTerm input;
    try {
      byte[] text = in == null ? System.in.readAllBytes() : Files.readAllBytes(context.resolve(in).toPath());
      input = context.getFactory().parseFromString(new String(text, StandardCharsets.UTF_8));
    } catch (IOException | IllegalArgumentException e) {
      System.err.println(program + ": " + e.getMessage());
      throw new StrategoExit(1);
    }
    IStrategoTerm result = s.invoke(context, input);
    if (result == null) {
      System.err.println(program + ": rewriting failed");
      throw new StrategoExit(1);
    }
    try {
      if (out == null) System.out.println(result);
      else Files.write(context.resolve(out).toPath(), result.toString().getBytes(StandardCharsets.UTF_8));
    } catch (IOException e) {
      System.err.println(program + ": " + e.getMessage());
      throw new StrategoExit(1);
    }
    throw new StrategoExit(0);
  }
}
