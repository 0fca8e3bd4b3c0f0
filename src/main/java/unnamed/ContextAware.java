/*
 * An empty interface that only tags the types implementing it.
 */
package unnamed;

public interface ContextAware {
}
