/*
 * Declares no members; the AUTOMATION constant of ClipboardEventTypes implements it.
 */
package unnamed;

public interface ClipboardEventType {
}
