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

    /*
     * The clip-action steps of an arranger behaviour: items are clips placed at their start
     * (getValueOf) for their length (getRawValueOf). Moves run through the drag hooks
     * (beginDrag, updateDrag, commitDrag, cancelDrag); pointer drags measure from where they
     * started, scaled by the held scale and, when snapping, rounded to the held step. Fades are
     * those of the items that are stretchable events.
     */
    private double step = 1.0;
    private double scale = 1.0;
    private boolean editing;
    /** Set from beginMove until the move ends or is cancelled. */
    private boolean moving;
    private double dragStartValue;
    /** The items of the last move or drag, whose project refresh flushes. */
    private Collection lastItems = java.util.Collections.EMPTY_LIST;
    /** The fades an open fade edit started from: fade-in lengths, and fade-out lengths for the linked edit. */
    private final Map<StretchableEvent, Double> fadeOrigins = new IdentityHashMap<>();
    private final Map<StretchableEvent, Double> linkedFadeOrigins = new IdentityHashMap<>();

    private List<LengthedClip> clipsOf(Collection items) {
        List<LengthedClip> clips = new java.util.ArrayList<>();
        for (Object item : items) {
            LengthedClip clip = item instanceof ModelObject ? getCanonicalClip((ModelObject) item) : null;
            if (clip != null) {
                clips.add(clip);
            }
        }
        return clips;
    }

    private static List<StretchableEvent> fadesOf(Collection items) {
        List<StretchableEvent> fades = new java.util.ArrayList<>();
        for (Object item : items) {
            if (item instanceof StretchableEvent) {
                fades.add((StretchableEvent) item);
            }
        }
        return fades;
    }

    private double dragOffset(double value, boolean snap) {
        return snapOffset((value - dragStartValue) * scale, snap);
    }

    private double snapOffset(double offset, boolean snap) {
        return snap && step > 0.0 ? Math.round(offset / step) * step : offset;
    }

    private ModelObject targetOf(ModelObject anchor, boolean linked) {
        ModelObject target = linked ? getLinkedItem(anchor) : null;
        return target != null ? target : anchor;
    }

    /** Copies each clip and starts the copy the offset after it. */
    private void copyBy(Collection items, double offset) {
        for (LengthedClip clip : clipsOf(items)) {
            LengthedClip copy = (LengthedClip) clip.duplicateModelObject();
            copy.setStart(clip.getStart() + offset);
        }
    }

    /** Scales the clips' lengths by the factor, and their starts' distance from the origin when positions move too. */
    private void scaleClips(Collection items, double origin, double factor, boolean positions) {
        for (LengthedClip clip : clipsOf(items)) {
            double length = clip.getLength() * factor;
            if (positions) {
                clip.setStart(origin + (clip.getStart() - origin) * factor);
            }
            clip.setLengthValue(length);
        }
    }

    /** The time from the first clip's start to the last clip's end. */
    private double spanOf(Collection items) {
        double start = Double.POSITIVE_INFINITY;
        double end = Double.NEGATIVE_INFINITY;
        for (LengthedClip clip : clipsOf(items)) {
            start = Math.min(start, clip.getStart());
            end = Math.max(end, clip.getEnd());
        }
        return end > start ? end - start : 0.0;
    }

    @Override
    public PluginSlot applyPlugin(List items, ModelObject anchor, double value, ActionContext context) {
        BooleanFlagBase slot = new BooleanFlagBase();
        slot.setActive(isMovable(items) && hasRoomFor(items, value - getValueOf(anchor), Double.POSITIVE_INFINITY));
        return slot;
    }

    @Override
    public ResourceEntry createResource(SelectionTarget selection, Project2 project) {
        return new ActionResource(this, selection, project);
    }

    @Override
    public double getValueOf(ModelObject item) {
        return getCanonicalClip(item).getStart();
    }

    @Override
    public double getRawValueOf(ModelObject item) {
        return getCanonicalClip(item).getLength();
    }

    /** Moves the items by the offset as one drag. */
    @Override
    public void move(Collection items, double offset) {
        beginMove(items);
        updateMove(offset);
        endMove();
    }

    @Override
    public void moveTo(Collection items, ModelObject anchor, Project2 project) {
        move(items, getValueOf(anchor) - getValueOfList(items));
        project.flushUpdates();
    }

    @Override
    public void commit(Project2 project) {
        if (moving) {
            endMove();
        }
        project.flushUpdates();
    }

    @Override
    public void cancel() {
        if (moving) {
            cancelMove();
        }
    }

    /** Moves the open drag's items by the amount in steps. */
    @Override
    public void nudge(double amount, Project2 project) {
        if (moving) {
            updateMove(amount * step);
        }
        project.flushUpdates();
    }

    @Override
    public void alignTo(Collection items, ModelObject anchor, boolean snap) {
        move(items, snapOffset(getValueOf(anchor) - getValueOfList(items), snap));
    }

    @Override
    public void beginEdit() {
        editing = true;
    }

    @Override
    public void endEdit() {
        editing = false;
    }

    /** The behaviour takes new actions while no edit is open. */
    @Override
    public boolean isEnabled() {
        return !editing;
    }

    @Override
    public void setStep(double step) {
        this.step = step;
    }

    @Override
    public void setScale(double scale) {
        this.scale = scale;
    }

    /** Each clip starts at the value, keeping its end. */
    @Override
    public void moveStart(List items, double value, ActionContext context) {
        for (LengthedClip clip : clipsOf(items)) {
            double end = clip.getEnd();
            clip.setStart(value);
            clip.setLengthValue(end - value);
        }
    }

    /** Each clip ends at the value, keeping its start. */
    @Override
    public void moveEnd(List items, double value, ActionContext context) {
        for (LengthedClip clip : clipsOf(items)) {
            clip.setLengthValue(value - clip.getStart());
        }
    }

    /** Copies the items to right after the end of the last of them. */
    @Override
    public void duplicate(Collection items) {
        copyBy(items, spanOf(items));
    }

    @Override
    public void resetState() {
        if (moving) {
            cancelMove();
        }
        editing = false;
        dragStartValue = 0.0;
        fadeOrigins.clear();
        linkedFadeOrigins.clear();
    }

    /** Hands the project of the last moved items its updates. */
    @Override
    public void refresh() {
        Project2 project = findTrackOwner(lastItems);
        if (project != null) {
            project.flushUpdates();
        }
    }

    @Override
    public void dragStart(List items, ModelObject anchor, double value, boolean snap, CurveShape shape) {
        dragStartValue = value;
        beginMove(items);
    }

    @Override
    public void dragEnd(List items, ModelObject anchor, double value, boolean snap, CurveShape shape) {
        updateMove(dragOffset(value, snap));
        endMove();
    }

    @Override
    public void resizeStart(List items, ModelObject anchor, double value, boolean snap, CurveShape shape) {
        dragStartValue = value;
    }

    @Override
    public void resizeEnd(List items, ModelObject anchor, double value, boolean snap, CurveShape shape) {
        applyEdge(shape, items, dragOffset(value, snap));
    }

    @Override
    public void slideStart(List items, ModelObject anchor, double value, CurveShape shape) {
        dragStartValue = value;
    }

    @Override
    public void slideEnd(List items, ModelObject anchor, double value, CurveShape shape) {
        move(items, dragOffset(value, false));
    }

    @Override
    public void stretchStart(List items, ModelObject anchor, double value, boolean snap, CurveShape shape) {
        dragStartValue = value;
    }

    /** Scales the clips' lengths by the ratio of the pointer's new to its old distance from the anchor's start. */
    @Override
    public void stretchEnd(List items, ModelObject anchor, double value, boolean snap, CurveShape shape) {
        double origin = getValueOf(anchor);
        if (dragStartValue != origin) {
            scaleClips(items, origin, (dragStartValue + dragOffset(value, snap) - origin) / (dragStartValue - origin), false);
        }
    }

    /** Cuts each clip the value falls in two: it ends there and a copy of it starts there. */
    @Override
    public void splitAt(List items, ModelObject anchor, double value, CurveShape shape) {
        for (LengthedClip clip : clipsOf(items)) {
            if (clip.getStart() < value && value < clip.getEnd()) {
                double end = clip.getEnd();
                LengthedClip rest = (LengthedClip) clip.duplicateModelObject();
                clip.setLengthValue(value - clip.getStart());
                rest.setStart(value);
                rest.setLengthValue(end - value);
            }
        }
    }

    /** Each clip the value falls in ends there. */
    @Override
    protected void trimAt(List items, ModelObject anchor, double value, CurveShape shape) {
        for (LengthedClip clip : clipsOf(items)) {
            if (clip.getStart() < value && value < clip.getEnd()) {
                clip.setLengthValue(value - clip.getStart());
            }
        }
    }

    @Override
    public void copyTo(Collection items, ModelObject anchor, CurveShape shape) {
        copyToLinked(items, anchor, shape, false);
    }

    @Override
    public void copyToLinked(Collection items, ModelObject anchor, CurveShape shape, boolean linked) {
        copyBy(items, getValueOf(targetOf(anchor, linked)) - getValueOfList(items));
    }

    @Override
    public void moveItemsTo(Collection items, ModelObject anchor, CurveShape shape) {
        moveItemsToLinked(items, anchor, shape, false);
    }

    @Override
    public void moveItemsToLinked(Collection items, ModelObject anchor, CurveShape shape, boolean linked) {
        move(items, getValueOf(targetOf(anchor, linked)) - getValueOfList(items));
    }

    @Override
    public void insertAt(Collection items, ModelObject anchor, CurveShape shape) {
        insertAtLinked(items, anchor, shape, false);
    }

    /** Places the items from the anchor on, keeping their spacing, without a drag. */
    @Override
    public void insertAtLinked(Collection items, ModelObject anchor, CurveShape shape, boolean linked) {
        double offset = getValueOf(targetOf(anchor, linked)) - getValueOfList(items);
        for (LengthedClip clip : clipsOf(items)) {
            clip.setStart(clip.getStart() + offset);
        }
    }

    @Override
    public AbstractClipEditAction getEditAction() {
        return getClipEditAction();
    }

    /** The item linked to another is the one the edit action resolves it to. */
    @Override
    public ModelObject getLinkedItem(ModelObject item) {
        return resolveTarget(item);
    }

    /** The time selection the behaviour loops and edits in, where it is a clip edit action. */
    @Override
    public AbstractClipEditAction getClipEditAction() {
        LoopTarget target = getTrackSettings();
        return target instanceof AbstractClipEditAction ? (AbstractClipEditAction) target : null;
    }

    @Override
    public boolean canDropOn(SelectionTarget selection, ModelObject target) {
        return acceptsItems(java.util.Collections.singletonList(target), selection);
    }

    @Override
    public Clip3 resolveTarget(ModelObject selectedObject, SelectionTarget selection) {
        return selectedObject instanceof Clip3 ? (Clip3) selectedObject : selectedObject.findAncestor(Clip3.class);
    }

    @Override
    public Project2 findOwner(ModelObject clip) {
        return findTrackOwner(clip);
    }

    /** Many clips are edited at once where they can be resized together. */
    @Override
    public boolean supportsMultiEdit() {
        return isResizable();
    }

    @Override
    public boolean allowsGroup(Collection adapters) {
        return isEditable(adapters);
    }

    @Override
    public void applyToGroup(List adapters, AbstractChainedDevice device) {
        apply(adapters, device);
    }

    @Override
    public boolean canApply(Collection clips) {
        return isEditable(clips);
    }

    @Override
    public void adjustEdge(CurveShape feedback, List eventAdapters, double delta) {
        applyEdge(feedback, eventAdapters, delta);
    }

    /** Fits the clips' lengths, from the first start on, to the context's duration. */
    @Override
    public void stretchEvents(Collection clips, ActionContext target) {
        double span = spanOf(clips);
        if (span > 0.0) {
            scaleClips(clips, getValueOfList(clips), target.getDuration() / span, true);
        }
    }

    /** Ends the open move with the offset it was given. */
    @Override
    public void applyDelta(Collection eventAdapters, ActionContext target) {
        if (moving) {
            endMove();
        }
    }

    /** Scales the clips' lengths, keeping their starts, to the context's duration over their span. */
    @Override
    public void scaleEvents(Collection items, ActionContext target) {
        double span = spanOf(items);
        if (span > 0.0) {
            scaleClips(items, getValueOfList(items), target.getDuration() / span, false);
        }
    }

    /** Lengthens the fade-in of each stretchable item by the amount. */
    @Override
    public void adjustFadeBy(Collection items, double amount) {
        for (StretchableEvent fade : fadesOf(items)) {
            fade.setFadeInLength(Math.max(0.0, fade.getFadeInLength() + amount));
        }
    }

    @Override
    public void beginFade(Collection items, ModelObject locator, Project2 target) {
        fadeOrigins.clear();
        for (StretchableEvent fade : fadesOf(items)) {
            fadeOrigins.put(fade, fade.getFadeInLength());
        }
    }

    @Override
    public void endFade(Project2 target) {
        fadeOrigins.clear();
        target.flushUpdates();
    }

    /** Puts the fade-ins back as the fade edit found them. */
    @Override
    public void cancelFade() {
        for (Map.Entry<StretchableEvent, Double> origin : fadeOrigins.entrySet()) {
            origin.getKey().setFadeInLength(origin.getValue());
        }
        fadeOrigins.clear();
    }

    @Override
    public void updateFade(double amount, Project2 target) {
        for (Map.Entry<StretchableEvent, Double> origin : fadeOrigins.entrySet()) {
            origin.getKey().setFadeInLength(Math.max(0.0, origin.getValue() + amount));
        }
    }

    /** The linked fade edit moves the fade-outs, where each clip meets the next. */
    @Override
    public void beginFadeLinked(Collection items, ModelObject locator, boolean linked) {
        linkedFadeOrigins.clear();
        for (StretchableEvent fade : fadesOf(items)) {
            linkedFadeOrigins.put(fade, fade.getFadeOutLength());
        }
    }

    @Override
    public void endFadeLinked() {
        linkedFadeOrigins.clear();
    }

    @Override
    public void cancelFadeLinked() {
        for (Map.Entry<StretchableEvent, Double> origin : linkedFadeOrigins.entrySet()) {
            origin.getKey().setFadeOutLength(origin.getValue());
        }
        linkedFadeOrigins.clear();
    }

    @Override
    public void updateFadeLinked(double delta) {
        for (Map.Entry<StretchableEvent, Double> origin : linkedFadeOrigins.entrySet()) {
            origin.getKey().setFadeOutLength(Math.max(0.0, origin.getValue() + delta));
        }
    }

    /** Moves the clips' ends by the delta from where they stood when the stretch began. */
    @Override
    public void onStretch(List items, double delta, ActionContext context) {
        moveDrag(items, 0.0, delta, false);
    }

    @Override
    public void onStretchEnd(List items, double delta, ActionContext context) {
        moveDrag(items, 0.0, delta, true);
    }

    @Override
    public void beginMove(Collection items) {
        lastItems = items;
        moving = true;
        beginDrag(items);
    }

    @Override
    public void endMove() {
        moving = false;
        commitDrag();
    }

    @Override
    public void cancelMove() {
        moving = false;
        cancelDrag();
    }

    @Override
    public void updateMove(double delta) {
        updateDrag(delta);
    }

    @Override
    public void adjustFadeInTime(List clips, ModelObject target, double delta, boolean linked, CurveShape view) {
        adjustFadeBy(clips, delta);
    }

    @Override
    public void setFadeInTime(List items, ModelObject target, double delta, boolean targetSide, CurveShape shape) {
        for (StretchableEvent fade : fadesOf(items)) {
            fade.setFadeInLength(Math.max(0.0, delta));
        }
    }

    @Override
    public void adjustFadeOutTime(List items, ModelObject target, double delta, boolean targetSide, CurveShape shape) {
        for (StretchableEvent fade : fadesOf(items)) {
            fade.setFadeOutLength(Math.max(0.0, fade.getFadeOutLength() + delta));
        }
    }

    @Override
    public void setFadeOutTime(List items, ModelObject target, double delta, boolean linked, CurveShape shape) {
        for (StretchableEvent fade : fadesOf(items)) {
            fade.setFadeOutLength(Math.max(0.0, delta));
        }
    }

    @Override
    public void adjustFadeInCurve(List items, ModelObject target, double delta, CurveShape shape) {
        for (StretchableEvent fade : fadesOf(items)) {
            fade.setFadeInBend(fade.getFadeInCurve() + delta);
        }
    }

    @Override
    public void setFadeInCurve(List adapters, ModelObject events, double delta, CurveShape target) {
        for (StretchableEvent fade : fadesOf(adapters)) {
            fade.setFadeInBend(delta);
        }
    }

    @Override
    public void adjustFadeOutCurve(List items, ModelObject target, double delta, boolean targetSide, CurveShape shape) {
        for (StretchableEvent fade : fadesOf(items)) {
            fade.setFadeOutBend(fade.getFadeOutCurve() + delta);
        }
    }

    @Override
    public void setFadeOutCurve(List items, ModelObject target, double delta, boolean targetSide, CurveShape shape) {
        for (StretchableEvent fade : fadesOf(items)) {
            fade.setFadeOutBend(delta);
        }
    }

    /** Each fade-in gets the length and the target's fade-in shape, where the target has one. */
    @Override
    public void setFadeInShapeAndTime(List items, ModelObject target, double delta, CurveShape shape) {
        for (StretchableEvent fade : fadesOf(items)) {
            fade.setFadeInLength(Math.max(0.0, delta));
            if (target instanceof StretchableEvent) {
                fade.setFadeInBend(((StretchableEvent) target).getFadeInCurve());
            }
        }
    }

    /** Moves the cut between the target clip and the next one by the delta. */
    @Override
    protected void adjustCrossfadeMove(List items, ModelObject target, double delta, CurveShape shape) {
        LengthedClip clip = getCanonicalClip(target);
        ModelObject next = getNextSibling(clip);
        clip.setEnd(clip.getEnd() + delta);
        if (next != null) {
            LengthedClip following = getCanonicalClip(next);
            double end = following.getEnd();
            following.setStart(following.getStart() + delta);
            following.setLengthValue(end - following.getStart());
        }
    }

    @Override
    public boolean canAutoFade(Collection adapters) {
        return !fadesOf(adapters).isEmpty();
    }

    /**
     * Each stretchable item fades in over its overlap with the clip before it (above) and out over
     * its overlap with the clip after it (below); the target flag fades the overlap-free ends out too.
     */
    @Override
    public void autoFade(Collection adapters, boolean above, boolean below, boolean target) {
        for (StretchableEvent fade : fadesOf(adapters)) {
            LengthedClip clip = fade instanceof ModelObject ? getCanonicalClip((ModelObject) fade) : null;
            if (clip == null) {
                continue;
            }
            Object previous = clip.getPrevious();
            Object next = clip.getNext();
            if (above && previous instanceof LengthedClip) {
                fade.setFadeInLength(Math.max(0.0, ((LengthedClip) previous).getEnd() - clip.getStart()));
            }
            if (below && (next instanceof LengthedClip || target)) {
                fade.setFadeOutLength(next instanceof LengthedClip ? Math.max(0.0, clip.getEnd() - ((LengthedClip) next).getStart()) : 0.0);
            }
        }
    }

    @Override
    public void resetFades(Collection adapters, boolean target, boolean amount) {
        for (StretchableEvent fade : fadesOf(adapters)) {
            if (target) {
                fade.setFadeInLength(0.0);
            }
            if (amount) {
                fade.setFadeOutLength(0.0);
            }
        }
    }

    @Override
    public void resetFadeIn(Collection adapters, ModelObject locator, CurveShape shape) {
        resetFades(adapters, true, false);
    }

    @Override
    public void resetFadeOut(Collection adapters, ModelObject locator, CurveShape shape, boolean target) {
        resetFades(adapters, false, true);
    }

    @Override
    public void resetFadeInCurve(Collection adapters, ModelObject locator, CurveShape shape) {
        for (StretchableEvent fade : fadesOf(adapters)) {
            fade.setFadeInBend(0.0);
        }
    }

    @Override
    public void resetFadeOutCurve(Collection adapters, ModelObject locator, CurveShape shape, boolean target) {
        for (StretchableEvent fade : fadesOf(adapters)) {
            fade.setFadeOutBend(0.0);
        }
    }

    /** Turns each fade-in's bend the other way. */
    @Override
    public void toggleFadeInShape(Collection adapters, ModelObject locator, CurveShape shape) {
        for (StretchableEvent fade : fadesOf(adapters)) {
            fade.setFadeInBend(-fade.getFadeInCurve());
        }
    }

    @Override
    public void toggleFadeOutShape(Collection adapters, ModelObject locator, CurveShape shape, boolean target) {
        for (StretchableEvent fade : fadesOf(adapters)) {
            fade.setFadeOutBend(-fade.getFadeOutCurve());
        }
    }

    @Override
    public PositionValue findNext(SelectionTarget target, PositionValue reference) {
        return getNextCursor(target, reference, false);
    }

    @Override
    public PositionValue findPrevious(SelectionTarget target, PositionValue reference) {
        return getPreviousCursor(target, reference, false);
    }

    /** The next clip on the same track; extending a selection goes to the next cursor and keeps it. */
    @Override
    public PositionValue findNextSibling(SelectionTarget target, PositionValue reference, boolean extending) {
        return extending ? getNextCursor(target, reference, true) : getNextCursorOnTrack(target, reference);
    }

    @Override
    public PositionValue findPreviousSibling(SelectionTarget target, PositionValue reference, boolean extending) {
        return extending ? getPreviousCursor(target, reference, true) : getPreviousCursorOnTrack(target, reference);
    }

    @Override
    public ModelObject getNextSibling(ModelObject clip) {
        Object next = getCanonicalClip(clip).getNext();
        return next instanceof ModelObject ? (ModelObject) next : null;
    }

    @Override
    public void collectRange(SelectionTarget target, PositionValue start, PositionValue end, Collection results) {
        getRangeCursor(target, start, end, results);
    }

    /** Where the clip's time really ends: at the next clip's start where one follows, else at its own end. */
    @Override
    public double getEffectiveValue(ModelObject object, ActionContext target) {
        ModelObject next = getNextSibling(object);
        return next != null ? getValueOf(next) : getValueOf(object) + getRawValueOf(object);
    }

    /** Each item's clip takes the colour. */
    @Override
    public void setColor(List items, ColorValue color) {
        for (Object item : items) {
            Clip3 clip = item instanceof ModelObject ? resolveTarget((ModelObject) item, null) : null;
            if (clip != null) {
                clip.setColor(color);
            }
        }
    }

    @Override
    public double getDuration(ModelObject obj) {
        return getRawValueOf(obj);
    }

    /** The items can move by the delta when it stays within the offset allowed and no clip starts before zero. */
    @Override
    public boolean hasRoomFor(Collection items, double delta, double maxOffset) {
        if (Math.abs(delta) > maxOffset) {
            return false;
        }
        for (LengthedClip clip : clipsOf(items)) {
            if (clip.getStart() + delta < 0.0) {
                return false;
            }
        }
        return true;
    }

    /** Scales the clips' places and lengths about the beat by the tempo factor. */
    @Override
    public void scaleEvents(Collection lineItems, double atBeat, double targetTempo, CurveShape cs) {
        scaleClips(lineItems, atBeat, targetTempo, true);
    }

    /** Scales the clips' places and lengths about the second value by the amount. */
    @Override
    public void scaleEventsRelative(Collection lineItems, double amount, double v2, CurveShape cs) {
        scaleClips(lineItems, v2, amount, true);
    }

    /** Scales about the root offset, or about the clips' end when flipped. */
    @Override
    public void stretchEvents(Collection eventList, double factor, boolean flipped, double rootOffset, double targetDuration, ActionContext cX) {
        scaleClips(eventList, flipped ? getValueOfList(eventList) + spanOf(eventList) : rootOffset, factor, true);
    }

    /** Moves the clips by the offset, by the snapped one where the context snaps. */
    @Override
    public void moveEventsByTime(Collection selection, double offset, double snappedOffset, StretchAnchorMode2 orientation, ActionContext cX) {
        move(selection, cX.isSnappingEnabled() ? snappedOffset : offset);
    }

    /** Moves the edge the orientation names (the end for relative-to-end, else the start) by the offset. */
    @Override
    public void shiftEvents(Collection selection, double offset, double snappedTarget, StretchAnchorMode2 orientation, ActionContext cX) {
        double by = cX.isSnappingEnabled() ? snappedTarget : offset;
        for (LengthedClip clip : clipsOf(selection)) {
            if (orientation == StretchAnchorMode2.RELATIVE_TO_END) {
                clip.setLengthValue(clip.getLength() + by);
            } else {
                double end = clip.getEnd();
                clip.setStart(clip.getStart() + by);
                clip.setLengthValue(end - clip.getStart());
            }
        }
    }

    /** Drags snap while there is a step to round to. */
    @Override
    public boolean isSnapEnabled() {
        return step > 0.0;
    }

    @Override
    public boolean canEditEvents(Collection clips, ActionContext cX) {
        return isEditable(clips);
    }

    /** The point's time from the start of the clip it lies in. */
    @Override
    protected double getFadeOffset(Breakpoint3 breakpoint) {
        Object clip = breakpoint.getAncestor(LengthedClip.class);
        return clip instanceof LengthedClip ? breakpoint.getTime() - ((LengthedClip) clip).getStart() : breakpoint.getTime();
    }

    /** Cuts each clip at the grid lines of the resolution and subdivision that fall inside it. */
    @Override
    public void sliceInPlace(Collection clips, GridResolution gridSize, QuantizeSubdivision subdivision, ActionContext cX) {
        int length = subdivision.getLength();
        double gridStep = gridSize.getDivisions() > 0 ? 4.0 / gridSize.getDivisions() * (length > 1 ? (length - 1.0) / length : 1.0) : 0.0;
        if (gridStep <= 0.0) {
            return;
        }
        for (LengthedClip clip : clipsOf(clips)) {
            List<LengthedClip> one = java.util.Collections.singletonList(clip);
            for (double time = clip.getEnd() - gridStep; time > clip.getStart(); time -= gridStep) {
                splitAt(one, clip, Math.floor(time / gridStep) * gridStep, null);
            }
        }
    }

    @Override
    public LaneEvent asClip(ModelObject arg) {
        return (LaneEvent) arg;
    }

    @Override
    public ActionContext createActionContext(Collection<AbstractTakeLane> clipSlots, Project2 project, String transactionName) {
        return createContext(clipSlots, project, transactionName);
    }

    @Override
    public boolean canAdjustBoundary() {
        return supportsClipBoundary();
    }

    /** Gain is clip envelope, as fades are: adjustable where the behaviour has fades. */
    @Override
    public boolean canAdjustGain() {
        return this instanceof NotifyEvent && ((NotifyEvent) this).hasFades();
    }

    @Override
    public boolean canStepGain() {
        return canAdjustGain();
    }

    @Override
    public boolean canShift() {
        return isMovable(lastItems);
    }

    @Override
    public boolean canSlide() {
        return isMovable(lastItems);
    }

    @Override
    public boolean canSlice() {
        return this instanceof NotifyEvent && ((NotifyEvent) this).supportsSliceInPlace();
    }

    @Override
    public boolean canResize() {
        return isResizable();
    }

    /** Multiplies the gain of each item that has one by the factor of the decibel step. */
    private static void stepGain(Collection items, double db) {
        for (Object item : items) {
            if (item instanceof CompRegionClip) {
                CompRegionClip clip = (CompRegionClip) item;
                clip.setGain(clip.getGain() * MathUtil.dbToGain(db));
            }
        }
    }

    @Override
    public void increaseGain1Db(Collection<AbstractTakeLane> tracks, AbstractChainedDevice rightmostClipSlot) {
        stepGain(tracks, 1.0);
    }

    @Override
    public void increaseGain6Db(Collection<AbstractTakeLane> tracks, AbstractChainedDevice rightmostClipSlot) {
        stepGain(tracks, 6.0);
    }

    @Override
    public void decreaseGain1Db(Collection<AbstractTakeLane> tracks, AbstractChainedDevice rightmostClipSlot) {
        stepGain(tracks, -1.0);
    }

    @Override
    public void decreaseGain6Db(Collection<AbstractTakeLane> tracks, AbstractChainedDevice rightmostClipSlot) {
        stepGain(tracks, -6.0);
    }

    /** Moves each lane's boundary by the delta. */
    @Override
    public void slide(Collection<AbstractTakeLane> tracks, double deltaY, AbstractChainedDevice rightmostClipSlot) {
        for (AbstractTakeLane track : tracks) {
            track.setBoundary(track.getBoundary() + deltaY);
        }
    }

    @Override
    public void adjustGain(Collection<AbstractTakeLane> tracks, double ratio, CurveShape subJunction) {
        for (Object item : tracks) {
            if (item instanceof CompRegionClip) {
                CompRegionClip clip = (CompRegionClip) item;
                clip.setGain(clip.getGain() * ratio);
            }
        }
    }

    @Override
    public void applyGain(Collection<AbstractTakeLane> eventClips, double newGain, CurveShape subJunction) {
        for (Object item : eventClips) {
            if (item instanceof CompRegionClip) {
                ((CompRegionClip) item).setGain(newGain);
            }
        }
    }
}
