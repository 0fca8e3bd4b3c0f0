package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Rect;
import com.drarovan.graphics.GraphicsContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the spectrum widgets: holds the widget's size and insets, the spectrum values it shows,
 * the scales and ranges of its two axes, its style and colour scheme, and the region waiting to be
 * repainted. Values map to normalised heights (0 at the top, 1 at the bottom) and frequencies to
 * pixels across the space between the left and right insets.
 */
public abstract class SpectrumWidgetBase {

    /** What a spectrum widget reads its device state and colour mode from. */
    public interface SpectrumStateSource {
        ColorMode getMode();

        DeviceStateHolder getState();
    }

    private WidgetContext context;
    private SpectrumStateSource stateSource;
    private ColorScheme colorScheme;
    private Object state;
    private KeyHandle curveHandle;
    private final List<Object> children = new ArrayList<>();

    private float[] values = new float[0];
    private float[] frequencies = new float[0];

    private int width;
    private int height;
    private double leftInset;
    private double rightInset;
    private double topInset;
    private double baseline;

    private CurveType horizontalScale = CurveType.LINEAR;
    private CurveType verticalScale = CurveType.LINEAR;
    private double minFrequency;
    private double maxFrequency = 1.0;
    private double minMagnitude;
    private double maxMagnitude = 1.0;
    private double octaveRange;
    private int style;
    private int itemIndex;

    private boolean active = true;
    private boolean attached;
    private boolean setupComplete;
    private Rect dirty;

    protected void setup(final WidgetContext context) {
        this.context = context;
    }

    public WidgetContext getContext() {
        return context;
    }

    /** Ends the set-up: from here on the widget lays itself out. */
    public void completeSetup() {
        setupComplete = true;
        refreshLayout();
    }

    public boolean isSetupComplete() {
        return setupComplete;
    }

    /** The bounds the widget is laid out in. */
    public Rect getLayout() {
        return new Rect(0, 0, width, height);
    }

    protected void onAttach() {
        attached = true;
    }

    protected void onDetach() {
        attached = false;
    }

    public boolean isAttached() {
        return attached;
    }

    protected void onIndexChanged(final int itemIndex) {
        this.itemIndex = itemIndex;
    }

    public int getItemIndex() {
        return itemIndex;
    }

    /** Marks the whole widget for repainting. */
    protected void refreshLayout() {
        invalidateRect(0, 0, width, height);
    }

    /** Paints the widget; the region waiting for repainting is cleared. */
    protected void paint(final GraphicsContext context) {
        dirty = null;
    }

    public boolean isDrawable() {
        return attached && width > 0 && height > 0;
    }

    protected void invalidateRect(final int x, final int y, final int width, final int height) {
        final Rect rect = new Rect(x, y, width, height);
        dirty = dirty == null ? rect : dirty.union(rect);
    }

    /** The region waiting to be repainted, or null when none is. */
    public Rect getDirtyRect() {
        return dirty;
    }

    protected void setData(final float[] values, final float[] frequencies) {
        this.frequencies = frequencies;
        setValues(values);
    }

    public float[] getFrequencies() {
        return frequencies;
    }

    /** Takes values the model delivered. */
    protected void refreshValues(final float[] values) {
        setValues(values);
    }

    protected void setValues(final float[] values) {
        this.values = values;
    }

    public float[] getValues() {
        return values;
    }

    public Object getState() {
        return state;
    }

    public void setState(final Object state) {
        this.state = state;
    }

    public SpectrumStateSource getStateSource() {
        return stateSource;
    }

    public void setStateSource(final SpectrumStateSource stateSource) {
        this.stateSource = stateSource;
    }

    public ColorScheme getColorScheme() {
        return colorScheme;
    }

    public void setColorScheme(final ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }

    public KeyHandle getCurveHandle() {
        return curveHandle;
    }

    public void setCurveHandle(final KeyHandle curveHandle) {
        this.curveHandle = curveHandle;
    }

    /** The kind of curve the frequency axis maps by. */
    protected CurveType getCurveKind() {
        return horizontalScale;
    }

    /** Keeps target at the value of source: set now and again whenever source changes. */
    protected void bindHandle(final KeyHandle target, final KeyHandle source) {
        if (target == null || source == null || !target.isSettable()) return;
        target.setValue(source.getValue());
        if (source.isObservable()) {
            source.addListener(event -> target.setValue(source.getValue()));
        }
    }

    public void addChild(final Object child) {
        children.add(child);
    }

    public void removeChild(final Object child) {
        children.remove(child);
    }

    /** The first child that is of the given type, or null. */
    public Object getChild(final Class<?> type) {
        for (final Object child : children) {
            if (type.isInstance(child)) return child;
        }
        return null;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setSize(final int width, final int height) {
        this.width = width;
        this.height = height;
        if (setupComplete) refreshLayout();
    }

    public double getLeftInset() {
        return leftInset;
    }

    public double getRightInset() {
        return rightInset;
    }

    public double getTopInset() {
        return topInset;
    }

    public double getBaseline() {
        return baseline;
    }

    public void setInsets(final double left, final double right, final double top, final double baseline) {
        leftInset = left;
        rightInset = right;
        topInset = top;
        this.baseline = baseline;
    }

    public CurveType getScale(final Orientation orientation) {
        return orientation == Orientation.HORIZONTAL ? horizontalScale : verticalScale;
    }

    public void setScale(final Orientation orientation, final CurveType scale) {
        if (orientation == Orientation.HORIZONTAL) {
            horizontalScale = scale;
        } else {
            verticalScale = scale;
        }
    }

    /** The drawn length of an axis: the width or height less the insets on that axis. */
    public double getAxisSize(final Orientation orientation) {
        if (orientation == Orientation.HORIZONTAL) {
            return width - leftInset - rightInset;
        }
        return height - topInset - baseline;
    }

    public void setFrequencyRange(final double min, final double max) {
        minFrequency = min;
        maxFrequency = max;
    }

    public void setMagnitudeRange(final double min, final double max) {
        minMagnitude = min;
        maxMagnitude = max;
    }

    /** The x pixel of a (scaled) frequency. */
    protected double frequencyToX(final double frequency) {
        final double span = maxFrequency - minFrequency;
        final double t = span == 0.0 ? 0.0 : (frequency - minFrequency) / span;
        return leftInset + t * getAxisSize(Orientation.HORIZONTAL);
    }

    /** The normalised height of a (scaled) magnitude: 0 at the top of the range, 1 at its bottom. */
    protected double magnitudeToY(final double magnitude) {
        final double span = maxMagnitude - minMagnitude;
        return span == 0.0 ? 1.0 : 1.0 - (magnitude - minMagnitude) / span;
    }

    public double getOctaveRange() {
        return octaveRange;
    }

    public void setOctaveRange(final double octaveRange) {
        this.octaveRange = octaveRange;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(final int style) {
        this.style = style;
        if (setupComplete) refreshLayout();
    }
}
