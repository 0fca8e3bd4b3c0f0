/*
 * Declares no members; it names the hover-enter event as a type.
 */
package unnamed;

public interface HoverEnterEvent {
}
