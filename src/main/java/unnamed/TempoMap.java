package unnamed;

/**
 * Tempo mapping of a warped clip: its tempo, scale and offset.
 */
public interface TempoMap {

    double getOffset();
    double getScale();
    double getTempo();
}
