package unnamed;

import com.drarovan.extension.api.project.timeline.TransientRate;
import com.drarovan.extension.api.project.timeline.WarpTailMode;
import com.drarovan.flt.document.core.iface.ProjectRoot;
import com.drarovan.samplefile.WarpMarkerList;

import java.util.Arrays;
import java.util.BitSet;

/**
 * What an audio event plays and how (AudioEvent): the document and source media it comes from,
 * the tempo map of the source, the warp mode, markers and stretch, the onsets, formant and
 * transient settings of the stretch, the fade shape, whether it plays reversed, and the points of
 * its value envelope.
 */
public class AudioEventData {
    private ProjectRoot documentRef;

    private ValueCurve sourceMedia;

    private CurveTarget tempoMap;

    private boolean reversed;

    private ParameterType warpMode = ParameterType.DEFAULT;

    private StretchInfo stretchInfo;

    private WarpMarkerList warpMarkers;

    private boolean stretched;

    private boolean warpValid = true;

    private FadeShape fadeCurve = FadeShape.DEFAULT;

    private double[] onsets = new double[0];

    private boolean preserveFormants;

    private int formantEnvelopeResolution;

    private TransientRate transientRate;

    private WarpTailMode warpTailMode;

    private double[] pointTimes = new double[0];

    private double[] pointValues = new double[0];

    private final IntValueBox noteChannel = new IntValueBox(0);

    private boolean looping;

    private QuantizeMode quantizeMode;

    private ReferenceMode referenceMode = ReferenceMode.NOT_KNOWN;

    private PlaybackStart playbackStart;

    private FollowMode followMode;

    private final IntValueBox outputChannel = new IntValueBox(0);

    private final BitSet enabledLanes = new BitSet();

    /** The note channel of the event, read and written in place (IntegerParamBinding). */
    public IntValueBox getNoteChannel() {
        return noteChannel;
    }

    /** Whether the event loops its source (LoopBinding). */
    public boolean isLooping() {
        return looping;
    }

    public void setLooping(final boolean looping) {
        this.looping = looping;
    }

    /** The quantize mode of the event (QuantizeModeBinding); null until one is set. */
    public QuantizeMode getQuantizeMode() {
        return quantizeMode;
    }

    public void setQuantizeMode(final QuantizeMode quantizeMode) {
        this.quantizeMode = quantizeMode;
    }

    /** How the event's positions are referenced (ReferenceAccessor); not known at first. */
    public ReferenceMode getReferenceMode() {
        return referenceMode;
    }

    public void setReferenceMode(final ReferenceMode referenceMode) {
        this.referenceMode = referenceMode;
    }

    /** Where playback of the event starts (PlaybackStartBinding); null until one is set. */
    public PlaybackStart getPlaybackStart() {
        return playbackStart;
    }

    public void setPlaybackStart(final PlaybackStart playbackStart) {
        this.playbackStart = playbackStart;
    }

    /** What the event follows (FollowModeBinding); null until one is set. */
    public FollowMode getFollowMode() {
        return followMode;
    }

    public void setFollowMode(final FollowMode followMode) {
        this.followMode = followMode;
    }

    /** The output channel of the event, read and written in place (OutputChannelBinding). */
    public IntValueBox getOutputChannel() {
        return outputChannel;
    }

    /** Whether the lane of the index is switched on (LaneToggleBinding); all are off at first. */
    public boolean isLaneEnabled(final int index) {
        return enabledLanes.get(index);
    }

    public void setLaneEnabled(final int index, final boolean enabled) {
        enabledLanes.set(index, enabled);
    }

    public ProjectRoot getDocumentRef() {
        return documentRef;
    }

    public void setDocumentRef(final ProjectRoot documentRef) {
        this.documentRef = documentRef;
    }

    public ValueCurve getSourceMedia() {
        return sourceMedia;
    }

    public void setSourceMedia(final ValueCurve sourceMedia) {
        this.sourceMedia = sourceMedia;
    }

    public CurveTarget getTempoMap() {
        return tempoMap;
    }

    public void setTempoMap(final CurveTarget tempoMap) {
        this.tempoMap = tempoMap;
    }

    public boolean isReversed() {
        return reversed;
    }

    public void setReversed(final boolean reversed) {
        this.reversed = reversed;
    }

    public ParameterType getWarpMode() {
        return warpMode;
    }

    /** The warp mode as the data holds it, before an event applies its own. */
    public ParameterType getWarpModeFromDocument() {
        return warpMode;
    }

    public void setWarpMode(final ParameterType warpMode) {
        this.warpMode = warpMode;
    }

    /** Drops the warp: no markers, no stretch. */
    public void resetWarp() {
        warpMarkers = null;
        stretchInfo = null;
        stretched = false;
        warpValid = true;
    }

    /** Marks the warp as to be worked out again. */
    public void invalidateWarp() {
        warpValid = false;
    }

    public boolean isWarpValid() {
        return warpValid;
    }

    public StretchInfo getStretchInfo() {
        return stretchInfo;
    }

    public void setStretchInfo(final StretchInfo stretchInfo) {
        this.stretchInfo = stretchInfo;
    }

    public WarpMarkerList getWarpMarkers() {
        return warpMarkers;
    }

    public void setWarpMarkers(final WarpMarkerList warpMarkers) {
        this.warpMarkers = warpMarkers;
    }

    public FadeShape getFadeCurve() {
        return fadeCurve;
    }

    public void setFadeCurve(final FadeShape fadeCurve) {
        this.fadeCurve = fadeCurve;
    }

    public boolean isStretched() {
        return stretched;
    }

    public void setStretched(final boolean stretched) {
        this.stretched = stretched;
    }

    /** The onset times the source was analyzed to have. */
    public double[] getOnsets() {
        return onsets;
    }

    public void setOnsets(final double[] onsets) {
        this.onsets = Arrays.copyOf(onsets, onsets.length);
    }

    public boolean isPreserveFormants() {
        return preserveFormants;
    }

    public void setPreserveFormants(final boolean preserveFormants) {
        this.preserveFormants = preserveFormants;
    }

    public int getFormantEnvelopeResolution() {
        return formantEnvelopeResolution;
    }

    public void setFormantEnvelopeResolution(final int formantEnvelopeResolution) {
        this.formantEnvelopeResolution = formantEnvelopeResolution;
    }

    public TransientRate getTransientRate() {
        return transientRate;
    }

    public void setTransientRate(final TransientRate transientRate) {
        this.transientRate = transientRate;
    }

    public WarpTailMode getWarpTailMode() {
        return warpTailMode;
    }

    public void setWarpTailMode(final WarpTailMode warpTailMode) {
        this.warpTailMode = warpTailMode;
    }

    /** Sets the envelope's points: times and their normalized values, pair by pair. */
    public void applyPoints(final double[] times, final double[] normValues) {
        pointTimes = Arrays.copyOf(times, times.length);
        pointValues = Arrays.copyOf(normValues, normValues.length);
    }

    /** Sets the envelope to one point holding the normalized value at the given time. */
    public void applyNormalizedValue(final double normValue, final double time) {
        pointTimes = new double[] {time};
        pointValues = new double[] {normValue};
    }

    public double[] getPointTimes() {
        return Arrays.copyOf(pointTimes, pointTimes.length);
    }

    public double[] getPointValues() {
        return Arrays.copyOf(pointValues, pointValues.length);
    }
}
