package unnamed;

/**
 * A slider that shows the position of its value source (a modulated parameter and the value of
 * its modulation), with the label in its label style and the value in its value colour.
 */
public class SliderWidget extends Target {
    private final ValueSource source;
    private StyleTarget labelStyle;
    private TrackItemRef valueColor;
    private boolean dragging;

    public static SliderWidget create(final ValueSource source) {
        return new SliderWidget(source);
    }

    protected SliderWidget(final ValueSource source) {
        this.source = source;
    }

    public ValueSource getSource() {
        return source;
    }

    public StyleTarget getLabelStyle() {
        return labelStyle;
    }

    public void setLabelStyle(final StyleTarget labelStyle) {
        this.labelStyle = labelStyle;
        invalidate();
    }

    public TrackItemRef getValueColor() {
        return valueColor;
    }

    public void setValueColor(final TrackItemRef valueColor) {
        this.valueColor = valueColor;
        invalidate();
    }

    /** Whether the slider's value is being dragged. */
    public boolean isDragging() {
        return dragging;
    }

    public void setDragging(final boolean dragging) {
        this.dragging = dragging;
    }
}
