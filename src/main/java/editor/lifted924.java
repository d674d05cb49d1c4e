package editor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * empty_dir_0_0's step per entry: removes entry h_456/name, a folder after emptying it with
 * empty_dir_0_0. Fails if it cannot be removed.
 */
final class lifted924 extends Strategy 
{ 
  TermReference h_456;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Both the entry name and the folder h_456 must be strings, or the step fails.
    if(term.getTermType() != IStrategoTerm.STRING || h_456.value == null || h_456.value.getTermType() != IStrategoTerm.STRING)
      return null;
    // Names are joined with "/". For example, folder "out" and entry "a" give "out/a".
    String path = ((IStrategoString)h_456.value).stringValue() + "/" + ((IStrategoString)term).stringValue();
    File entry = context.resolve(path);
    // A link is removed itself, not what it points to.
    if(Files.isDirectory(entry.toPath(), LinkOption.NOFOLLOW_LINKS) && empty_dir_0_0.instance.invoke(context, context.getFactory().makeString(path)) == null)
      return null;
    // A folder is deleted only after it was emptied. If delete returns false, the step fails and
    // the entry stays.
    if(!entry.delete())
      return null;
    return term;
  }
}
