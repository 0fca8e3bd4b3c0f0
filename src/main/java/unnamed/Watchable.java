/*
 * Adds no members to WatchableBase; implementers owe only that contract.
 */
package unnamed;

public interface Watchable extends WatchableBase {
}
