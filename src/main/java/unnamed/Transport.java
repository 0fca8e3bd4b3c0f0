package unnamed;

/**
 * The transport of a project: its tempo, play position and record state, and the listeners told
 * when playing starts or stops.
 */
public interface Transport {
    /** The tempo in beats per minute. */
    double getTempo();

    TempoParameter getTempoParameter();

    /** The play position in beats. */
    double getPlayPosition();

    boolean isRecording();

    void stop();

    void addPlayingListener(EventHandler listener);

    void removePlayingListener(EventHandler listener);
}
