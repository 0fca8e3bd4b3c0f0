package unnamed;

/**
 * A part painted by an owner (a timeline's background painter for TimelineWidgetBase2): it keeps the
 * owner it was made for, and its subclasses say whether it can be selected.
 */
public abstract class PaintedComponent {
    private final Object owner;

    protected PaintedComponent(final Object owner) {
        this.owner = owner;
    }

    /** The owner this part was made for. */
    public Object getOwner() {
        return owner;
    }

    protected abstract boolean isSelectableBase();
}
