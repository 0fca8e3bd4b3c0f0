package unnamed;

/**
 * The value labels along an axis of a plot, shown with the plot they label: the widget holds the
 * plot as its child, with the scale the labels follow and whether the values are written.
 */
public class AxisLabels extends BooleanPropertyHost {
    private final PlotView plot;
    private TimeSource horizontalScale;
    private boolean showValues;

    /** Labels for the plot's x axis. */
    public static AxisLabels forPlot(final PlotView plot) {
        return new AxisLabels(plot);
    }

    protected AxisLabels(final PlotView plot) {
        this.plot = plot;
        addChildWidget(plot);
    }

    public PlotView getPlot() {
        return plot;
    }

    public TimeSource getHorizontalScale() {
        return horizontalScale;
    }

    public void setHorizontalScale(final TimeSource scale) {
        horizontalScale = scale;
        invalidate();
    }

    public boolean isShowValues() {
        return showValues;
    }

    public void setShowValues(final boolean showValues) {
        this.showValues = showValues;
        invalidate();
    }

    /** The theme the labels are drawn with: the application's. */
    public com.drarovan.flt.widget.theme.Theme getTheme() {
        return com.drarovan.flt.app.Application.getInstance().getTheme();
    }
}
