/*
 * An empty interface: no methods, no constants and no supertype interfaces declared.
 */
package unnamed;

public interface ObjectContainer {
}
