/*
 * Interface with no methods; it only marks a type as this kind.
 */
package unnamed;

public interface CoreNodeDescriptor {
}
