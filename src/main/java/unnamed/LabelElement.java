package unnamed;

/**
 * The label widget of the inspector panels: a text label drawn in the style its panel's palette
 * gives labels.
 */
public class LabelElement extends TextLabel {
    private TrackItemRef styleRef;

    public LabelElement(final String text) {
        super(text);
    }

    /** A label showing the text. */
    public static LabelElement create(final String text) {
        return new LabelElement(text);
    }

    public TrackItemRef getStyleRef() {
        return styleRef;
    }

    /** Draws the label in the style the reference names. */
    public void setStyleRef(final TrackItemRef trackItemRef) {
        this.styleRef = trackItemRef;
        invalidate();
    }
}
