package unnamed;

/**
 * Base of the resource marker type; it declares nothing itself.
 */
public interface Marker9 {
}
