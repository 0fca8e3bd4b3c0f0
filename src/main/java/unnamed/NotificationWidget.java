package unnamed;

/**
 * One item of a notification that a controller shows on screen: a text, the share of the
 * notification's width it takes and the style it is drawn in.
 */
public class NotificationWidget extends Target {
    private final String text;
    private float proportion = 1.0f;
    private Object style;

    protected NotificationWidget(final String text) {
        this.text = text;
    }

    /** An item showing the given text. */
    public static NotificationWidget forText(final String text) {
        return new NotificationWidget(text);
    }

    public String getText() {
        return text;
    }

    /** The share of the notification's width, from 0 to 1, that the item takes. */
    public float getProportion() {
        return proportion;
    }

    public void setProportion(final float proportion) {
        this.proportion = proportion;
    }

    public Object getStyle() {
        return style;
    }

    public void setStyle(final Object style) {
        this.style = style;
    }
}
