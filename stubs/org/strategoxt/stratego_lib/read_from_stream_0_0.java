package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Stand-in of the Stratego library: read-from-stream, Stream -> the term its ATerm text stands for. */
public class read_from_stream_0_0 extends Strategy {
  public static read_from_stream_0_0 instance = new read_from_stream_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    Object in = Handles.get(term, "Stream");
    if (!(in instanceof Reader)) return null;
    try {
      StringWriter text = new StringWriter();
      ((Reader) in).transferTo(text);
      return context.getFactory().parseFromString(text.toString());
    } catch (IOException | IllegalArgumentException e) {
      return null;
    }
  }
}
