/*
 * An interface with no members, usable only as a type to mark classes.
 */
package unnamed;

public interface TrackedObjectKind {
}
