/*
 * Abstract timeline editor that combines the same accessor routing used by the other timeline
 * widgets with a set of hooks that subclasses must implement. Descriptor-like accessors return the
 * shared SelectedClipHeadersWidget singleton. Resource-like accessors return a new
 * TimelineNotesWidget duplicate on each call. Subclasses supply hit testing, drop handling, drag
 * and action factories, and item visiting. This class itself keeps only the bound lane and its
 * active flag, and derives the track, the time at a position, and the focused resource from the
 * lane, the composite view and the edit context.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.AbstractSpec;
import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.CellWidgetBase;
import unnamed.ItemAccess;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ItemLink;
import unnamed.Target;
import unnamed.TimelineEditorSpec;
import unnamed.WidgetSpec;
import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.interaction.MouseDragInteraction;
import com.drarovan.flt.widget.core.timeline.interaction.NoteBoundaryDragAction;
import com.drarovan.flt.widget.core.timeline.renderer.BaseTimelineRenderer2;
import com.drarovan.graphics.GraphicsContext;
import java.util.Collection;
import unnamed.ActionBase2;
import unnamed.ClipRenderListener;
import unnamed.DragPoint;
import unnamed.DropLocation;
import unnamed.EditContext;
import unnamed.Filter;
import unnamed.InsertionPoint2;
import unnamed.MouseButton;
import unnamed.PluginSlot;
import unnamed.ItemSource;

/**
 * The lane and its active flag are the only state kept here; everything else is either abstract or
 * derived on demand.
 */
public abstract class TimelineEditorBase extends AbstractTimelineWidget implements TimelineEditorSpec {
    protected TimelineEditorBase() {

    }

    protected final void initDefaults() {
    }

    public TimelineNotesWidget copyAsResource() {
        // Casting through Object lets this compile even where the types are unrelated; at run time
        // it throws ClassCastException unless the object really is a TimelineNotesWidget. Each
        // call starts its own DuplicationSession.
        return (TimelineNotesWidget) new DuplicationSession().duplicate((TimelineNotesWidget) (Object) this);
    }

    public SelectedClipHeadersWidget getDefaultInstance() {
        // The same instance comes back on every call; for the overrides that return it to compile,
        // SelectedClipHeadersWidget must implement each of their return types.
        return SelectedClipHeadersWidget.INSTANCE;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        // Adds no checks of its own; the invariants enforced are exactly those of the base class.
        super.checkInvariants();
    }

    @Override
    public ItemDescriptor descriptor() {
        return this.getDefaultInstance();
    }

    @Override
    public Res resource() {
        return this.copyAsResource();
    }

    @Override
    public BoundsSource getBounds() {
        return this.getDefaultInstance();
    }

    @Override
    public AbstractTimelineWidget getClipWidget() {
        // A new duplication runs on each call, as it does for every resource-like accessor in this
        // class.
        return this.copyAsResource();
    }

    @Override
    public ItemSource getItemSource() {
        return this.getDefaultInstance();
    }

    @Override
    public BackgroundPainter getBackgroundPainter() {
        return this.copyAsResource();
    }

    @Override
    public BaseItemType getItemType() {
        return this.getDefaultInstance();
    }

    @Override
    public BaseItem getBaseItem() {
        return this.copyAsResource();
    }

    @Override
    public CellWidgetBase cellWidget() {
        return this.getDefaultInstance();
    }

    @Override
    public ItemAccess itemAccess() {
        return this.copyAsResource();
    }

    @Override
    public WidgetSpec widgetSpec() {
        return this.getDefaultInstance();
    }

    @Override
    public Target target() {
        return this.copyAsResource();
    }

    @Override
    public AbstractSpec spec() {
        return this.getDefaultInstance();
    }

    @Override
    public ItemLink itemLink() {
        return this.copyAsResource();
    }

    @Override
    public ModelObject modelObject() {
        return this.copyAsResource();
    }

    @Override
    public ItemFactory factory() {
        return this.getDefaultInstance();
    }

    @Override
    public Object clone() {
        return this.copyAsResource();
    }

    protected abstract boolean isResizable();

    protected abstract boolean isScrollable();

    /**
     * Subclasses decide which plugin slots they accept and, for an accepted slot, where a drop at
     * the given location inserts.
     */
    public abstract boolean accepts(final PluginSlot slot);

    public abstract InsertionPoint2 getInsertionPoint(final PluginSlot slot, final DropLocation info);

    /**
     * The start and end drag factories take the same inputs, so a subclass can give each edge of
     * an item its own interaction.
     */
    protected abstract MouseDragInteraction createStartDrag(final DoublePoint point, final DragPoint dragPoint, final BaseTimelineRenderer2 renderer);

    protected abstract MouseDragInteraction createEndDrag(final DoublePoint point, final DragPoint dragPoint, final BaseTimelineRenderer2 renderer);

    /**
     * The primary and secondary factories receive the button, the point, the time span from..to,
     * and the graphics and bounds, and return the action to run.
     */
    protected abstract ActionBase2 createPrimaryAction(final MouseButton button, final DoublePoint point, final DragPoint dragPoint, final double from, final double to, final GraphicsContext graphics, final Bounds bounds);

    protected abstract ActionBase2 createSecondaryAction(final MouseButton button, final DoublePoint point, final DragPoint dragPoint, final double from, final double to, final GraphicsContext graphics, final Bounds bounds);

    /**
     * Builds the action for dragging the boundary between two resources at the given time.
     */
    protected abstract NoteBoundaryDragAction createBoundaryDragAction(final EditContext context, final Res first, final Res second, final double time);

    public abstract boolean canDropAt(final double x, final double y);

    public abstract Collection getItemsIn(final DoubleRectangle rectangle);

    public abstract PluginSlot findSlot(final Res resource, final double time);

    protected abstract boolean selectAt(final double time);

    protected abstract boolean canCreateItems();

    protected abstract boolean canDeleteItems();

    /**
     * The two flags choose whether items lying exactly at from and at to are included; the
     * four-argument overload below passes false for both.
     */
    protected abstract void visitItems(final ClipRenderListener listener, final double from, final double to, final Filter filter, final boolean includeStart, final boolean includeEnd);

    public abstract Collection getFocusedResources();

    protected abstract Collection collectDrawables();

    /**
     * Set only by bindLane, together with laneActive; it stays null until the first bind.
     */
    private unnamed.AudioLaneBase lane;
    private boolean laneActive;

    /** Binds the editor to the lane it edits; active tells whether the lane is the active one. */
    protected void bindLane(final unnamed.AudioLaneBase lane, final boolean active) {
        this.lane = lane;
        this.laneActive = active;
        // Invalidates only after both fields are set, so anything triggered by the invalidation
        // sees the new lane and flag together.
        invalidate();
    }

    public unnamed.AudioLaneBase getLane() {
        return lane;
    }

    public boolean isLaneActive() {
        return laneActive;
    }

    /** The track the edited lane belongs to: its controller; null while no lane is bound. */
    public unnamed.AbstractTrackController getTrack() {
        return lane != null ? lane.getTrackController() : null;
    }

    /** The lane's content the editor edits: the composite view it shows. */
    public unnamed.AbstractCompositeView getLaneModel() {
        return getCompositeView();
    }

    /** The time at the x position: the position a click there is made at. */
    public double getPositionAt(final double x) {
        return xToTime(x);
    }

    /** The resource that has the editor's focus: the primary item of its selection, or null. */
    public Res getFocusedResource() {
        // A null primary value gives null; a value of any other type makes the cast throw
        // ClassCastException.
        return (Res) getEditContext().getPrimary().getValue();
    }

    /** Visits the items between the two times that the filter accepts, neither end included. */
    protected void visitItems(final ClipRenderListener listener, final double from, final double to, final Filter filter) {
        visitItems(listener, from, to, filter, false, false);
    }
}
