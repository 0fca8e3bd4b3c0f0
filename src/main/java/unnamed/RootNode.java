/*
 * Declares no members; it is the type of the root that ResultProcessor.process receives.
 */
package unnamed;

public interface RootNode {
}
