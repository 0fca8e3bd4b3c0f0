package unnamed;

import com.drarovan.ramona.core.ActionSource;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PreviewTarget;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractClipBehavior extends AbstractClipAction {
    public abstract ActionContext createContext(Collection clips, Project2 project, String trackName);

    protected abstract AbstractCompingTrack getCompingTrack(Project2 project, String trackName);

    /** Puts the item into the lane; subclasses handle their own kinds of item first. */
    protected void visitBreakpoint(Breakpoint3 item, AbstractEventLane lane) {
        lane.addEvent(item);
    }

    /** The project the clip is in. */
    public Project2 findProject(NoteClip2 noteClip2) {
        return noteClip2.getProject();
    }

    public abstract Collection expandGroups(Collection clips);

    public abstract Collection collectClips(Collection clips, boolean all);

    /** True when the item meets the criteria. */
    public boolean matchesCriteria(Criteria criteria, ModelObject item) {
        return criteria.matches(item);
    }

    public abstract boolean isCopyable();

    public abstract void determineItemsToBeInProperties(Iterable clips, Set out);

    public abstract PositionValue getTimePosition(SelectionTarget target);

    public abstract void onActivate(LengthedClip clip);

    public abstract boolean isExpanded();

    public abstract boolean isEditable(Collection clips);

    public abstract void applyAction(ActionSource source, List clips, double time);

    /** The project the clips' tracks belong to: that of the first clip (of a collection, or the one given); null for none. */
    public Project2 findTrackOwner(Object value) {
        Object first = value;
        if (value instanceof Collection) {
            Collection clips = (Collection) value;
            first = clips.isEmpty() ? null : clips.iterator().next();
        }
        return first instanceof ModelObject ? (Project2) ((ModelObject) first).getAncestor(Project2.class) : null;
    }

    public abstract boolean isMovable(Collection clips);

    public abstract void applyActionWithCallback(ActionSource source, List clips, double time);

    public abstract boolean isResizable();

    public abstract boolean acceptsItems(Collection clips, SelectionTarget target);

    public abstract void applyEdit(List clips, double start, double endDelta, ActionSource source);

    protected abstract String getActionName();

    protected abstract WeightedSet createWeightedSet(Collection clips, double referenceTime, ActionContext context);

    public abstract boolean supportsAutomation();

    public abstract boolean supportsClipBoundary();

    public abstract void beginDrag(Collection clips);

    public abstract void commitDrag();

    /** Each dragged clip's start and end before the drag first moved it; drag moves are made from there. */
    private final Map<LengthedClip, double[]> dragOrigins = new IdentityHashMap<>();

    /** Moves the clips by the offset from the first value to the second, from where they stood before the drag. */
    public void applyDragOffset(Collection collection, double value, double value2, boolean flag) {
        moveDrag(collection, value2 - value, value2 - value, flag);
    }

    public abstract void cancelDrag();

    public abstract void updateDrag(double offset);

    /**
     * Puts each clip's start at its start before the drag plus the first value and its end at its
     * end before the drag plus the second; with the flag set the drag is over and its origins are
     * forgotten.
     */
    public void moveDrag(Collection collection, double value, double value2, boolean flag) {
        for (Object item : collection) {
            if (item instanceof LengthedClip) {
                LengthedClip clip = (LengthedClip) item;
                double[] origin = dragOrigins.computeIfAbsent(clip, c -> new double[] {c.getStart(), c.getEnd()});
                clip.setStart(origin[0] + value);
                clip.setEnd(origin[1] + value2);
            }
        }
        if (flag) {
            dragOrigins.keySet().removeAll(collection);
        }
    }

    protected abstract TimeBase createTimeBase(Collection items, double referenceTime, double offset, TimeRelation relation, ActionContext context);

    /**
     * Each clip among the items gets its new end: its start plus the value when the relation is
     * relative to the start, else its end plus the value.
     */
    public void applyStretch(Collection items, LaneSet laneSet, double start, double newEndOrDuration, TimeRelation relation, ActionContext context, TimeBase extra) {
        for (Object item : items) {
            if (item instanceof LengthedClip) {
                LengthedClip clip = (LengthedClip) item;
                clip.setEndTime(relation == TimeRelation.RELATIVE_TO_START ? clip.getTime() + newEndOrDuration
                    : clip.getEndTime() + newEndOrDuration);
            }
        }
    }

    public abstract boolean acceptsTrack(ModelObject item);

    public abstract String getTypeName();

    public abstract boolean supportsCursorMovement();

    public abstract void getRangeCursor(SelectionTarget target, PositionValue start, PositionValue end, Collection clips);

    /** The cursor after the position; at this level the cursor stays where it is. */
    public PositionValue getNextCursor(SelectionTarget target, PositionValue position, boolean keepSelection) {
        return position;
    }

    /** The cursor before the position; at this level the cursor stays where it is. */
    public PositionValue getPreviousCursor(SelectionTarget target, PositionValue position, boolean keepSelection) {
        return position;
    }

    public abstract PositionValue getClipStartCursor(AbstractChainedDevice target, PositionValue position);

    /** The next cursor on the position's track; at this level the cursor stays where it is. */
    public PositionValue getNextCursorOnTrack(SelectionTarget target, PositionValue position) {
        return position;
    }

    /** The previous cursor on the position's track; at this level the cursor stays where it is. */
    public PositionValue getPreviousCursorOnTrack(SelectionTarget target, PositionValue position) {
        return position;
    }

    public abstract PositionValue getTrackEndCursor(AbstractChainedDevice target, PositionValue position);

    public abstract PositionValue getFirstCursor(AbstractChainedDevice target, PositionValue position);

    public abstract PositionValue getLastCursor(AbstractChainedDevice target, PositionValue position);

    public abstract PositionValue getFirstCursorEnd(AbstractChainedDevice target, PositionValue position);

    public abstract PositionValue getLastCursorEnd(AbstractChainedDevice target, PositionValue position);

    protected abstract int getActionId();

    /** The preview set up last, with the events it proposes. */
    private PreviewTarget previewTarget;
    private LayerEvents previewEvents;
    /** The layer each preview target shows: the object type of the id given to updateLayer. */
    private final Map<PreviewTarget, ObjectType2> previewLayers = new HashMap<>();

    /** Keeps the preview being set up and the events it proposes. */
    protected void onPreviewSetup(PreviewTarget dialog, LayerEvents proposedEvents) {
        this.previewTarget = dialog;
        this.previewEvents = proposedEvents;
    }

    /** The target shows the layer of the object type of the id among the events' types. */
    public void updateLayer(int index, PreviewTarget previewTarget, LayerEvents layerEvents) {
        previewLayers.put(previewTarget, layerEvents.get(index));
    }

    public abstract void applyPaste(Collection clips, AbstractChainedDevice item);

    /** Places the clips at the item, where the collection form pastes them. */
    public abstract void applyPaste(List clips, AbstractChainedDevice item);

    public abstract ClipboardItemsSource createClipboardSource(List clips, ClipboardFactory weights);

    public abstract void applyInsertion(List clips, SelectionTarget item);

    protected abstract ClipOutput createOutput(LengthedClip clip);

    public abstract boolean isArrangerTool();

    public abstract boolean isDeleteAllowed();

    protected abstract Collection createClipList(List items);

    public abstract void onItemAction(Collection weights, ModelObject item, double time, Project2 context, ClipCopyEdit properties, boolean atBoundary);

    public abstract void onItemAction(Collection clips, ModelObject item, double delta, Project2 context, boolean atBoundary);

    public abstract void onItemAction(Collection clips, ModelObject item, double time, Project2 context, ClipCopyEdit propertiesDialog);

    protected abstract void onItemAction(Collection clips, ModelObject item, double time, Project2 context);

    public abstract NoteClip2 getClipFor(ModelObject item, SelectionTarget target);

    public abstract SelectionResolver getResolver(SelectionTarget target, Project2 context);

    public abstract InsertionFactory createClipboardFactory(List items, ModelObject item, double time, ActionContext context);

    public abstract InsertionFactory createFactory(AbstractChainedDevice target);

    public abstract LoopTarget getTrackSettings();

    /** The target selects the item alone. */
    protected void onSelectionChanged(SelectionTarget target, ModelObject item) {
        java.util.HashSet items = new java.util.HashSet();
        items.add(item);
        target.select(items);
    }

    /** Adds the item to the template. */
    public void onTemplate(ModelObject item, ClipTemplate template) {
        template.addItem(item);
    }

    /** Adds the item to the template's outline, which lists the items themselves. */
    public void addOutline(ModelObject item, ClipTemplate template) {
        template.addItem(item);
    }

    public abstract ClipTemplate getTemplate(SelectionTarget target, Project2 context);
}
