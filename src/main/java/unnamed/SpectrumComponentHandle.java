/*
 * Adds no members, so an implementor only needs to satisfy ComponentHandle.
 */
package unnamed;

public interface SpectrumComponentHandle extends ComponentHandle {
}
