package unnamed;

/**
 * The first item of a typed pair.
 */
public interface LeftItem {
}
