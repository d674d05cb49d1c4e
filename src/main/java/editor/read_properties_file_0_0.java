package editor;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Reads the properties file named by the current term (relative to the working folder): each
 * key=value line sets rule Property for key, stored as the pair that aux_$Property_0_2 answers.
 * Blank lines and lines starting with # are skipped. Returns the [(key, value)] list; fails if the
 * file cannot be read.
 */
public class read_properties_file_0_0 extends Strategy 
{ 
  public static read_properties_file_0_0 instance = new read_properties_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("read_properties_file_0_0");
    List<String> lines = null;
    try
    {
      if(term.getTermType() == IStrategoTerm.STRING)
        lines = Files.readAllLines(context.resolve(((IStrategoString)term).stringValue()).toPath(), StandardCharsets.UTF_8);
    }
    catch(IOException e)
    {
      // Bytes that are not valid UTF-8 also end here, as the read then throws a
      // MalformedInputException.
      lines = null;
    }
    if(lines == null)
    {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> properties = new ArrayList<IStrategoTerm>();
    for(String line : lines)
    {
      int eq = line.indexOf('=');
      // The line is split at its first '=', so "a = b=c" gives key "a" and value "b=c".
      if(line.trim().startsWith("#") || eq < 0)
        continue;
      IStrategoTerm key = factory.makeString(line.substring(0, eq).trim());
      IStrategoTerm value = factory.makeString(line.substring(eq + 1).trim());
      // The stored value carries the id of this rule definition, the one aux_$Property_0_2 answers.
      dr_set_rule_0_3.instance.invoke(context, term, editor_2.const276, key,
          factory.makeTuple(factory.makeString("8456d339c0622061ea47944e6e6a8601"), value));
      properties.add(factory.makeTuple(key, value));
    }
    context.popOnSuccess();
    return factory.makeList(properties.toArray(new IStrategoTerm[0]));
  }
}
