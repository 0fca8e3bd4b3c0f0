package unnamed;

/**
 * Clip listener2. Extended by ClipObserver3.
 */
public interface ClipListener2 {
}
