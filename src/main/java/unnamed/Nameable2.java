/*
 * Declares an empty subtype of Nameable that adds no members of its own.
 */
package unnamed;

public interface Nameable2 extends Nameable {
}
