/*
 * Marker interface extending ResView with no members of its own.
 */
package unnamed;

public interface ExtendedVersion extends ResView {
}
