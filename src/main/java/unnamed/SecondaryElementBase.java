/*
 * Base of SecondaryElement that declares no members of its own.
 */
package unnamed;

public interface SecondaryElementBase {
}
