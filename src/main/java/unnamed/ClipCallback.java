package unnamed;

/**
 * Callback of a clip interaction; the clip handlers, listeners, observers and sinks are its
 * kinds.
 */
public interface ClipCallback {
}
