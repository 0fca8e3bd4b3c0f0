/*
 * An empty interface: it declares no members, so it carries no data.
 */
package unnamed;

public interface ClipAddedEvent {
}
