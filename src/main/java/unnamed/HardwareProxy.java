/*
 * Memberless type; HardwareSurface extends it and components return themselves as one.
 */
package unnamed;

public interface HardwareProxy {
}
