package unnamed;

/**
 * Base of the secondary marker types; it declares nothing itself.
 */
public interface SecondaryMarker {
}
