/*
 * Options type for interactions; it declares no members.
 */
package unnamed;

public interface InteractionOptions {
}
