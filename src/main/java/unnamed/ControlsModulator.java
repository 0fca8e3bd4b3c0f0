package unnamed;

/**
 * The modulator of a track's controls device; its state is refreshed with the track.
 */
public interface ControlsModulator {

    Refreshable getState();
}
