package unnamed;

/**
 * A location inside a device that a converter maps a copied value to.
 */
public interface ReferenceTarget2 {
}
