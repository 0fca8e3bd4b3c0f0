/*
 * Adds no members to Listener; implementing it only marks a type.
 */
package unnamed;

public interface LocationAware extends Listener {
}
