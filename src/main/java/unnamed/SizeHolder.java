package unnamed;

/**
 * Base of the sized item type; it declares nothing itself.
 */
public interface SizeHolder {
}
