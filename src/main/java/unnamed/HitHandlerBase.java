package unnamed;

import com.drarovan.windowing_system.NamedValue;

/**
 * A selection interaction that resolves the point under the pointer to the item there, within the
 * view it was made for. Subclasses give the item class, the handle of an item and the hit test.
 */
public abstract class HitHandlerBase extends ActionBase2 {
    private final ViewComponent root;

    /** Whether a hit goes through the item widget under the point. */
    private final boolean pickingViews;

    protected HitHandlerBase(final ViewComponent root, final boolean pickingViews) {
        this.root = root;
        this.pickingViews = pickingViews;
    }

    /** The view the handler looks for items in. */
    public ViewComponent getRoot() {
        return this.root;
    }

    public boolean isPickingViews() {
        return this.pickingViews;
    }

    public abstract NamedValue getValueName(double x, double y, DragPoint point);

    protected abstract Class getHandleClass();

    protected abstract Object getHandle(Target target);

    protected abstract Object hitTestHandle(double x, double y);
}
