/*
 * An empty interface that imposes no methods on the classes implementing it.
 */
package unnamed;

public interface Subscription {
}
