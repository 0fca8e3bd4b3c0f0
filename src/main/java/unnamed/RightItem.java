package unnamed;

/**
 * The second item of a typed pair.
 */
public interface RightItem {
}
