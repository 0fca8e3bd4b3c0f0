package unnamed;

/**
 * Timing facts of the audio source of a clip: its tempo (-1 when unknown), whether the tempo is
 * detected automatically or tracked, and whether stretching is off.
 */
public interface AudioClip2Source {

    double getTempo();
    boolean isStretchDisabled();
    boolean isTempoAuto();
    boolean isTempoTracked();
}
