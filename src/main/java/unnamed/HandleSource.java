/*
 * Interface for objects that supply a PointFactory handle.
 */
package unnamed;

public interface HandleSource {

	PointFactory getHandle();
}
