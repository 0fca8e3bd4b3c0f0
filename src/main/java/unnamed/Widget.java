package unnamed;

/**
 * Base of the widgets described by a widget type.
 */
public abstract class Widget extends Target {
    private float leftInset;

    public abstract boolean isAncestorOf(TimelineHost timelineHost);

    public void setLeftInset(final float amount) {
        this.leftInset = amount;
    }
}
