/*
 * Declares no members of its own; it only extends SuyBase.
 */
package unnamed;

public interface SuyExtension extends SuyBase {
}
