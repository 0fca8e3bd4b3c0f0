package unnamed;

/**
 * Where playback stands: its play position, as a property the ruler's playhead binds to.
 */
public interface PlaybackSource {
    KeyHandle positionProperty();
}
