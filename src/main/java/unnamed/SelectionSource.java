/*
 * A notify event type that adds no members of its own.
 */
package unnamed;

public interface SelectionSource extends NotifyEvent {
}
