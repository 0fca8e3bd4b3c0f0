package unnamed;

/**
 * The transport of a project: its tempo, play position and record state, and the listeners told
 * when playing starts or stops.
 */
public interface Transport extends com.drarovan.flt.document.core.iface.ScriptObject, PlayState {
    /** The tempo in beats per minute. */
    double getTempo();

    TempoParameter getTempoParameter();

    /** The time signature parameter of the project. */
    TimeSignatureParameter2 getTimeSignature();

    /** The play position in beats. */
    double getPlayPosition();

    /** Moves the play position, in beats. */
    void setPosition(double position);

    /** A disabled transport does not run, whatever its play state. */
    void setEnabled(boolean enabled);

    boolean isRecording();

    boolean isPlaying();

    /** Starts playing from the play position. */
    void play();

    void stop();

    void addPlayingListener(EventHandler listener);

    void removePlayingListener(EventHandler listener);

    /** The loop region of the arranger. */
    LoopRegion getArrangerLoop();

    /** The loop, as the arrangement views bind it: the arranger's loop region. */
    default LoopRegion getLoop() {
        return getArrangerLoop();
    }
}
