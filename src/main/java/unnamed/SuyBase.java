package unnamed;

/**
 * Base of the extension type; it declares nothing itself.
 */
public interface SuyBase {
}
