package unnamed;

/**
 * An audio clip: a clip whose content is audio, with fade-in and fade-out lengths and a take lane.
 */
public interface ClipMarker extends Clip3 {
    /** A new detached audio clip starting at the given beat and lasting the given number of beats. */
    static AudioNoteClip create(final double start, final double length) {
        return AudioNoteClip.create(start, length);
    }

    double getTime();

    double getEndTime();

    void invalidate();

    boolean isTransient();

    double getPlayStart();

    boolean hasClipBounds();

    boolean isInLauncher();

    TakeLane getTakeLane();

    /** The take lane, whose composition ranges carry the clip's fades (the clip selection editor's name). */
    default TakeLane getClipRange() {
        return getTakeLane();
    }

    /** What holds the clip's lanes, which is its take lane. */
    default TakeLane getLaneHolder() {
        return getTakeLane();
    }

    /** The timeline of the clip's content, which is its take lane. */
    default TakeLane getContentTimeline() {
        return getTakeLane();
    }

    /** The lane of the clip's audio events, which the project exporter writes out. */
    TakeLane getAudioEvents();

    double getLength();

    /** Where the clip's content loops. */
    LoopRegion getLoopRegion();

    void writeTo(java.util.function.Supplier<?> value, double value1, double value2, Envelope4 envelope4);

    double getDuration();

    // The fade lengths of an audio clip, in beats.
    double getFadeIn();

    double getFadeOut();

    void setFadeInTime(double beats);

    void setFadeOutTime(double beats);

    double getPreRoll();

    ClipContent getContentSource();

    // How the note editor's clip layer (NoteEditorClipLayer) has an audio clip draw itself between two beats.
    /** Draws the clip's waveform between the two beats; the state is the layer's selection state. */
    void drawRange(double beatLeft, double beatRight, int height, int width, float depth, Object selectionState);

    void drawRangeBackground(double beatLeft, double beatRight, int height, int width, float stencil);

    void paintEvents(double start, float state, double[] x, int[] beats, int[] laneY, Object selectionState);

    void paintEventBackground(double start, float state, double[] x, int[] beats, int[] laneY);

    /** The span the clip takes on its timeline, whose start and end an audio event snaps to. */
    ClipRef getClipBounds();

    /** The lane of the clip's events, whose sequence the note editor edits. */
    AbstractEventLane getEventList();

    /** The clip's value parameter, which a clip property reads and writes. */
    DoubleParameter getParam();

    /** What draws the clip's comp regions on a lane. */
    RegionDrawable getRegionDrawable();
}
