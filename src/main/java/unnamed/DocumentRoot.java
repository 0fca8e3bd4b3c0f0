/*
 * An interface with no members, used only as a type marker.
 */
package unnamed;

public interface DocumentRoot {
}
