package unnamed;

/**
 * The check that generated descriptor code runs in its assertions.
 */
public final class CodeGenAssertions {

  private CodeGenAssertions() {
  }

  /** Returns the condition, so a false one fails the assert it is called in. */
  public static boolean assertCodeGenerated(final boolean condition) {
    return condition;
  }
}
