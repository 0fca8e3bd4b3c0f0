/*
 * A marker interface that adds nothing to Versioned.
 */
package unnamed;

public interface Versioned2 extends Versioned {
}
