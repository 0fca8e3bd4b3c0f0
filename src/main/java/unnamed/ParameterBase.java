package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of a ranged parameter: its output, its range and default value, the spring-in amount and
 * the percent parameter its value is routed through. A base value set by a subclass becomes the
 * current value on refresh(), rounded when the parameter is stepped and kept within the range.
 * Not to be confused with com.drarovan.ramona.core.ParameterBase, the interface that parameter
 * interfaces extend.
 */
public abstract class ParameterBase extends ModelObject {

    protected Output output;
    protected double springIn;
    private double minimum = Double.NEGATIVE_INFINITY;
    private double maximum = Double.POSITIVE_INFINITY;
    private double defaultValue;
    private PercentValueParameter valueRouter;
    private double baseValue;
    private double value;
    private String name;
    private LabelColor labelColor;
    private boolean initialized;
    /** The timing of the event a take's content holds this as: its length, clip start and play start. */
    private double length;
    private double clipStart;
    private double playStart;

    protected ParameterBase() {
    }

    protected ParameterBase(
            final Output output,
            final double minimum, final double maximum, final double defaultValue,
            final double springIn,
            final PercentValueParameter valueRouter
    ) {
        this.output = output;
        this.minimum = minimum;
        this.maximum = maximum;
        this.defaultValue = defaultValue;
        this.springIn = springIn;
        this.valueRouter = valueRouter;
        finishInit();
    }

    protected final void initBase(final String name, final LabelColor labelColor) {
        this.name = name;
        this.labelColor = labelColor;
    }

    /** Starts the parameter at its default value. */
    protected final void finishInit() {
        this.baseValue = this.defaultValue;
        refresh();
    }

    /** The output the parameter was made for. */
    public Output getSource() {
        return this.output;
    }

    /** The curve of the percent parameter this one is routed through, if any. */
    public ValueCurve getCurve() {
        return this.valueRouter != null ? this.valueRouter.getCurve() : null;
    }

    protected final void setBaseValue(final double value) {
        this.baseValue = value;
    }

    protected void refresh() {
        final double stepped = isStepped() ? Math.rint(this.baseValue) : this.baseValue;
        this.value = Math.max(this.minimum, Math.min(this.maximum, stepped));
    }

    protected boolean isStepped() {
        return false;
    }

    public double getValue() {
        return this.value;
    }

    public void updateState() {
        refresh();
        this.initialized = true;
    }

    public final void complete() {
        updateState();
    }

    public boolean isInitialized() {
        return this.initialized;
    }

    /** Takes the length of the take it is flattened into. */
    public void setLength(final double length) {
        this.length = length;
    }

    public void setClipStart(final double clipStart) {
        this.clipStart = clipStart;
    }

    public void setPlayStart(final double playStart) {
        this.playStart = playStart;
    }

    public String getLabel() {
        return this.name;
    }

    public void setLabel(final String name) {
        this.name = name;
    }

    /**
     * A voice of the parameter for the audio event of the note source, following the curve and the
     * clip marker.
     */
    protected PercentVoice createVoice(final CurveSource2 curve, final AudioEvent event, final ClipMarker envelope,
                                       final int source, final boolean autoRelease) {
        return PercentVoice.create(this, source, event, curve, envelope, autoRelease);
    }
}
