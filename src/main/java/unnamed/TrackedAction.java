/*
 * A marker type with no members that implementers must provide.
 */
package unnamed;

public interface TrackedAction {
}
