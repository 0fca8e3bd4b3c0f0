/*
 * An abstract track base with selection behaviour: a SELECTION click gets a PointHitHandler, and
 * searches for MultisampleZone2 items are narrowed to zones containing the search rectangle's
 * origin.
 */
package unnamed;

import com.drarovan.base.geom.Rect;
import java.util.List;
import com.drarovan.ramona.core.Resource;

public abstract class SelectableTrackBase extends AbstractDeviceBase implements Selectable {
    protected SelectableTrackBase() {
    }

    @Override
    protected String getDefaultName() {
        // Default name is the empty string.
        return "";
    }

    protected final void applyState(IndexedCollection model, Resource resource, StateSource state) {
        // The superclass restore runs first; doNothing follows it.
        super.restoreState(model, resource, state);
        this.doNothing();
    }

    @Override
    protected ActionBase2 createSelectionEntry(MouseButton entryType, double x, double y, DragPoint row, int flags) {
        if (entryType == MouseButton.SELECTION) {
            return new PointHitHandler(this, this.getMappingTable());
        } else {
            // Every other button type keeps the superclass's handling.
            return super.createSelectionEntry(entryType, x, y, row, flags);
        }
    }

    @Override
    public List findItems(Rect bounds, Class subscriber, boolean unsubscribe, boolean rowSubscription) {
        List list = super.findItems(bounds, subscriber, unsubscribe, rowSubscription);
        // True when the requested class is MultisampleZone2 or a subtype; other requests get the
        // superclass list unchanged.
        if (MultisampleZone2.class.isAssignableFrom(subscriber)) {
            return ListFilters.filter(list, new BoundsFilter(this, bounds));
        } else {
            return list;
        }
    }

    @Override
    public Icon getIcon() {
        return Icons.defaultIcon();
    }
}
