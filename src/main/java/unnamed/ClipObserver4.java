package unnamed;

/**
 * Tells whether an automation owner (a track or a clip) matches a key.
 */
public interface ClipObserver4 {

    boolean matches(Object owner, String key);
}
