package unnamed;

/**
 * Implemented by SampleBrowserPanel, the only file that names it. None calls a member through
 * this type, so it declares none.
 */
public interface DropHoverListener {
}
