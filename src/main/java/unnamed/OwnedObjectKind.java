/*
 * An interface with no members, giving implementers only a shared type.
 */
package unnamed;

public interface OwnedObjectKind {
}
