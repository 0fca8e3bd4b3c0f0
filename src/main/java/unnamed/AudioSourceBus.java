package unnamed;

/**
 * An input bus that audio comes in through: it takes its signal from one audio source (a
 * hardware input, the output of a track or device).
 */
public interface AudioSourceBus {

    /** The audio source the bus takes its signal from. */
    AudioSource getInput();
}
