/*
 * Returns the temporary file kept for the input term in the current process, and creates and
 * records one when none is found. The process id selects the cache list from $Temp$File$Cache_0_0;
 * if that lookup fails, the empty list constNil0 is used. getfirst, with a lifted lookup bound to
 * the input, searches the list, and snd takes the second component of the hit. On a miss,
 * get$Temp$File$Using$Pool_0_0 supplies a file, which is recorded through dr_set_rule_0_3 under
 * rule name const270 for the process id. The sequence repeats once from the original term before
 * failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.get_pid_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Cached$Temp$File_0_0 extends Strategy 
{ 
  public static get$Cached$Temp$File_0_0 instance = new get$Cached$Temp$File_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("getCachedTempFile_0_0");
    IStrategoTerm originalTerm = term;
    IStrategoTerm pid = null;
    // Binds the input as the key that the lifted lookup shares.
    TermReference key = new TermReference();
    IStrategoTerm tempFile = null;
    IStrategoTerm cacheEntries = null;
    l1: {
      if(key.value == null) {
        key.value = term;
      } else if(key.value != term && !key.value.match(term)) {
        break l1;
      }
      term = get_pid_0_0.instance.invoke(context, term);
      if(term != null) {
        pid = term;
        // Called with the process id as its input term.
        term = $Temp$File$Cache_0_0.instance.invoke(context, term);
        if(term == null) {
          // A missing cache is not a failure; the search continues on an empty list.
          term = editor_2.constNil0;
        }
        cacheEntries = term;
        lifted909 cacheLookup = new lifted909();
        cacheLookup.f_449 = key;
        term = getfirst_1_0.instance.invoke(context, term, cacheLookup);
        if(term != null) {
          // The second component of the entry that getfirst returned is the cached file.
          term = snd_0_0.instance.invoke(context, term);
          if(term != null) {
            context.popOnSuccess();
            return term;
          }
        }

        // not cached yet: take a file from the pool and remember it
        term = cacheEntries;
        // The pool strategy receives the current cache entries as its input.
        term = get$Temp$File$Using$Pool_0_0.instance.invoke(context, term);
        if(term != null) {
          tempFile = term;
          IStrategoTerm ruleName = editor_2.const270;
          if(key.value != null) {
            // The stored tuple holds const271, the key, the new file and the cache list as it was
            // before this file was added.
            term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const271, key.value, tempFile, cacheEntries});
            term = dr_set_rule_0_3.instance.invoke(context, tempFile, ruleName, pid, term);
            if(term != null) {
              // The new file is returned, not the result of dr_set_rule_0_3.
              term = tempFile;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }

    // second alternative of the rule, compiled identically
    term = originalTerm;
    IStrategoTerm fallbackPid = null;
    TermReference fallbackKey = new TermReference();
    IStrategoTerm fallbackTempFile = null;
    IStrategoTerm fallbackCacheEntries = null;
    if(fallbackKey.value == null) {
      fallbackKey.value = term;
    } else if(fallbackKey.value != term && !fallbackKey.value.match(term)) {
      context.popOnFailure();
      return null;
    }
    term = get_pid_0_0.instance.invoke(context, term);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    fallbackPid = term;
    term = $Temp$File$Cache_0_0.instance.invoke(context, term);
    if(term == null) {
      term = editor_2.constNil0;
    }
    fallbackCacheEntries = term;
    lifted910 fallbackCacheLookup = new lifted910();
    fallbackCacheLookup.t_448 = fallbackKey;
    term = getfirst_1_0.instance.invoke(context, term, fallbackCacheLookup);
    // A lookup miss and a failure of snd lead to the same branch. The assignment inside the
    // condition keeps the result of snd when it succeeds, and that result is returned below.
    if(term == null || (term = snd_0_0.instance.invoke(context, term)) == null) {
      term = fallbackCacheEntries;
      term = get$Temp$File$Using$Pool_0_0.instance.invoke(context, term);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
      fallbackTempFile = term;
      IStrategoTerm fallbackRuleName = editor_2.const270;
      // A key left unbound ends the call with failure, before any rule is set.
      if(fallbackKey.value == null) {
        context.popOnFailure();
        return null;
      }
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const271, fallbackKey.value, fallbackTempFile, fallbackCacheEntries});
      term = dr_set_rule_0_3.instance.invoke(context, fallbackTempFile, fallbackRuleName, fallbackPid, term);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
      term = fallbackTempFile;
    }
    context.popOnSuccess();
    return term;
  }

}
