package unnamed;

/**
 * The transport of a clip: where its playback starts and stops, whether it loops, and its loop,
 * each time as a value in beats.
 */
public interface ClipTransport {
    Marker getPlayStart();

    Marker getPlayStop();

    KeyHandle getLoopEnabled();

    Span getLoop();

    /** A point in the clip's time. */
    interface Marker {
        KeyHandle getPosition();
    }

    /** A span of the clip's time: where it starts and how long it is. */
    interface Span extends Marker {
        KeyHandle getLength();
    }
}
