package unnamed;

/**
 * Base of the screen set listeners; it declares nothing itself.
 */
public interface ScreenListener {
}
