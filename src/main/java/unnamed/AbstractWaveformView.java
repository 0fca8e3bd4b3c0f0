package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Size;
import com.drarovan.flt.widget.theme.ThemeColorRef;

/**
 * Base of the views that plot values over time (WaveformView): the model they show, the time span
 * shown across (view start and end) and the value range shown up the widget (value minimum and
 * maximum) between a top and a bottom margin, a scale and offset applied to the values, and
 * whether the plot is drawn around a centre line. Each change is drawn again.
 */
public abstract class AbstractWaveformView extends Target {
    private WaveformModel model;
    /** The channel of the source's interleaved data the view shows. */
    protected int channelIndex;
    private double viewStart;
    private double viewEnd = 1.0;
    private double valueMinimum = -1.0;
    private double valueMaximum = 1.0;
    private double valueScale = 1.0;
    private double valueOffset;
    private long topMargin;
    private long bottomMargin;
    private boolean centeredDisplay;
    private TopLevelWidgetState rootState;
    private ThemeColorRef<Color2> foregroundColor;

    protected AbstractWaveformView() {
    }

    protected void bindModel(final WaveformModel model) {
        this.model = model;
    }

    public WaveformModel getModel() {
        return model;
    }

    /** The first step of the view's create method, after the model is bound. */
    protected void initializeWaveform() {
        initWidget();
    }

    /** Ends the construction that a create method began. */
    public void finishCreation() {
        finishInit();
    }

    @Override
    protected void onAttach() {
        super.onAttach();
        onAttached();
    }

    @Override
    protected void onDetach() {
        onDetached();
        super.onDetach();
    }

    /** Told after the view was attached; it is drawn again. */
    protected void onAttached() {
        requestRepaint();
    }

    /** Told before the view is detached. */
    protected void onDetached() {
        rootState = null;
    }

    /** Told after the view's layout changed (geometry: its size or place). */
    protected void onLayoutChanged(final boolean geometry) {
        requestRepaint();
    }

    public void requestRepaint() {
        repaint();
    }

    /** Whether the view has been laid out to a size it can draw in. */
    public boolean hasValidLayout() {
        return getWidth() > 0 && getHeight() > 0;
    }

    /** Takes the state of the window the view is shown in; the view is drawn again. */
    public void applyState(final TopLevelWidgetState state) {
        rootState = state;
        requestRepaint();
    }

    public TopLevelWidgetState getRootState() {
        return rootState;
    }

    protected Size getMinimumContentSize() {
        return getMinimumSize();
    }

    protected Size getMaximumContentSize() {
        return getMaximumSize();
    }

    // The span and range shown.

    public double getViewStart() {
        return viewStart;
    }

    protected void setViewStart(final double value) {
        viewStart = value;
        requestRepaint();
    }

    public double getViewEnd() {
        return viewEnd;
    }

    protected void setViewEnd(final double value) {
        viewEnd = value;
        requestRepaint();
    }

    public double getValueMinimum() {
        return valueMinimum;
    }

    protected void setValueMinimum(final double value) {
        valueMinimum = value;
        requestRepaint();
    }

    public double getValueMaximum() {
        return valueMaximum;
    }

    protected void setValueMaximum(final double value) {
        valueMaximum = value;
        requestRepaint();
    }

    /** The smallest value shown along the orientation: the view start across, the value minimum up. */
    public double getMinimum(final Orientation orientation) {
        return orientation == Orientation.HORIZONTAL ? viewStart : valueMinimum;
    }

    /** The largest value shown along the orientation: the view end across, the value maximum up. */
    public double getMaximum(final Orientation orientation) {
        return orientation == Orientation.HORIZONTAL ? viewEnd : valueMaximum;
    }

    public double getValueScale() {
        return valueScale;
    }

    public void setValueScale(final double valueScale) {
        this.valueScale = valueScale;
        requestRepaint();
    }

    public double getValueOffset() {
        return valueOffset;
    }

    public void setValueOffset(final double valueOffset) {
        this.valueOffset = valueOffset;
        requestRepaint();
    }

    public long getTopMargin() {
        return topMargin;
    }

    public long getBottomMargin() {
        return bottomMargin;
    }

    public void setMargins(final long top, final long bottom) {
        topMargin = top;
        bottomMargin = bottom;
        requestRepaint();
    }

    public boolean isCenteredDisplay() {
        return centeredDisplay;
    }

    public void setCenteredDisplay(final boolean centeredDisplay) {
        this.centeredDisplay = centeredDisplay;
        requestRepaint();
    }

    /** The theme colour the plot is drawn in. */
    public ThemeColorRef<Color2> getForegroundColor() {
        return foregroundColor;
    }

    public void setForegroundColor(final ThemeColorRef<Color2> foregroundColor) {
        this.foregroundColor = foregroundColor;
        requestRepaint();
    }

    /** The value the centre line of a centred plot lies at: the middle of the value range. */
    public double getCenterValue() {
        return (valueMinimum + valueMaximum) / 2.0;
    }

    /** The height the plot is drawn in. */
    public double getPlotHeight() {
        return getHeight();
    }

    /** The y coordinate of the value: the value maximum at the top margin, the minimum at the bottom one. */
    public double valueToScreenY(final double value) {
        final double range = valueMaximum - valueMinimum;
        final double span = getPlotHeight() - topMargin - bottomMargin;
        if (range == 0.0) {
            return topMargin + span / 2.0;
        }
        return topMargin + (valueMaximum - value) / range * span;
    }
}
