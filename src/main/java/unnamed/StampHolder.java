package unnamed;

/**
 * Base of the stamped type; it declares nothing itself.
 */
public interface StampHolder {
}
