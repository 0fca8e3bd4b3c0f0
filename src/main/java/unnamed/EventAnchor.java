/*
 * Marker interface with no members, so implementers owe nothing to it.
 */
package unnamed;

public interface EventAnchor {
}
