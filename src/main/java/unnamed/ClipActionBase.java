package unnamed;

import com.drarovan.ramona.core.StateWriter;


import com.drarovan.ramona.core.ModelObject;
import java.util.Collection;
import java.util.List;

public abstract class ClipActionBase extends AbstractSelectionBehavior {
    public abstract PluginSlot createPluginSlot(AbstractChainedDevice device);

    public abstract boolean isUndoable();

    public abstract boolean isRepeatable();

    public abstract ItemInfo getItemInfo(ModelObject item, SelectionTarget selection);

    public abstract boolean accepts(SelectionTarget selection);

    public abstract ItemAdapter getItemAdapter(ModelObject item, SelectionTarget selection);

    public abstract void apply(List items, AbstractChainedDevice device);

    public abstract void preview(List items, AbstractChainedDevice device);

    public abstract void applySelection(List items, SelectionTarget selection);

    /** Where the item inserts: the insertion point it adapts to, if any. */
    public InsertionPoint2 findInsertionPoint(ModelObject item, SelectionTarget selection, boolean snap) {
        return (InsertionPoint2) item.getAdapter(InsertionPoint2.class);
    }

    public abstract String getToggleMuteName(Collection items);

    public abstract boolean hasItems(Collection items, ActionContext context);

    public abstract boolean isActive();

    public abstract ResourceHandle createResourceHandle(SelectionTarget selection, Project2 project);

    public abstract boolean canDropOn(SelectionTarget selection, ModelObject target);

    public abstract Clip3 resolveTarget(ModelObject selectedObject, SelectionTarget selection);

    public abstract Project2 findOwner(ModelObject clip);

    public abstract boolean supportsMultiEdit();

    public abstract boolean allowsGroup(Collection adapters);

    public abstract void applyToGroup(List adapters, AbstractChainedDevice device);

    /** The project the value lies in: a collection's first item's, or the item's own. */
    public Project2 getOwnerProject(Object value) {
        if (value instanceof Collection) {
            final Collection items = (Collection) value;
            return items.isEmpty() ? null : getOwnerProject(items.iterator().next());
        }
        return value instanceof ModelObject ? findOwner((ModelObject) value) : null;
    }

    public abstract boolean canApply(Collection clips);

    /** The items can be applied in the selection when they can be applied and it is accepted. */
    public boolean canApply(Collection clips, SelectionTarget selection) {
        return canApply(clips) && accepts(selection);
    }

    /** Items can be edited when there are some and each lies in a project. */
    public boolean isEditable(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        for (final Object item : collection) {
            if (getOwnerProject(item) == null) {
                return false;
            }
        }
        return true;
    }

    public abstract void adjustEdge(CurveShape feedback, List eventAdapters, double delta);

    /** Moves the end edge of each item's clip by the value. */
    public void applyEdge(CurveShape curveShape, List list, double value) {
        for (final Object item : list) {
            final LengthedClip clip = item instanceof ModelObject ? getCanonicalClip((ModelObject) item) : null;
            if (clip != null) {
                clip.setLengthValue(clip.getLength() + value);
            }
        }
    }

    public abstract void stretchEvents(Collection clips, ActionContext target);

    /** Stretching is a resize: allowed where the action resizes. */
    public boolean isStretchAllowed() {
        return canResize();
    }

    public boolean canStretch(Collection collection) {
        return isStretchAllowed() && isEditable(collection);
    }

    public abstract void applyDelta(Collection eventAdapters, ActionContext target);

    public abstract void scaleEvents(Collection items, ActionContext target);

    public abstract void adjustFadeBy(Collection items, double amount);

    public abstract void beginFade(Collection items, ModelObject locator, Project2 target);

    public abstract void endFade(Project2 target);

    public abstract void cancelFade();

    public abstract void updateFade(double amount, Project2 target);

    public abstract void beginFadeLinked(Collection items, ModelObject locator, boolean linked);

    public abstract void endFadeLinked();

    public abstract void cancelFadeLinked();

    public abstract void updateFadeLinked(double delta);

    /** The items named as the undo labels show them: their event type, singular or plural. */
    public String describeItems(Collection collection) {
        return EventListUtils.eventTypeName(collection);
    }

    public abstract void onStretch(List items, double delta, ActionContext context);

    public abstract void onStretchEnd(List items, double delta, ActionContext context);

    public abstract void beginMove(Collection items);

    public abstract void endMove();

    public abstract void cancelMove();

    public abstract void updateMove(double delta);

    public abstract void adjustFadeInTime(List clips, ModelObject target, double delta, boolean linked, CurveShape view);

    public abstract void setFadeInTime(List items, ModelObject target, double delta, boolean targetSide, CurveShape shape);

    public abstract void adjustFadeOutTime(List items, ModelObject target, double delta, boolean targetSide, CurveShape shape);

    public abstract void setFadeOutTime(List items, ModelObject target, double delta, boolean linked, CurveShape shape);

    public abstract void adjustFadeInCurve(List items, ModelObject target, double delta, CurveShape shape);

    public abstract void setFadeInCurve(List adapters, ModelObject events, double delta, CurveShape target);

    public abstract void adjustFadeOutCurve(List items, ModelObject target, double delta, boolean targetSide, CurveShape shape);

    public abstract void setFadeOutCurve(List items, ModelObject target, double delta, boolean targetSide, CurveShape shape);

    public abstract void setFadeInShapeAndTime(List items, ModelObject target, double delta, CurveShape shape);

    protected abstract void adjustCrossfadeMove(List items, ModelObject target, double delta, CurveShape shape);

    public abstract boolean canAutoFade(Collection adapters);

    public abstract void autoFade(Collection adapters, boolean above, boolean below, boolean target);

    public abstract void resetFades(Collection adapters, boolean target, boolean amount);

    public abstract void resetFadeIn(Collection adapters, ModelObject locator, CurveShape shape);

    public abstract void resetFadeOut(Collection adapters, ModelObject locator, CurveShape shape, boolean target);

    public abstract void resetFadeInCurve(Collection adapters, ModelObject locator, CurveShape shape);

    public abstract void resetFadeOutCurve(Collection adapters, ModelObject locator, CurveShape shape, boolean target);

    public abstract void toggleFadeInShape(Collection adapters, ModelObject locator, CurveShape shape);

    public abstract void toggleFadeOutShape(Collection adapters, ModelObject locator, CurveShape shape, boolean target);

    public abstract PositionValue findNext(SelectionTarget target, PositionValue reference);

    public abstract PositionValue findPrevious(SelectionTarget target, PositionValue reference);

    public abstract PositionValue findNextSibling(SelectionTarget target, PositionValue reference, boolean extending);

    public abstract PositionValue findPreviousSibling(SelectionTarget target, PositionValue reference, boolean extending);

    public abstract ModelObject getNextSibling(ModelObject clip);

    public abstract void collectRange(SelectionTarget target, PositionValue start, PositionValue end, Collection results);

    public abstract double getEffectiveValue(ModelObject object, ActionContext target);

    public abstract void setColor(List items, ColorValue color);

    public abstract double getDuration(ModelObject obj);

    public abstract boolean hasRoomFor(Collection items, double delta, double maxOffset);

    public abstract void scaleEvents(Collection lineItems, double atBeat, double targetTempo, CurveShape cs);

    public abstract void scaleEventsRelative(Collection lineItems, double amount, double v2, CurveShape cs);

    public abstract void stretchEvents(Collection eventList, double factor, boolean flipped, double rootOffset, double targetDuration, ActionContext cX);

    public abstract void moveEventsByTime(Collection selection, double offset, double snappedOffset, StretchAnchorMode2 orientation, ActionContext cX);

    public abstract void shiftEvents(Collection selection, double offset, double snappedTarget, StretchAnchorMode2 orientation, ActionContext cX);

    public abstract boolean isSnapEnabled();

    public abstract boolean canEditEvents(Collection clips, ActionContext cX);

    protected abstract double getFadeOffset(Breakpoint3 breakpoint5_LFO_Hold);

    public abstract void sliceInPlace(Collection clips, GridResolution gridSize, QuantizeSubdivision subdivision, ActionContext cX);

    public abstract LaneEvent asClip(ModelObject arg);

    /** A new action context of the transaction's name, working on clips. */
    public ActionContext createActionContext(Collection<AbstractTakeLane> clipSlots, Project2 project, String transactionName) {
        return project.newAction(transactionName).withClipContext();
    }

    /** A handler applying selection changes to the channel data the target adapts to. */
    public SelectionHandler createSelectionHandler(SelectionTarget target, Project2 targetFWrapped) {
        return new SelectionHandler(target.getAdapter(ChannelData.class));
    }

    /** The edit action the action hands clip edits to; none until set. */
    private AbstractClipEditAction clipEditAction;

    public AbstractClipEditAction getClipEditAction() {
        return clipEditAction;
    }

    public void setClipEditAction(final AbstractClipEditAction clipEditAction) {
        this.clipEditAction = clipEditAction;
    }

    /** The edits an action offers; it offers none until they are set. */
    public enum ClipEdit { ADJUST_BOUNDARY, ADJUST_GAIN, SHIFT, STEP_GAIN, SLIDE, SLICE, RESIZE }

    private final java.util.Set<ClipEdit> clipEdits = java.util.EnumSet.noneOf(ClipEdit.class);

    public void setOffered(final ClipEdit clipEdit, final boolean offered) {
        if (offered) {
            clipEdits.add(clipEdit);
        } else {
            clipEdits.remove(clipEdit);
        }
    }

    public boolean canAdjustBoundary() {
        return clipEdits.contains(ClipEdit.ADJUST_BOUNDARY);
    }

    public boolean canAdjustGain() {
        return clipEdits.contains(ClipEdit.ADJUST_GAIN);
    }

    public boolean canShift() {
        return clipEdits.contains(ClipEdit.SHIFT);
    }

    /** Moves the items by the delta as one move. */
    public void shift(Collection<AbstractTakeLane> tracks, double deltaResum, AbstractChainedDevice rightmostClipSlot) {
        beginMove(tracks);
        updateMove(deltaResum);
        endMove();
    }

    public boolean canStepGain() {
        return clipEdits.contains(ClipEdit.STEP_GAIN);
    }

    /** Gain steps up where the action steps gain and the selection is valid. */
    public boolean canIncreaseGain(Collection<AbstractTakeLane> tracks, AbstractChainedDevice rightmostClipSlot) {
        return canStepGain() && isSelectionValid(tracks);
    }

    public boolean canDecreaseGain(Collection<AbstractTakeLane> tracks, AbstractChainedDevice rightmostClipSlot) {
        return canStepGain() && isSelectionValid(tracks);
    }

    public void increaseGain1Db(Collection<AbstractTakeLane> tracks, AbstractChainedDevice rightmostClipSlot) {
        scaleGain(tracks, MathUtil.dbToGain(1.0));
    }

    public void increaseGain6Db(Collection<AbstractTakeLane> tracks, AbstractChainedDevice rightmostClipSlot) {
        scaleGain(tracks, MathUtil.dbToGain(6.0));
    }

    public void decreaseGain1Db(Collection<AbstractTakeLane> tracks, AbstractChainedDevice rightmostClipSlot) {
        scaleGain(tracks, MathUtil.dbToGain(-1.0));
    }

    public void decreaseGain6Db(Collection<AbstractTakeLane> tracks, AbstractChainedDevice rightmostClipSlot) {
        scaleGain(tracks, MathUtil.dbToGain(-6.0));
    }

    /** Multiplies the gain of each item that carries one by the ratio. */
    private void scaleGain(final Collection<AbstractTakeLane> tracks, final double ratio) {
        for (final AbstractTakeLane track : tracks) {
            if (track instanceof CompRegionClip clip) {
                clip.setGain(clip.getGain() * ratio);
            }
        }
    }

    /** A nudge slides the items by a step of 1/64. */
    private static final double NUDGE_STEP = 0.015625;

    public void nudgeLeft(Collection<AbstractTakeLane> tracks, AbstractChainedDevice rightmostClipSlot) {
        slide(tracks, -NUDGE_STEP, rightmostClipSlot);
    }

    public void nudgeRight(Collection<AbstractTakeLane> tracks, AbstractChainedDevice rightmostClipSlot) {
        slide(tracks, NUDGE_STEP, rightmostClipSlot);
    }

    /** Items nudge where the action slides and the selection is valid. */
    public boolean canNudgeLeft(Collection<AbstractTakeLane> tracks, AbstractChainedDevice rightmostClipSlot) {
        return canSlide() && isSelectionValid(tracks);
    }

    public boolean canNudgeRight(Collection<AbstractTakeLane> tracks, AbstractChainedDevice rightmostClipSlot) {
        return canSlide() && isSelectionValid(tracks);
    }

    /** Slides the items by the delta: a shift of them. */
    public void slide(Collection<AbstractTakeLane> tracks, double deltaY, AbstractChainedDevice rightmostClipSlot) {
        shift(tracks, deltaY, rightmostClipSlot);
    }

    public boolean canSlide() {
        return clipEdits.contains(ClipEdit.SLIDE);
    }

    /** A selection is valid when its items can be edited. */
    public boolean isSelectionValid(Collection<AbstractTakeLane> eventClips) {
        return isEditable(eventClips);
    }

    public boolean canSlice() {
        return clipEdits.contains(ClipEdit.SLICE);
    }

    /** Scales the items' gain by the ratio, then refreshes the shape. */
    public void adjustGain(Collection<AbstractTakeLane> tracks, double ratio, CurveShape subJunction) {
        scaleGain(tracks, ratio);
        subJunction.refresh();
    }

    /** Sets the gain of each item that carries one, then refreshes the shape. */
    public void applyGain(Collection<AbstractTakeLane> eventClips, double newGain, CurveShape subJunction) {
        for (final AbstractTakeLane eventClip : eventClips) {
            if (eventClip instanceof CompRegionClip clip) {
                clip.setGain(newGain);
            }
        }
        subJunction.refresh();
    }

    /** The action's id: its class name in lower case with underscores, without an "Action" ending. */
    public String getId() {
        final String name = getClass().getSimpleName().replaceAll("Action$", "");
        return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(java.util.Locale.ROOT);
    }

    /** The state ids the action writes its state under (0 for none until set). */
    private int stateId;
    private int alternateStateId;

    protected void setStateIds(final int stateId, final int alternateStateId) {
        this.stateId = stateId;
        this.alternateStateId = alternateStateId;
    }

    protected int getAlternateStateId() {
        return alternateStateId;
    }

    protected int getStateId() {
        return stateId;
    }

    public boolean canResize() {
        return clipEdits.contains(ClipEdit.RESIZE);
    }

    /** The clip the object stands for: itself when it is one, else its closest clip ancestor. */
    public LengthedClip getCanonicalClip(ModelObject modelObject) {
        return modelObject instanceof LengthedClip ? (LengthedClip) modelObject : modelObject.findAncestor(LengthedClip.class);
    }

    /** A change concerns the action when it is a change of an item that stands for a clip. */
    @Override
    public boolean matchesChange(ModelChange modelChange, ModelObject modelObject) {
        return modelObject != null && getCanonicalClip(modelObject) != null;
    }
}
