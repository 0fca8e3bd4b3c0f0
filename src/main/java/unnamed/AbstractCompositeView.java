/*
 * Presents a timeline editor view that shows one composite track through a set of child track
 * controllers. The active session, primary or secondary as the model chooses, feeds two resource
 * lists. Listeners on those lists build controllers into the layers and devices view lists, and a
 * selection listener rebuilds the active child through refreshActive. Drawing, hit-testing and
 * single-event edits go to the active child alone and yield null, zero or nothing when there is
 * none, while event queries and bulk edits gather results over every child in a view list.
 * onInitialize must run first, since it creates both lists before binding the session, and
 * onDispose undoes that binding.
 */
package unnamed;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.flt.widget.core.timeline.AnchoredView;
import com.drarovan.flt.widget.core.timeline.renderer.RenderContext;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.drarovan.ramona.core.ParamRef;

public abstract class AbstractCompositeView extends AbstractEditorView implements ClipContent, ClipSlotRef, NoteClipSlotRef, ExpressionViewSource, AppearanceSettings {
    private boolean relative;

    /**
     * Attached to the session's layer list by bindSession; it builds controllers into devices and
     * records them in layerMap.
     */
    private ListChangeAdapter layerListener = new LayerListListener(this);
    /**
     * Attached to the session's device list; it builds controllers into layers, records them in
     * deviceMap and reports them through childAdded and childRemoved.
     */
    private ListChangeAdapter deviceListener = new ChildListListener(this);
    private DeviceTypeFilter instrumentMode = new DeviceTypeFilter(DeviceKind.INSTRUMENT);
    /**
     * Attached as the session's selection listener; each selection change reruns refreshActive.
     */
    private EventHandler resChangeListener = new ResChangeListener(this);
    /**
     * Listens to the model from onInitialize until onDispose; a model change unbinds the session
     * and queues one deferred refresh.
     */
    private EventHandler updateListener = new ResUpdateListener(this);
    /** The nodes the content's notes hang in. */
    private final NodeTree nodeTree = new NodeTree();
    /**
     * Maps each layer resource, as it was inserted and before resolving, to the controller built
     * for it, so a removal finds the controller by the same key.
     */
    Map layerMap = new HashMap<>();
    /**
     * The same for the device resources, also keyed by the unresolved resource.
     */
    Map deviceMap = new HashMap<>();
    /**
     * Both lists are created in onInitialize and are null before it runs; the list listeners
     * insert at the source list's index, so each keeps its source's order.
     */
    protected ViewList layers;
    protected ViewList devices;
    private AbstractTrackController activeChild;
    /**
     * The session bound by bindSession, or null once unbindSession or onDispose has run.
     */
    ResourceSource4 activeSession;
    /**
     * Set by the model update listener when it queues a deferred refresh; while true, no second
     * refresh is queued.
     */
    boolean refreshPending;
    /**
     * Holds the active child's clip range while a child is active, and null after deactivateChild.
     */
    private ObjectWrapper clipBounds = new ObjectWrapper(RangeKind.CLIP, RangeKind.CLIP);
    /** The note colour mode the view's notes are drawn in; the note editor's colour-mode toggles set it. */
    private final ObjectWrapper clipHighlight = new ObjectWrapper(NoteColorMode.CLIP);
    /**
     * Holds the resolved resource of the active child, and is null while no child is active.
     */
    private final ObservableHolder selectedResource = new ObservableHolder();
    /**
     * Null until onInitialize builds it; it reads the lane-active value in comping mode and the
     * take-active value otherwise.
     */
    private BooleanValue cursorValue;
    /** The view's mode flag (the note fold chooser takes input while it is off). */
    private final BooleanValueHolder modeFlag = new BooleanValueHolder(false);
    /** The view's lane flag (with the mode flag, it enables the audio editor mode control). */
    private final BooleanValueHolder laneFlag = new BooleanValueHolder(false);
    /** Whether the view shows its audio editor (else its note editor). */
    private final BooleanValueHolder audioEditorShown = new BooleanValueHolder(false);
    /** Whether the view's audio editor can be chosen. */
    private final BooleanValueHolder audioEnabled = new BooleanValueHolder(false);
    /** Whether the view's note editor can be chosen. */
    private final BooleanValueHolder notesEnabled = new BooleanValueHolder(false);
    /** Whether the view's content can be edited. */
    private final BooleanValueHolder editable = new BooleanValueHolder(false);
    /** Whether the view's content is loaded. */
    private final BooleanValueHolder loaded = new BooleanValueHolder(false);
    /** The view's bounce, whose skipper leaves the view undrawn while set. */
    private final SlotBounce bounce = new SlotBounce();

    /**
     * True when the track is active and either not armed or the model is enabled. Example: an
     * active, armed track with the model disabled gives false, which is the case createTargetValue
     * covers.
     */
    private static BooleanValue createSourceValue(TrackFlags resource, EditorContext context) {
        RoutingParameters model = context.getParameters();
        return new AndValue(resource.getActiveFlag(), new OrValue(new NotValue(resource.getArmedFlag()), model.getEnabledValue()));
    }

    /**
     * True only when the track is active and armed and the model is disabled. While the track is
     * active, exactly one of this and the source value is true; while it is inactive, both are
     * false.
     */
    private static BooleanValue createTargetValue(TrackFlags resource, EditorContext context) {
        RoutingParameters model = context.getParameters();
        return new AndValue(new AndValue(resource.getActiveFlag(), resource.getArmedFlag()), new NotValue(model.getEnabledValue()));
    }

    public AbstractCompositeView(TrackRef trackRef, EditorContext context) {
        // Both values are built from the same track flags and the context's model before the super
        // constructor runs, which is why the helpers are static.
        super(trackRef, context, new DeviceTypeFilter(), createSourceValue(trackRef.getTrackState().getFlags(), context), createTargetValue(trackRef.getTrackState().getFlags(), context));
    }

    @Override
    protected void onInitialize() {
        super.onInitialize();
        RoutingParameters model = this.getModel();
        ResourceSource4 source = this.getActiveSession();
        source.getOwnerState().resolveFlags();
        // True only in comping mode with the model enabled. It chooses which model flag the cursor
        // value reads and which one BooleanSettableValue writes.
        AndValue compingKey = new AndValue(new EqualsValue(model.getModeValue(), LaneMode.COMPING), model.getEnabledValue());
        // An Or of two exclusive terms. Example: mode COMPING with the model enabled makes
        // compingKey true, so only laneActive decides the result and takeActive is ignored.
        this.cursorValue = new BooleanSettableValue(this, new KeyHandle[]{new AndValue(model.getLaneActiveValue(), compingKey), new AndValue(model.getTakeActiveValue(), new NotValue(compingKey))}, compingKey, model);
        // The lists must exist before bindSession, because the list listeners it attaches write
        // into them.
        this.layers = new ViewList();
        this.devices = new ViewList();
        this.bindSession(source);
        model.addChangeListener(this.updateListener);
        // Builds the first active child from the session's current selection.
        this.refreshActive();
    }

    @Override
    public void onDispose() {
        // From here on, model changes no longer unbind the session or queue a refresh through this
        // view.
        this.getModel().removeChangeListener(this.updateListener);
        // activeSession is already null when a model change has unbound it.
        if (this.activeSession != null) {
            this.unbindSession(this.activeSession);
            this.activeSession = null;
        }

        // Cleared after unbinding, so no list listener can add controllers back.
        this.layers.clear();
        this.devices.clear();
        super.onDispose();
    }

    @Override
    public NumericValue getNumericValue() {
        assert Checks.verify(false);

        return null;
    }

    @Override
    public KeyHandle getGrid() {
        return this.getModel().getGrid();
    }

    @Override
    public SlotWidget createNoteWidget(PluginSlot slot, double x, double y, int key, boolean exact, DragPoint dragPoint, SnapSetting snap, boolean copy, Map options) {
        // The widget comes from the active child only; without one the result is null.
        AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.createNoteWidget(slot, x, y, key, exact, dragPoint, snap, copy, options) : null;
    }

    @Override
    public SlotWidget createWidget(PluginSlot slot, DropTarget target, int index, boolean copy) {
        AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.createWidget(slot, target, index, copy) : null;
    }

    public final Map buildNoteMap() {
        RoutingParameters model = this.getModel();
        HashMap map;
        // A note map is built only from the primary session in USED_AND_NAMED_NOTES mode; any
        // other case returns null, which callers must handle.
        if (!model.usesSecondarySession() && model.getNoteNameMode() == NoteFoldMode.USED_AND_NAMED_NOTES) {
            map = new HashMap(this.devices.size());
            // Each layer controller adds its names into the one shared map, in layer order.
            Iterator iterator = this.layers.asList().iterator();

            while(iterator.hasNext()) {
                AbstractTrackController controller = (AbstractTrackController)iterator.next();
                controller.collectNoteNames(map);
            }
        } else {
            map = null;
        }

        return map;
    }

    public PluginSlot buildRenderedClip(ClipRef clip, double offset) {
        // The assert fires only with assertions enabled; the null check below still returns null
        // without them.
        assert Checks.verify((clip != null));

        if (clip == null) {
            return null;
        } else {
            EditorContext context = this.getContext();
            TimelineInfo info = this.getTimelineInfo();
            double start;
            double end;
            // While clip editing, the range comes from the edit widget; otherwise it comes from
            // the timeline.
            if (context.isClipEditing()) {
                ClipEditWidget widget = this.getEditWidget();
                start = widget.getStart();
                end = widget.getEnd();
            } else {
                start = info.getStart();
                end = info.getEnd();
            }

            List values = (List)info.getSelectedClips().getValue();
            // With no selected clips, the given clip alone is rendered, so values is never empty.
            if (values.isEmpty()) {
                values = Collections.singletonList(clip);
            }

            List children = this.getLayerViews();
            Map byTrack = new HashMap(children.size());
            // Per-track note lists are built only while the enabled value is false; otherwise
            // byTrack stays an empty map.
            if (!this.getEnabledValue().getBoolValue()) {
                Iterator iterator = children.iterator();

                while(iterator.hasNext()) {
                    AbstractTrackController controller = (AbstractTrackController)iterator.next();
                    List notes = (List)controller.getNoteList().getValue();
                    ArrayList converted = new ArrayList(notes.size());
                    // Keyed by each controller's resource; a later controller with an equal
                    // resource replaces the earlier one's list.
                    byTrack.put(controller.getResource(), converted);
                    Iterator noteIterator = notes.iterator();

                    while(noteIterator.hasNext()) {
                        NoteEntry note = (NoteEntry)noteIterator.next();
                        // Each note is rebuilt through the context from its pitch and label only.
                        converted.add(context.createNote(note.getPitch(), note.getLabel()));
                    }
                }
            }

            return this.renderClip(clip, offset, start, end, values, byTrack);
        }
    }

    /**
     * Receives the clip, the offset, the visible start and end, the clips to render (never empty)
     * and the per-track notes (empty while enabled).
     */
    protected abstract PluginSlot renderClip(ClipRef clip, double offset, double start, double end, List values, Map byTrack);

    /**
     * Returns null here; refreshActive, both list listeners and resolveSelectedChild all build
     * their children through this method.
     */
    protected ChildView createChildView(Res res) {
        return null;
    }

    @Override
    public NodeTree getNodeTree() {
        return nodeTree;
    }

    public AbstractTrackController getActiveChild() {
        // The superclass's active view is cast, so it must be a track controller or null.
        return (AbstractTrackController)super.getActiveView();
    }

    /** The controller of the active child track; the timeline widgets ask for it under this name. */
    public AbstractTrackController getController() {
        return this.getActiveChild();
    }

    private AbstractTrackController externalTrack;
    private boolean externalMode;

    /** The controller of the track shown from outside the view (its ghost clips in external mode). */
    public AbstractTrackController getExternalTrack() {
        return this.externalTrack;
    }

    public void setExternalTrack(final AbstractTrackController externalTrack) {
        this.externalTrack = externalTrack;
    }

    /** Whether the view shows the external track instead of its active child. */
    public boolean isExternalMode() {
        return this.externalMode;
    }

    public void setExternalMode(final boolean externalMode) {
        this.externalMode = externalMode;
    }

    protected void refreshActive() {
        Res res = this.getActiveSession().getSelected();
        // No selection, or a selected track group, leaves the view without an active child and
        // clears the selected resource.
        if (res == null || res instanceof TrackGroup2) {
            this.activeChild = null;
            this.getSelectedResourceValue().setValue(null);
        } else {
            Res resolved = (Res)this.resolveResource(res);
            // createChildView is called on every refresh, even when the selection has not changed.
            this.activeChild = (AbstractTrackController)this.createChildView(resolved);
            this.getSelectedResourceValue().setValue(resolved);
        }

        // Runs for both branches, null included.
        this.showChild(this.activeChild);
    }

    /**
     * Maps a session resource to the one children are built from; the listeners and refreshActive
     * cast the result to Res.
     */
    protected abstract Object resolveResource(Res res);

    /** The selection of this view's own events, which the comp-region drags edit. */
    public abstract EditContext getEventSelection();

    @Override
    public double getAnchorRatio() {
        AbstractTrackController controller = this.getActiveChild();
        // 0.5 when there is no active child or the child is not an AnchoredView.
        return controller != null && controller instanceof AnchoredView ? ((AnchoredView)controller).getAnchorPosition() : 0.5D;
    }

    @Override
    public void drawRange(double start, double end, int width, int height, double scale) {
        // Drawing and painting go to the active child only and do nothing without one.
        AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.drawRange(start, end, width, height, scale);
        }

    }

    @Override
    public void drawRangeBackground(double start, double end, int width, int height, double scale) {
        AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.drawRangeBackground(start, end, width, height, scale);
        }

    }

    @Override
    public void paintEvents(double start, double end, double[] positions, int[] rows, int[] colors, double scale) {
        AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.paintEvents(start, end, positions, rows, colors, scale);
        }

    }

    @Override
    public void paintEventBackground(double start, double end, double[] positions, int[] rows, int[] colors, double scale) {
        AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.paintEventBackground(start, end, positions, rows, colors, scale);
        }

    }

    @Override
    public void paintContent(TimeMapper mapper, RenderContext renderContext, NumericValue value, double start, double end, int height) {
        AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.paintContent(mapper, renderContext, value, start, end, height);
        }

    }

    @Override
    public void paintContentOverlay(TimeMapper mapper, RenderContext renderContext, NumericValue value, double start, double end) {
        AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.paintContentOverlay(mapper, renderContext, value, start, end);
        }

    }

    @Override
    public TimedItem findEventAt(EventCurve marker, double time, TimelinePoint options) {
        AbstractTrackController controller = this.getActiveChild();
        // Null when there is no active child.
        return controller != null ? controller.findEventAt(marker, time, options) : null;
    }

    @Override
    public double mapPosition(TimeMapper mapper, double time, boolean snap) {
        // The view adds nothing of its own to the mapping; any snapping is done by the mapper.
        return mapper.map(time, snap);
    }

    /**
     * Each bulk edit builds a task holding its arguments and executes it at once; the task replays
     * the edit on the view's contents.
     */
    @Override
    public void dragEvents(ClipRenderListener drag, double start, double end, Filter filter, Filter targetFilter, boolean copy, boolean snap) {
        (new DragEventsTask(this, drag, start, end, filter, targetFilter, copy, snap)).execute();
    }

    @Override
    public void dragEventsTo(EditCursor target, ClipRenderListener drag, double start, double end, Filter filter, boolean copy, boolean snap) {
        (new DragEventsToTask(this, target, drag, start, end, filter, copy, snap)).execute();
    }

    @Override
    public void dropEvent(EventTarget target, EventBlock block, String label, double start, double end, Filter filter) {
        (new NamedRenderTask(this, target, label, block, start, end, filter)).execute();
    }

    @Override
    public void setEventLabel(EventVisitor block, String label, double start, double end) {
        (new LabelTask(this, label, block, start, end)).execute();
    }

    @Override
    public void attachEvent(AudioLaneBase anchor, CurvePointVisitor spec, double start, double end) {
        (new AttachMarkerTask(this, anchor, spec, start, end)).execute();
    }

    @Override
    public void attachEventSource(AudioLaneBase anchor, EventPointVisitor source, double start, double end) {
        (new AttachMarkerSourceTask(this, anchor, source, start, end)).execute();
    }

    @Override
    public void insertEvent(EventTarget target, CurveShape curve, double start, double end, Filter filter) {
        (new CurveEditTask(this, target, curve, start, end, filter)).execute();
    }

    /**
     * The layer view whose track resource is the source, or null when none is.
     */
    public ChildView findChild(final Object source) {
        // Only layer views are searched, in order, and the first whose resource is equal wins.
        for (Object view : this.getLayerViews()) {
            if (((AbstractTrackController) view).getResource().equals(source)) {
                return (ChildView) view;
            }
        }
        return null;
    }

    @Override
    public List getEventsAt(double time) {
        // Results are concatenated in layer order, with no sorting or de-duplication.
        ArrayList list = new ArrayList();
        Iterator iterator = this.getLayerViews().iterator();

        while(iterator.hasNext()) {
            ChildView view = (ChildView)iterator.next();
            List found = ((ClipContent)view).getEventsAt(time);
            if (!found.isEmpty()) {
                list.addAll(found);
            }
        }

        return list;
    }

    /** The comp regions among the events at the time, as {@link #getEventsAt} finds them. */
    public List getRegionsAt(double time) {
        ArrayList list = new ArrayList();
        Iterator iterator = this.getEventsAt(time).iterator();

        while(iterator.hasNext()) {
            Object event = iterator.next();
            if (event instanceof CompRegion) {
                list.add(event);
            }
        }

        return list;
    }

    @Override
    public List getEventsInRange(double start, double end, boolean inclusive) {
        ArrayList list = new ArrayList();
        Iterator iterator = this.getLayerViews().iterator();

        while(iterator.hasNext()) {
            ChildView view = (ChildView)iterator.next();
            // The inclusive flag is passed on to the children.
            List found = ((ClipContent)view).getEventsInRange(start, end, inclusive);
            if (!found.isEmpty()) {
                list.addAll(found);
            }
        }

        return list;
    }

    @Override
    public List getEventsFrom(double time) {
        // Gathers over layer views like getEventsAt, taking each child's events from the time on.
        ArrayList list = new ArrayList();
        Iterator iterator = this.getLayerViews().iterator();

        while(iterator.hasNext()) {
            ChildView view = (ChildView)iterator.next();
            List found = ((ClipContent)view).getEventsFrom(time);
            if (!found.isEmpty()) {
                list.addAll(found);
            }
        }

        return list;
    }

    @Override
    public List getEventsBefore(double time) {
        // Gathers over layer views, taking each child's events before the time.
        ArrayList list = new ArrayList();
        Iterator iterator = this.getLayerViews().iterator();

        while(iterator.hasNext()) {
            ChildView view = (ChildView)iterator.next();
            List found = ((ClipContent)view).getEventsBefore(time);
            if (!found.isEmpty()) {
                list.addAll(found);
            }
        }

        return list;
    }

    @Override
    public List getEventsBetween(double start, double end) {
        ArrayList list = new ArrayList();
        Iterator iterator = this.getLayerViews().iterator();

        while(iterator.hasNext()) {
            ChildView view = (ChildView)iterator.next();
            List found = ((ClipContent)view).getEventsBetween(start, end);
            if (!found.isEmpty()) {
                list.addAll(found);
            }
        }

        return list;
    }

    @Override
    public List getLaneEvents(double time) {
        ArrayList list = new ArrayList();
        Iterator iterator = this.getLayerViews().iterator();

        while(iterator.hasNext()) {
            ChildView view = (ChildView)iterator.next();
            List found = ((ClipContent)view).getLaneEvents(time);
            if (!found.isEmpty()) {
                list.addAll(found);
            }
        }

        return list;
    }

    @Override
    public List getLaneEventsBetween(double start, double end) {
        ArrayList list = new ArrayList();
        Iterator iterator = this.getLayerViews().iterator();

        while(iterator.hasNext()) {
            ChildView view = (ChildView)iterator.next();
            List found = ((ClipContent)view).getLaneEventsBetween(start, end);
            if (!found.isEmpty()) {
                list.addAll(found);
            }
        }

        return list;
    }

    public List gatherNotesAt(double time) {
        // Gathers over device views rather than layer views, using each child's getEventsFrom.
        ArrayList list = new ArrayList();
        Iterator iterator = this.getDeviceViews().iterator();

        while(iterator.hasNext()) {
            ChildView view = (ChildView)iterator.next();
            List found = ((ClipContent)view).getEventsFrom(time);
            if (!found.isEmpty()) {
                list.addAll(found);
            }
        }

        return list;
    }

    public List gatherEventsAt(double time) {
        // Gathers each device view's getEventsBefore results.
        ArrayList list = new ArrayList();
        Iterator iterator = this.getDeviceViews().iterator();

        while(iterator.hasNext()) {
            ChildView view = (ChildView)iterator.next();
            List found = ((ClipContent)view).getEventsBefore(time);
            if (!found.isEmpty()) {
                list.addAll(found);
            }
        }

        return list;
    }

    public List gatherEventsInRange(double start, double end) {
        // Gathers each device view's getEventsBetween results.
        ArrayList list = new ArrayList();
        Iterator iterator = this.getDeviceViews().iterator();

        while(iterator.hasNext()) {
            ChildView view = (ChildView)iterator.next();
            List found = ((ClipContent)view).getEventsBetween(start, end);
            if (!found.isEmpty()) {
                list.addAll(found);
            }
        }

        return list;
    }

    public List gatherPairedItems(double time) {
        ArrayList list = new ArrayList();
        Iterator iterator = this.getDeviceViews().iterator();

        while(iterator.hasNext()) {
            ChildView view = (ChildView)iterator.next();
            // Each device view's events before the time are the candidates for pairing.
            List found = ((ClipContent)view).getEventsBefore(time);
            Iterator eventIterator = found.iterator();

            // An event is paired with its successor when the successor starts exactly at the given time
            while(eventIterator.hasNext()) {
                CursorControl cursor = (CursorControl)eventIterator.next();
                CursorList cursorList = cursor.getList();
                // The successor is looked up in the event's own cursor list, and the last event of
                // a list has none.
                int index = cursorList.indexOf(cursor);
                if (index < cursorList.size() - 1) {
                    CursorControl next = cursorList.get(index + 1);
                    // Exact double equality. Example: for time 2.0, a successor at 2.0000001 is
                    // not paired.
                    if (next.getTime() == time) {
                        list.add(cursor);
                        list.add(next);
                    }
                }
            }

            // All found events are appended after the pairs, so a paired event can appear in the
            // result twice.
            if (!found.isEmpty()) {
                list.addAll(found);
            }
        }

        return list;
    }

    public List gatherPairedNotes(double time) {
        ArrayList list = new ArrayList();
        Iterator iterator = this.getDeviceViews().iterator();

        while(iterator.hasNext()) {
            ChildView view = (ChildView)iterator.next();
            // Same pairing over each device view's lane events, with the successor taken from the
            // note sink that owns each event.
            List found = ((ClipContent)view).getLaneEvents(time);
            Iterator eventIterator = found.iterator();

            // An event is paired with its successor when the successor starts exactly at the given time
            while(eventIterator.hasNext()) {
                LaneEvent event = (LaneEvent)eventIterator.next();
                NoteSink sink = (NoteSink)event.getOwner();
                int index = sink.indexOf(event);
                if (index < sink.size() - 1) {
                    LaneEvent next = (LaneEvent)sink.get(index + 1);
                    if (next.getTime() == time) {
                        list.add(event);
                        list.add(next);
                    }
                }
            }

            if (!found.isEmpty()) {
                list.addAll(found);
            }
        }

        return list;
    }

    /** Every item of the view's layers, over all time, as {@link #gatherItemsInRange} gathers them. */
    public List getItems() {
        // -Double.MAX_VALUE is used rather than Double.MIN_VALUE, because MIN_VALUE is the
        // smallest positive double and would drop items before zero.
        return this.gatherItemsInRange(-Double.MAX_VALUE, Double.MAX_VALUE);
    }

    public List gatherItemsInRange(double start, double end) {
        // Collects lane events between the bounds from every device view.
        ArrayList list = new ArrayList();
        Iterator iterator = this.getDeviceViews().iterator();

        while(iterator.hasNext()) {
            ChildView view = (ChildView)iterator.next();
            List found = ((ClipContent)view).getLaneEventsBetween(start, end);
            if (!found.isEmpty()) {
                list.addAll(found);
            }
        }

        return list;
    }

    @Override
    public SnapSetting getSnapMode(boolean includeGrid, boolean includeEvents) {
        // With no layers, the composite holds no settings.
        CompositeSnapSetting combined = new CompositeSnapSetting();

        ChildView view;
        // The loop's update step adds each layer's snap mode after the body has cast the view.
        for(Iterator iterator = this.getLayerViews().iterator(); iterator.hasNext(); combined.add(((ClipContent)view).getSnapMode(includeGrid, includeEvents))) {
            view = (ChildView)iterator.next();
        }

        return combined;
    }

    public BooleanValue getLengthValue() {
        return this.getModel().getLengthValue();
    }

    public BooleanValue getVelocityValue() {
        return this.getModel().getVelocityValue();
    }

    public BooleanValue getOffsetValue() {
        return this.getModel().getOffsetValue();
    }

    @Override
    public boolean isLocked() {
        return this.isReadOnly();
    }

    /**
     * Whether the note drags edit the notes relative to one another (relative pitches), as set
     * with {@link #setRelative}.
     */
    public boolean isRelative() {
        return this.relative;
    }

    public void setRelative(boolean relative) {
        this.relative = relative;
    }

    /** The same setting, under the name the slide drags ask it by. */
    public boolean isRelativeMode() {
        return isRelative();
    }

    public String getDisplayText() {
        // With the model enabled, the text is the lane mode's display name; otherwise it is the
        // model's text value.
        return this.getEnabledValue().getBoolValue() ? ((LaneMode)this.getNameSource().getValue()).getDisplayName() : (String)this.getTextProperty().getValue();
    }

    public TextValue getTextProperty() {
        return this.getModel().getTextValue();
    }

    public KeyHandle getNameSource() {
        return this.getModel().getModeValue();
    }

    /**
     * The lane mode a note timeline reads: the name of the note expression the view shows
     * ({@link #getSelectedExpression()}).
     */
    public ObservableValue getLaneMode() {
        return this.getSelectedExpression();
    }

    /** Which notes the view folds its rows to: the note lane mode ({@link #getNoteLaneMode()}). */
    public KeyHandle getFoldMode() {
        return this.getNoteLaneMode();
    }

    /** The snap settings of the view's model. */
    public SnapSettings getSnapSettings() {
        return this.getModel().getSnapSettings();
    }

    public KeyHandle getModeFlag() {
        return this.modeFlag;
    }

    public KeyHandle getLaneFlag() {
        return this.laneFlag;
    }

    public KeyHandle getAudioEditorShown() {
        return this.audioEditorShown;
    }

    public KeyHandle getAudioEnabled() {
        return this.audioEnabled;
    }

    public KeyHandle getNotesEnabled() {
        return this.notesEnabled;
    }

    public KeyHandle getEditable() {
        return this.editable;
    }

    public KeyHandle getLoaded() {
        return this.loaded;
    }

    @Override
    public SlotBounce bounce() {
        return this.bounce;
    }

    public BooleanValue getPositionValue() {
        return this.getModel().getPositionValue();
    }

    @Override
    public ParamRef getParameter() {
        return this.getModel().getParameter();
    }

    public ParamRef getAnimationParam() {
        return this.getModel().getAnimationParam();
    }

    @Override
    public ParameterValue getClipboard() {
        return this.getModel().getClipboardState().getClipboard();
    }

    @Override
    public ParamRef getViewport() {
        return this.getModel().getClipboardState().getViewport();
    }

    @Override
    public boolean isUnlocked() {
        // Read-only status overrides the child, and with no active child the view also counts as
        // locked.
        if (!this.isReadOnly()) {
            AbstractTrackController controller = this.getActiveChild();
            return controller != null ? controller.isUnlocked() : false;
        } else {
            return false;
        }
    }

    @Override
    public PathConnector getQuantizer() {
        AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.getQuantizer() : null;
    }

    @Override
    public double getZoom() {
        // Averages the zoom of the layer views that are ClipContent, skipping the others; with
        // none, the result is 0.0. Example: zooms 1.0 and 3.0 give 2.0.
        return this
                .getLayerViews()
                .stream()
                .filter(ClipContent.class::isInstance)
                .map(ClipContent.class::cast)
                .mapToDouble(content -> ((ClipContent) content).getZoom())
                .average()
                .orElse(0.0);
    }

    public BooleanValue getEnabledValue() {
        return this.getModel().getEnabledValue();
    }

    public ResourceSource4 getPrimarySession() {
        return this.getModel().getPrimarySession();
    }

    public ResourceSource4 getSecondarySession() {
        return this.getModel().getSecondarySource();
    }

    ResourceSource4 getActiveSession() {
        RoutingParameters model = this.getModel();
        // usesSecondarySession decides the session used for binding, refreshing and note maps
        // alike.
        return model.usesSecondarySession() ? model.getSecondarySource() : model.getPrimarySession();
    }

    public RoutingParameters getModel() {
        return this.getContext().getParameters();
    }

    /**
     * The same as {@link #getModel()}, under the name the note editor's controls call.
     */
    public RoutingParameters getRoutingParameters() {
        return this.getModel();
    }

    @Override
    public List getLayerViews() {
        return this.layers.asList();
    }

    @Override
    public List getDeviceViews() {
        return this.devices.asList();
    }

    public IndexedCollection getLayerList() {
        return this.layers;
    }

    /** True while the view shows more than one layer. */
    public boolean hasMultipleLayers() {
        return this.layers.size() > 1;
    }

    public AbstractTrackController resolveSelectedChild() {
        // Reads the model's selected resource, not the session selection that refreshActive uses,
        // and leaves activeChild and the selected resource unchanged.
        Res res = this.getModel().getSelectedResource();

        if (res != null) {
            Res resolved = (Res)this.resolveResource(res);
            if (resolved != null) {
                // Null when there is no selected resource or it resolves to null.
                return (AbstractTrackController) this.createChildView(resolved);
            }
        }

        return null;
    }

    @Override
    public void drawLabel(String text, double[] xs, double[] ys, double size, boolean bold, double alpha) {
        AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.drawLabel(text, xs, ys, size, bold, alpha);
        }

    }

    @Override
    public void drawLabelBackground(String text, double[] xs, double[] ys, double size, boolean bold, double alpha) {
        AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.drawLabelBackground(text, xs, ys, size, bold, alpha);
        }

    }

    @Override
    public void moveEvent(ClipRef clip, double delta) {
        // Moves, resizes and selection changes go to the active child alone and are dropped
        // without one.
        AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.moveEvent(clip, delta);
        }

    }

    @Override
    public void resizeEvent(ClipRef clip, double delta) {
        AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.resizeEvent(clip, delta);
        }

    }

    @Override
    public void deselectEvent(ClipRef clip) {
        AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.deselectEvent(clip);
        }

    }

    @Override
    public void selectEvent(ClipRef clip) {
        AbstractTrackController controller = this.getActiveChild();
        if (controller != null) {
            controller.selectEvent(clip);
        }

    }

    /**
     * Selects the events on the channel: a toggle mode flips each of them, a new selection also
     * deselects the events on other channels, any other mode adds them to the selection.
     */
    public void selectNotesWithChannel(int channel, SelectionMode mode) {
        // Example: TOGGLE_RANGE deselects a selected event on the channel, and selects an
        // unselected one.
        boolean toggle = mode == SelectionMode.TOGGLE_SELECTION || mode == SelectionMode.TOGGLE_RANGE
            || mode == SelectionMode.TOGGLE_FINAL || mode == SelectionMode.TOGGLE_OTHER;
        // Starting from negative infinity collects every event of every layer view; each event
        // must be a ClipRef.
        Iterator iterator = this.getEventsFrom(Double.NEGATIVE_INFINITY).iterator();

        while(iterator.hasNext()) {
            ClipRef event = (ClipRef)iterator.next();
            if (event.getChannel() == channel) {
                if (toggle && event.isSelected()) {
                    this.deselectEvent(event);
                } else {
                    this.selectEvent(event);
                }
            } else if (mode == SelectionMode.NEW_SELECTION && event.isSelected()) {
                this.deselectEvent(event);
            }
        }

    }

    @Override
    protected void childRemoved(ChildView view) {
        super.childRemoved(view);
    }

    @Override
    protected void childAdded(ChildView view) {
        super.childAdded(view);
    }

    protected void bindSession(ResourceSource4 source) {
        // Recorded first, so unbindSession and onDispose can find the session later.
        this.activeSession = source;
        source.getLayers().addListChangeListener(this.layerListener);
        source.getDevices().addListChangeListener(this.deviceListener);
        source.addSelectionListener(this.resChangeListener);
    }

    protected void unbindSession(ResourceSource4 source) {
        source.removeSelectionListener(this.resChangeListener);
        source.getLayers().removeListChangeListener(this.layerListener);
        source.getDevices().removeListChangeListener(this.deviceListener);
        // Clearing it makes onDispose skip a second unbind.
        this.activeSession = null;
    }

    @Override
    protected void activateChild(ChildView view) {
        super.activateChild(view);
        AbstractTrackController controller = (AbstractTrackController)view;
        // The clip range is read when the child becomes active and is kept until deactivateChild
        // clears it.
        this.clipBounds.set(controller.getClipRange());
    }

    @Override
    protected void deactivateChild(ChildView view) {
        // Cleared before the superclass deactivates the child, so no range outlives it.
        this.clipBounds.set(null);
        super.deactivateChild(view);
    }

    /**
     * The resource that refreshActive resolved for the active child, for views that follow it.
     */
    public ObservableHolder getSelectedResourceValue() {
        return this.selectedResource;
    }

    public KeyHandle getClipHighlight() {
        return this.clipHighlight;
    }

    @Override
    public BooleanValue getCompingValue() {
        return this.cursorValue;
    }

    public void forEachChildRange(int from, int to, boolean keepSelection) {
        // Unless keepSelection is set, the timeline selection is cleared before each device view
        // applies the range.
        if (!keepSelection) {
            this.getTimelineInfo().clearSelection();
        }

        Iterator iterator = this.getDeviceViews().iterator();

        while(iterator.hasNext()) {
            ChildView view = (ChildView)iterator.next();
            ((AbstractTrackController)view).applyRange(from, to);
        }

    }

    public void forEachChildIndex(int index, boolean keepSelection) {
        // Same selection rule as forEachChildRange, applying an index to each device view.
        if (!keepSelection) {
            this.getTimelineInfo().clearSelection();
        }

        Iterator iterator = this.getDeviceViews().iterator();

        while(iterator.hasNext()) {
            ChildView view = (ChildView)iterator.next();
            ((AbstractTrackController)view).applyIndex(index);
        }

    }

    public void forEachChildSelect(int index, boolean keepSelection) {
        if (!keepSelection) {
            this.getTimelineInfo().clearSelection();
        }

        Iterator iterator = this.getDeviceViews().iterator();

        while(iterator.hasNext()) {
            ChildView view = (ChildView)iterator.next();
            ((AbstractTrackController)view).applySelection(index);
        }

    }

    @Override
    public int getWidth() {
        AbstractTrackController controller = this.getActiveChild();
        // Width and height are 0 without an active child.
        return controller != null ? controller.getWidth() : 0;
    }

    @Override
    public int getHeight() {
        AbstractTrackController controller = this.getActiveChild();
        return controller != null ? controller.getHeight() : 0;
    }

    @Override
    public Bounds computeBoundsInRange(double start, double end) {
        AbstractTrackController controller = this.getActiveChild();
        // Null when there is no active child.
        return controller != null ? controller.computeBoundsInRange(start, end) : null;
    }

    @Override
    public List getSelectedEvents() {
        AbstractTrackController controller = this.getActiveChild();
        // Collections.EMPTY_LIST is immutable, so callers must not add to the result.
        return controller != null ? controller.getSelectedEvents() : Collections.EMPTY_LIST;
    }

    @Override
    public List collectEventsIn(double left, double top, double right, double bottom, double time, Filter filter, List candidates) {
        ArrayList list = new ArrayList();
        // Unlike the layer queries, every device view's result is appended without an empty check,
        // and each child receives the same candidates list.
        Iterator iterator = this.getDeviceViews().iterator();

        while (iterator.hasNext()) {
            ChildView view = (ChildView)iterator.next();
            list.addAll(((AbstractTrackController) view).collectEventsIn(left, top, right, bottom, time, filter, candidates));
        }

        return list;
    }

    @Override
    public ChildView getActiveView() {
        return this.getActiveChild();
    }

    @Override
    protected ChildView createView(Object item) {
        // Connects the superclass's item-based creation to createChildView; items must be Res.
        return this.createChildView((Res) item);
    }

    @Override
    public TimePosition getTimeRange() {
        // The model itself serves as the time range.
        return this.getModel();
    }
}
