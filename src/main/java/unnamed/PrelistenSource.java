package unnamed;

/**
 * An item that can be prelistened: its sample, the position to play it from and the playback
 * context it plays in.
 */
public interface PrelistenSource {
    Object getSample();

    double getPosition();

    AudioContext getPlaybackContext();
}
