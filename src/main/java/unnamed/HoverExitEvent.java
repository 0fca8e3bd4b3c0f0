/*
 * Declares no members; it names the hover-exit event as a type.
 */
package unnamed;

public interface HoverExitEvent {
}
