/*
 * Declares a single method, describe, which returns a String.
 */
package unnamed;

public interface TypedPort {
    String describe();
}
