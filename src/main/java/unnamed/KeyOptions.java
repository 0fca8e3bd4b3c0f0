package unnamed;

/**
 * The options a parameter key is made with.
 */
public class KeyOptions {

  /** The options a key has when none are given. */
  public static KeyOptions defaults() {
    return new KeyOptions();
  }
}
