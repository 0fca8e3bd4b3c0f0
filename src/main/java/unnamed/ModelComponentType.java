/*
 * An empty interface; implementers gain no methods from it.
 */
package unnamed;

public interface ModelComponentType {
}
