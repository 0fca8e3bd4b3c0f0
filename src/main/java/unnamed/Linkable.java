package unnamed;

/**
 * Linkable. Extended by ComponentLink.
 */
public interface Linkable {
}
