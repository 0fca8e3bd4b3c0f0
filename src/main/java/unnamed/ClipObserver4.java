package unnamed;

/**
 * Tells whether an automation owner (a track or a clip) matches a key.
 */
public interface ClipObserver4 {

    boolean matches(Object owner, String key);

    /** The same check under the name the comp-region selection calls. */
    default boolean isObserving(final Object owner, final String key) {
        return matches(owner, key);
    }

    /** The same check under the name the clip fade tool calls. */
    default boolean accepts(final Object owner, final String key) {
        return matches(owner, key);
    }
}
