package unnamed;

/**
 * Where the points of a curve come from.
 */
public interface CurveSource2 extends Bank, Owner, ParentElement {
    /** The source of a sample the resolver has analysed, in the warp mode: its media is the sample's metadata. */
    static CurveSource2 fromResolver(final SampleWarpResolver media, final ParameterType mode) {
        return new MediaCurveSource(media.getMetadata(), mode, media.getAnalysis().getDuration());
    }

    /** The source of a sample over the given length, in the default warp mode (as a new audio event's data). */
    static CurveSource2 fromMedia(final ValueCurve sample, final double length) {
        return new MediaCurveSource(sample, ParameterType.DEFAULT, length);
    }

    ExpressionValue getFormant();

    /** The length the source covers, in beats. */
    double getLength();

    /** The transpose curve: its points shift the pitch, in semitones. */
    TransposeExpressionValue getTranspose();

    CurveTarget getTempoMap();

    /** The beat markers of the source: the points of its tempo map (ArrangerNoteEdits reads them as BeatMarkers). */
    default CurveTable getBeatMarkers() {
        return getTempoMap();
    }

    OnsetList getOnsets();

    boolean isInverted();

    CurveTable getCurveTable();

    CurveTable getTable();

    Object getEvent();

    Object getParent();

    /** The automation data the curve's points belong to: its curve and its target. */
    AutomationData getContent();

    ParameterType getType();

    void setHighQuality(boolean highQuality);

    /** The analysis window the stretching uses (StretchModeAdapter sets it with the warp mode). */
    void setWindowSize(WindowSize windowSize);
}
