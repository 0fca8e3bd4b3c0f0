/*
 * Declares SlotEvent, an interface with no members to implement.
 */
package unnamed;

public interface SlotEvent {
}
