/*
 * Marker interface extending ExtendedResource2 with no members of its own.
 */
package unnamed;

public interface ExtendedProcessor extends ExtendedResource2 {
}
