package unnamed;

/**
 * A test on an int key, such as whether a recorded controller key is a one-shot.
 */
public interface IntCondition {
  boolean get (int key);
}
