/*
 * An empty interface: it declares no methods and only marks its implementers.
 */
package unnamed;

public interface ContentNode {
}
