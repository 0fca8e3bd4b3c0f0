package unnamed;

/**
 * The curve source an audio event is made on: the media it plays, the warp mode its curves follow
 * and the length it covers. The curves, tables and tempo map are set on it as the event's analysis
 * gives them.
 */
public class MediaCurveSource implements CurveSource2 {
    private final Object media;

    private final ParameterType type;

    private final double length;

    private ExpressionValue formant;

    private TransposeExpressionValue transpose;

    private CurveTarget tempoMap;

    private OnsetList onsets;

    private boolean inverted;

    private CurveTable curveTable;

    private CurveTable table;

    private Object parent;

    private AutomationData content;

    private boolean highQuality;

    private WindowSize windowSize;

    /** A source of a sample starts with the tempo map that stretches the sample over the length. */
    public MediaCurveSource(final Object media, final ParameterType type, final double length) {
        this.media = media;
        this.type = type;
        this.length = length;
        if (media instanceof ValueCurve sample) {
            this.tempoMap = WarpTempoMap.straight(length, sample.getDurationValue());
        }
    }

    public double getLength() {
        return length;
    }

    @Override
    public ExpressionValue getFormant() {
        return formant;
    }

    public void setFormant(final ExpressionValue formant) {
        this.formant = formant;
    }

    @Override
    public TransposeExpressionValue getTranspose() {
        return transpose;
    }

    public void setTranspose(final TransposeExpressionValue transpose) {
        this.transpose = transpose;
    }

    @Override
    public CurveTarget getTempoMap() {
        return tempoMap;
    }

    public void setTempoMap(final CurveTarget tempoMap) {
        this.tempoMap = tempoMap;
    }

    @Override
    public OnsetList getOnsets() {
        return onsets;
    }

    public void setOnsets(final OnsetList onsets) {
        this.onsets = onsets;
    }

    @Override
    public boolean isInverted() {
        return inverted;
    }

    public void setInverted(final boolean inverted) {
        this.inverted = inverted;
    }

    @Override
    public CurveTable getCurveTable() {
        return curveTable;
    }

    public void setCurveTable(final CurveTable curveTable) {
        this.curveTable = curveTable;
    }

    @Override
    public CurveTable getTable() {
        return table;
    }

    public void setTable(final CurveTable table) {
        this.table = table;
    }

    /** The media the source was made from. */
    @Override
    public Object getEvent() {
        return media;
    }

    @Override
    public Object getParent() {
        return parent;
    }

    public void setParent(final Object parent) {
        this.parent = parent;
    }

    @Override
    public AutomationData getContent() {
        return content;
    }

    public void setContent(final AutomationData content) {
        this.content = content;
    }

    @Override
    public ParameterType getType() {
        return type;
    }

    public boolean isHighQuality() {
        return highQuality;
    }

    @Override
    public void setHighQuality(final boolean highQuality) {
        this.highQuality = highQuality;
    }

    public WindowSize getWindowSize() {
        return windowSize;
    }

    @Override
    public void setWindowSize(final WindowSize windowSize) {
        this.windowSize = windowSize;
    }
}
