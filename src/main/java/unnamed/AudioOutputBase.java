package unnamed;

/**
 * An audio output device as a driver sees it: the name the engine knows it by.
 */
public interface AudioOutputBase {
    String getName();
}
