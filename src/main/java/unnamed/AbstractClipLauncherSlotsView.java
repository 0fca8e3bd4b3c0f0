/*
 * Lays out a clip launcher slot strip and maps drop positions onto slot indices for clip
 * insertion. buildLayout must run first: it creates the slot list view that bind later fills and
 * unbind clears, plus a stop row and a color strip. bind and unbind register one shared handler
 * for both slot and layout events, which refreshes every MatrixSlotView ancestor. Drops are
 * accepted only for clip insertion targets and become a ClipLauncherClipInsertionPoint whose index
 * depends on orientation.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipInsertionTarget;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipLauncherClipInsertionPoint;

import java.util.function.Consumer;

public abstract class AbstractClipLauncherSlotsView extends ClipLauncherViewBase
        implements ClipLauncherSlotsViewModel, ClipDropTarget {
    private SlotListView slotsView;
    /**
     * One handler instance serves both listener kinds, so unbind can remove exactly what bind
     * added.
     */
    private final EventHandler slotListener = event -> onSlotEvent((SlotEvent) event);

    protected AbstractClipLauncherSlotsView() {
    }

    /**
     * The slot list and the stop row share one factory, spacing and background; the stop row gets
     * its items once here, while the slot list gets them in bind.
     */
    protected final void buildLayout(ClipLauncherSlots slotsWidget) {
        super.attachTo(slotsWidget);
        this.resetLayout();
        ClipItemRef strip = this.getStyles().getSlotBackground();
        final Orientation orientation = this.getOrientation();
        this.slotsView = SlotListView.create(orientation);
        WidgetFactory6 factory = slotItem -> this.createInsertionTarget((SlotItem) slotItem);
        this.slotsView.setItemFactory(factory);
        this.slotsView.setSpacing(PanelBase.GAP);
        this.slotsView.setBackground((TrackItemRef) strip);
        LinearLayout slotsLayout = LinearLayout.create(orientation);
        slotsLayout.setSpacing(PanelBase.GAP);
        slotsLayout.add(this.slotsView);
        slotsLayout.setBackground((TrackItemRef) strip);
        SlotListView stopRowView = SlotListView.create(orientation);
        stopRowView.setItemFactory(factory);
        stopRowView.setSpacing(PanelBase.GAP);
        stopRowView.setItems(slotsWidget.getSlotData().getStopRow());
        stopRowView.setBackground((TrackItemRef) strip);
        slotsLayout.add(Widgets.wrap(stopRowView));
        ColorStripView propertyView = ColorStripView.create();
        propertyView.setBackground((TrackItemRef) this.getStyles().getColor("Matrix slot color"));
        // The color strip fills the cross axis and is three slot sizes long along the strip axis.
        if (orientation.isVertical()) {
            propertyView.setFillWidth(true);
            propertyView.setHeight(new FixedSize(3 * this.getSlotSize()));
        } else {
            propertyView.setFillHeight(true);
            propertyView.setWidth(new FixedSize(3 * this.getSlotSize()));
        }
        slotsLayout.add(propertyView);
        this.setContent(this.createPanel(slotsLayout, slotsWidget));
    }

    protected abstract Orientation getOrientation();

    @Override
    protected void bind(ClipLauncherSlots slotsWidget) {
        this.slotsView.setItems(slotsWidget.getSlotData().getSlots());
        super.bind(slotsWidget);
        slotsWidget.addSlotsListener(this.slotListener);
        slotsWidget.addLayoutListener(this.slotListener);
    }

    @Override
    protected void unbind(ClipLauncherSlots slotsWidget) {
        super.unbind(slotsWidget);
        this.slotsView.setItems((Object) null);
        slotsWidget.removeSlotsListener(this.slotListener);
        slotsWidget.removeLayoutListener(this.slotListener);
    }

    /**
     * Asserts that the item belongs to this view's slots model and that the list view has a target
     * for it.
     */
    protected Target findTarget(SlotItem item) {
        assert Checks.check(item != null);
        assert Checks.check(item.getAncestor(ClipLauncherSlots.class) == this.getSlotsModel());
        Target target = this.slotsView.getTargetFor(item);
        assert Checks.check(target != null);
        return target;
    }

    protected abstract Target createInsertionTarget(SlotItem item);

    @Override
    public boolean canAccept(PluginSlot plugin) {
        return plugin instanceof ClipInsertionTarget;
    }

    /**
     * Vertical layouts use the uniform-pitch indexAtX on the vertical coordinate, horizontal
     * layouts walk the per-track widths, and any other orientation inserts at slot 0.
     */
    public ClipInsertionPoint getInsertionPoint(PluginSlot plugin,
                                                DropLocation location) {
        int insertSlot;
        switch (this.getOrientation()) {
            case VERTICAL: {
                insertSlot = this.indexAtX(location.getVertical());
                break;
            }
            case HORIZONTAL: {
                insertSlot = this.findSlotIndex(location.getHorizontal());
                break;
            }
            default: {
                insertSlot = 0;
                break;
            }
        }
        return new ClipLauncherClipInsertionPoint(this.getSlotsModel(), insertSlot,
                this.getApplication().getClipSettings().getInsertOptions());
    }

    /**
     * Divides by the pitch of one slot plus one gap, each rounded to pixels; for example, a 20
     * pixel slot and a 2 pixel gap put x = 45 in slot floor(45 / 22) = 2.
     */
    public int indexAtX(double x) {
        return (int) Math.floor(x / (this.toPixels(this.getSlotSize()) + this.toPixels(PanelBase.GAP)));
    }

    /**
     * Walks the tracks, each spanning its own width plus a gap, and returns the first whose span
     * contains x, so a point on a shared edge goes to the earlier track. Past the last track it
     * extrapolates with a uniform pitch: two 30 pixel tracks with 2 pixel gaps end at 64, so with
     * a 22 pixel pitch x = 100 gives 2 + floor(36 / 22) = 3. With no tracks this reduces to
     * floor(x / pitch).
     */
    public int findSlotIndex(double x) {
        ClipLauncherSlots slotWidget = this.getSlotsModel();
        double gap = this.toPixels(PanelBase.GAP);
        double leftX = 0.0;
        double rightX = 0.0;
        int index = 0;
        for (index = 0; index < slotWidget.getTrackCount(); ++index) {
            long slotWidth = this.toPixels(slotWidget.getTrack(index).getLayout().getWidth().get());
            leftX = rightX;
            rightX = leftX + (double) slotWidth + gap;
            if (leftX <= x && x <= rightX) {
                return index;
            }
        }
        return index + (int) Math.floor((x - rightX) / this.toPixels(this.getSlotSize() + PanelBase.GAP));
    }

    public abstract int getSlotSize();

    /** The length, given for the unscaled display, in whole pixels at the view's scale. */
    protected long toPixels(final long dips) {
        return Math.round(dipToPixels(dips));
    }

    /**
     * Ignores the event's content and refreshes every MatrixSlotView ancestor.
     */
    private void openSlotEditor(SlotEvent event) {
        ViewUtils.forEachAncestor(this, MatrixSlotView.class, (Consumer<MatrixSlotView>) MatrixSlotView::refreshAfterUpdate);
    }

    @Override
    public InsertionPoint2 findInsertionPoint(PluginSlot plugin, DropLocation location) {
        return this.getInsertionPoint(plugin, location);
    }

    private void onSlotEvent(SlotEvent event) {
        this.openSlotEditor(event);
    }
}
