package unnamed;

/**
 * The part of a histogram editor that draws how often a value takes each level: the value edited,
 * the histogram of its levels (none when not given), the style it is drawn in and a footer row for
 * its hints.
 */
public class HistogramView extends Target {
    private final DoubleParamAccess value;
    private final DoubleParamAccess histogram;
    private final LinearLayout footer = LinearLayout.createHorizontal();
    private HistogramStyle style;

    public HistogramView(final DoubleParamAccess value, final DoubleParamAccess histogram) {
        this.value = value;
        this.histogram = histogram;
        addChildWidget(footer);
    }

    public void setStyle(final HistogramStyle style) {
        this.style = style;
        invalidate();
    }

    /** The row under the histogram where hints are shown. */
    public LinearLayout getFooter() {
        return footer;
    }
}
