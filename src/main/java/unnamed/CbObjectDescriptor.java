/*
 * An empty interface: CbDescriptor implements it, and CbObject returns one from
 * getCbObjectDescriptor.
 */
package unnamed;

public interface CbObjectDescriptor {
}
