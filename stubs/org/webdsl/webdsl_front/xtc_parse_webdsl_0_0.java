package org.webdsl.webdsl_front;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

/**
 * Stand-in of the WebDSL compiler's front end: xtc-parse-webdsl, FILE(path) -> the WebDSL term of
 * the file (see WebDslParser for what it reads). A file that does not exist ends the run with a
 * message; a syntax error is printed and fails.
 */
public class xtc_parse_webdsl_0_0 extends Strategy {
  public static xtc_parse_webdsl_0_0 instance = new xtc_parse_webdsl_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.APPL || !((IStrategoAppl) term).getConstructor().getName().equals("FILE")
        || term.getSubterm(0).getTermType() != IStrategoTerm.STRING) return null;
    String path = ((IStrategoString) term.getSubterm(0)).stringValue();
    File file = context.resolve(path);
    if (!file.isFile()) {
      System.err.println("file not found: " + path + " (" + file + ")");
      throw new StrategoExit(1);
    }
    try {
      return WebDslParser.parse(context.getFactory(), new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    } catch (IOException | IllegalArgumentException e) {
      System.err.println(path + ": " + e.getMessage());
      return null;
    }
  }
}
