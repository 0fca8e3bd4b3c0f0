/*
 * An event about a list that exposes the item it concerns.
 */
package unnamed;

public interface ListEvent {
    Object getItem();
}
