/*
 * An abstract Bounded that adds no members of its own.
 */
package unnamed;

public abstract class ConcreteDevice extends Bounded {
}
