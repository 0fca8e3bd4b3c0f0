/*
 * Resolves a point in a view to the hit target of the MultisampleZone2 under it, but only within
 * the owner's area.
 */
package unnamed;

import com.drarovan.flt.app.AppNamedValues;
import com.drarovan.windowing_system.NamedValue;

public class PointHitHandler extends HitHandlerBase {
    final SelectableTrackBase owner;

    protected PointHitHandler(SelectableTrackBase owner, ViewComponent components) {
        super(components, true);
        this.owner = owner;
    }

    /**
     * All three tests must pass: the owner contains (x, y), a zone is found at that point under
     * the root, and that zone also covers x. Otherwise the result is null.
     */
    protected HitTarget hitTest(double x, double y) {
        MultisampleZone2 selected = null;
        if (owner.containsPoint(x, y)) {
            selected = (MultisampleZone2) HitTest.findAt(getRoot(), x, y, MultisampleZone2.class);
        }
        if (selected != null && selected.coversX(x)) {
            return selected.getHitTarget();
        }
        return null;
    }

    @Override
    public NamedValue getValueName(double x, double y, DragPoint point) {
        return AppNamedValues.DEFAULT;
    }

    @Override
    protected Class getHandleClass() {
        return MultisampleZone2.class;
    }

    protected HitTarget resolveHandle(MultisampleZone2 ce) {
        return ce.getHitTarget();
    }

    /**
     * Casts without a check, so any target that is not a MultisampleZone2 raises
     * ClassCastException.
     */
    @Override
    protected Object getHandle(Target target) {
        return resolveHandle((MultisampleZone2) target);
    }

    @Override
    protected Object hitTestHandle(double x, double y) {
        return hitTest(x, y);
    }
}
