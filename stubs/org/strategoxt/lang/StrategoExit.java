package org.strategoxt.lang;

/** Stand-in of the Stratego runtime: thrown by exit, it ends the run with a status. */
public class StrategoExit extends RuntimeException {
  private final int value;

  public StrategoExit(int value) {
    super("exit " + value);
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
