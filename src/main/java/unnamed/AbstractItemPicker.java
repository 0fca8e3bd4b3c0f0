package unnamed;

/**
 * Picks the model item under a point of its context's view. Subclasses give the class of the
 * item widgets, the item a widget shows, and the item at a point.
 */
public abstract class AbstractItemPicker {
    private final PickerContext context;

    /** Whether a pick goes through the item widget under the point rather than the subclass's point test. */
    private final boolean pickingViews;

    protected AbstractItemPicker(final PickerContext context, final boolean pickingViews) {
        this.context = context;
        this.pickingViews = pickingViews;
    }

    public PickerContext getContext() {
        return this.context;
    }

    protected Target getView() {
        return this.context.getView();
    }

    public boolean isPickingViews() {
        return this.pickingViews;
    }

    /** The item under the point in view coordinates, or null. */
    public Object pick(final double x, final double y) {
        if (!this.pickingViews) {
            return itemAt(x, y);
        }
        final Target view = HitTest.findAt(getView(), x, y, getItemClass());
        return (view != null) ? itemFor(view) : null;
    }

    protected abstract Class getItemClass();

    protected abstract Object itemFor(Target view);

    protected abstract Object itemAt(double x, double y);
}
