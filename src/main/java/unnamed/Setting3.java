package unnamed;

/**
 * Marker interface extending ChainView with no members of its own.
 */
public interface Setting3 extends ChainView {
}
