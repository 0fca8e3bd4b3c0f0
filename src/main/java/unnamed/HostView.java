/*
 * An empty interface that adds a type but no behaviour.
 */
package unnamed;

public interface HostView {
}
