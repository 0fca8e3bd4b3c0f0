/*
 * An empty interface; implementers inherit nothing and need to define nothing.
 */
package unnamed;

public interface StructureType {
}
