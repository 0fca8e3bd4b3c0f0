package unnamed;

public abstract class AudioLaneBase extends LaneBase implements NoteRegion {

    public AudioLaneBase(final AbstractTrackController controller) {
        super(controller);
    }

    @Override
    protected String getLabel() {
        return "Audio";
    }

    @Override
    public boolean isAudio() {
        return true;
    }

    @Override
    public final int getFirstIndex() {
        return 0;
    }

    @Override
    public final int getSecondIndex() {
        return 0;
    }

    /**
     * Returns the quantizer connector only when it is not active; an active or missing one gives
     * null. The cast fails if the connector is not an AudioNote.
     */
    public ClipMarker getAudioNote() {
        final PathConnector connector = getController().getQuantizer();
        if (connector != null) {
            if (!connector.isActive()) {
                return (ClipMarker) connector;
            }
        }
        return null;
    }

    public AudioBuffer getAudioBuffer() {
        return this.audioBuffer;
    }

    /** The cursor of the track controller the lane belongs to. */
    public Cursor2 getCursor() {
        return getController().getCursor();
    }

    /** The channel the lane shows: that of the track controller it belongs to. */
    public Cursor2 getChannel() {
        return getController().getChannel();
    }

    /** The time range the lane shows, as a value its content nodes listen to while shown. */
    public abstract KeyHandle getVisibleRange();

    /** The topmost node of the model the lane belongs to. */
    public com.drarovan.ramona.core.ModelObject getRootNode() {
        return getRoot();
    }

    /** The lane's name, as its header shows it: its label. */
    public String getName() {
        return getLabel();
    }

    /**
     * Created once per lane and returned by getAudioBuffer every time.
     */
    private final AudioBuffer audioBuffer = new AudioBuffer(0x32);
}
