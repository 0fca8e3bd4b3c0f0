/*
 * Gives clip tools a shared base for editing events that sit in lanes under a project: removing,
 * moving, resizing, re-timing, quantizing, shaping fade lengths and curves, stepping between
 * neighbours and writing tool state. Most group edits find the owning project from the items, open
 * an undoable PendingAction or project task under a label, change each event that expand yields,
 * and then close the action. Interactive edits share the fields events, anchor, amount,
 * transaction, initialValues and pendingAction. A begin call captures each event's current value,
 * update calls apply captured value plus the latest amount, and the end or cancel call closes the
 * action and clears the fields. The drag helpers near the end keep a drag origin, step and scale
 * and turn pointer positions into offsets that they feed to those same edits.
 */
package unnamed;

import com.drarovan.ramona.core.DelayedRunner;
import com.drarovan.ramona.core.HierarchyNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;
import com.drarovan.ramona.core.ReferenceChecker;
import com.drarovan.ramona.core.StateWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractClipFadeTool extends AbstractClipAction {

    /**
     * Items handed to the last beginFade or beginFadeLinked, read again by the update, end and
     * cancel calls and set back to null when the edit ends or is cancelled.
     */
    private Collection events;
    /**
     * Locator given at the start of a fade edit; it is forwarded unchanged to the apply and commit
     * helpers and cleared with the other edit fields.
     */
    private ModelObject anchor;
    /**
     * Latest amount from updateFade or updateFadeLinked. endFade and endFadeLinked pass it to the
     * commit helpers on their time-stretch or legacy paths, and every end or cancel resets it to
     * zero.
     */
    private double amount;
    /**
     * Flag stored by beginFadeLinked and passed to every linked helper until the linked edit ends
     * or is cancelled.
     */
    private boolean linked;
    /**
     * Project owning the items of the current interactive edit; its updates are flushed when the
     * edit ends, and it is null between edits, which refresh checks before flushing.
     */
    private Project2 transaction;
    /**
     * Maps each expanded event to the value captured when an edit began. The apply helpers add the
     * amount to these captured values rather than to the live ones, so repeated updates with
     * growing amounts never pile up.
     */
    private Map initialValues;
    /**
     * Undoable action of the open fade, linked fade or move edit. beginFade, beginFadeLinked and
     * beginMove assert it is null, so one edit must be ended or cancelled before the next begins.
     */
    private PendingAction pendingAction;
    /**
     * Converts stored fade curve values to and from the range that curve edits add their deltas
     * to; applyFadeInCurve and applyFadeOutCurve clamp in that range before converting back.
     */
    private final ValueMapping fadeCurve = ValueMapping.create(0.0, 2.0, 1.0, CurveType.CUBE_ROOT, CurveType.CUBE_ROOT,
            CurveFlag.DECIBEL, ValueFormat.CENTER);

    /**
     * Unavailable clips never accept a drop. Otherwise the selection's observer decides for the
     * selection's object type, and with no observer the drop is allowed.
     */
    @Override
    public boolean canDropOn(final SelectionTarget selection, final ModelObject target) {
        final LaneEvent clip = asClip(target);
        assert AssertUtil.require(clip != null);
        if (!clip.isAvailable()) {
            return false;
        }
        final ClipObserver observer = selection.getObserver();
        if (observer != null) {
            final String type = selection.getObjectType();
            assert AssertUtil.require(type != null);
            // The assert above only runs with assertions enabled; this check keeps a null type
            // away from accepts in normal runs, and such a drop falls through to being allowed.
            if (type != null) {
                return observer.accepts(clip, type);
            }
        }
        return true;
    }

    /**
     * A Clip3 passed in is its own target; any other object is cast to a lane event and that
     * event's clip is returned, so an object that is not a lane event fails the cast.
     */
    @Override
    public Clip3 resolveTarget(final ModelObject selectedObject, final SelectionTarget selection) {
        if (selectedObject instanceof Clip3) {
            return (Clip3) selectedObject;
        }
        return asClip(selectedObject).getClip();
    }

    /**
     * The owner is the nearest Project2 ancestor of the event, or null when there is none; most
     * edits below do nothing when this is null.
     */
    @Override
    public Project2 findOwner(final ModelObject clip) {
        return (Project2) asClip(clip).findAncestor(Project2.class);
    }

    @Override
    public double getValueOf(final ModelObject object) {
        return asClip(object).getStartTime();
    }

    @Override
    public double getRawValueOf(final ModelObject object) {
        return asClip(object).getLength();
    }

    /**
     * Unchecked cast: every object this tool is handed must be a LaneEvent, or a
     * ClassCastException is thrown at the first use.
     */
    public LaneEvent asClip(final ModelObject object) {
        return (LaneEvent) object;
    }

    public double getStartTime(final ModelObject object) {
        return asClip(object).getStartTime();
    }

    /**
     * Override point that turns a lane event into the object that navigation and range collection
     * return; the base returns the event itself and ignores the anchor.
     */
    public ModelObject resolveItem(final LaneEvent item, final ModelObject anchor) {
        return (ModelObject) item;
    }

    /**
     * Override point that widens a selection before it is edited; the base returns the same
     * collection, so edits act on exactly the given items.
     */
    public Collection expand(final Collection events) {
        return events;
    }

    @Override
    public boolean supportsMultiEdit() {
        return true;
    }

    @Override
    public boolean allowsGroup(final Collection adapters) {
        return true;
    }

    /**
     * Removes the items from their lanes inside a project task labelled as a start adjustment.
     * runTask receives the label, an ownership check over the original list and the removal of the
     * expanded list; nothing runs when the items have no owner.
     */
    @Override
    public void applyToGroup(final List adapters, final AbstractChainedDevice device) {
        final List expanded = expandSelection(adapters);
        final Project2 owner = getOwnerProject(expanded);
        if (owner != null) {
            owner.runTask(getActionName(adapters, EditKind.ADJUST_START),
                () -> allOwnedBy(owner, adapters), () -> removeFromParents(owner, expanded));
        }
    }

    /**
     * Removes every expanded item from its lane through removeFrom.
     */
    protected void removeFromParents(final Project2 owner, final Collection items) {
        final Collection expanded = expand(items);
        for (final LaneEvent item : (Collection<LaneEvent>) expanded) {
            final AbstractEventLane lane = item.getLane();
            assert AssertUtil.require(lane != null);
            assert AssertUtil.require(lane.getEvents().contains(item));
            // Only events still listed in their lane are detached, so an item already removed or
            // without a lane is skipped instead of failing; the asserts above report those cases
            // when assertions are on.
            if (lane != null && lane.getEvents().contains(item)) {
                removeFrom(item, lane);
            }
        }
    }

    /**
     * Override point for removing one event; the base detaches it with the flag true, while the
     * move and resize helpers detach with false and reattach afterwards.
     */
    protected void removeFrom(final LaneEvent item, final AbstractEventLane lane) {
        lane.detachEvent(item, true);
    }

    protected List expandSelection(final List items) {
        return items;
    }

    /**
     * Returns false as soon as one expanded item has a different Project2 ancestor than the owner;
     * an empty collection gives true.
     */
    protected boolean allOwnedBy(final Project2 owner, final Collection items) {
        final Collection expanded = expand(items);
        for (final LaneEvent item : (Collection<LaneEvent>) expanded) {
            if (item.findAncestor(Project2.class) != owner) {
                return false;
            }
        }
        return true;
    }

    /**
     * Both the editability check and the group check must pass; the base allowsGroup accepts any
     * group.
     */
    @Override
    public boolean canApply(final Collection clips) {
        return isEditable(clips) && allowsGroup(clips);
    }

    /**
     * Moves the end edges through applyEdge inside a project task labelled as an end adjustment,
     * guarded by the ownership check; without an owner nothing happens.
     */
    @Override
    public void adjustEdge(final CurveShape feedback, final List eventAdapters, final double delta) {
        final Project2 owner = getOwnerProject(eventAdapters);
        if (owner != null) {
            // Session.beginBatch is called before the task is handed to the owner, so the task's
            // changes fall into that batch.
            Session.beginBatch();
            owner.runTask(getActionName(eventAdapters, EditKind.ADJUST_END),
                () -> allOwnedBy(owner, eventAdapters),
                () -> {
                    applyEdge(feedback, eventAdapters, delta);
                });
        }
    }

    /**
     * Rescales the clips using the project's grid config. Nothing happens without an owner,
     * without a target context, or when both extents are zero or less; otherwise EventScaler works
     * inside a StretchAction, and end is only called when begin succeeded.
     */
    @Override
    public void stretchEvents(final Collection clips, final ActionContext target) {
        assert AssertUtil.require(isStretchAllowed());
        assert AssertUtil.require(canStretch(clips));
        final Project2 owner = getOwnerProject(clips);
        if (owner != null) {
            final GridConfig config = owner.getTimeline().getGridConfig();

            final double left = config.getLeftExtent();
            final double right = config.getRightExtent();
            if (target != null && (left > 0.0 || right > 0.0)) {
                final PendingAction action = new StretchAction(this, owner, clips);
                if (action.begin(owner, getQuantizeName(clips))) {
                    // The target's grid is configured from the project's division, offset, snap
                    // setting and mode before it is handed to the scaler, so scaling follows the
                    // project grid.
                    final ResolvedGrid grid = target.getGrid().configure(config.getDivision(), config.getOffset(),
                            config.isSnap(), config.getMode());
                    final ScaleTarget targetAdapter = new ScaleTarget(this);
                    EventScaler.scale(clips, targetAdapter, left, right, config.isRelative(), grid);
                    action.end();
                }
            }
        }
    }

    /**
     * Gives the lane a range from the item's start and length; the context is not consulted.
     */
    protected void applyStretch(final LaneEvent item, final AbstractEventLane lane, final Context context) {
        final double length = item.getLength();
        lane.setRange(item.getStartTime(), length);
    }

    /**
     * Under a NudgeAction labelled by getLegatoName, stretches each event to reach the next one;
     * without an owner, or when begin refuses, nothing changes.
     */
    @Override
    public void applyDelta(final Collection eventAdapters, final ActionContext target) {
        final Project2 owner = getOwnerProject(eventAdapters);
        if (owner != null) {
            final PendingAction action = new NudgeAction(this, owner, eventAdapters);
            if (action.begin(owner, getLegatoName(eventAdapters))) {
                nudgeEvents(owner, eventAdapters, target);
                action.end();
            }
        }
    }

    protected void nudgeEvents(final Project2 project, final Collection adapters, final ActionContext target) {
        final Collection expanded = expand(adapters);
        for (final LaneEvent item : (Collection<LaneEvent>) expanded) {
            // Searching from start plus EPSILON skips the event itself, so the event found starts
            // strictly later. An event at 4.0 whose neighbour starts at 6.5 is resized to 2.5, and
            // an event with nothing after it stays as it is.
            final LaneEvent next = item.getLane().findEventAtOrAfter(item.getStartTime() + MathUtil.EPSILON);
            if (next != null) {
                item.resize(next.getStartTime() - item.getStartTime(), true, null, item.getStartTime(), 0);
            }
        }
    }

    /**
     * Gives each item a grid-based length inside a ScaleAction labelled by getFixedLengthName;
     * without an owner or an opened action nothing changes.
     */
    @Override
    public void scaleEvents(final Collection items, final ActionContext target) {
        final Project2 owner = getOwnerProject(items);
        if (owner != null) {
            final PendingAction action = new ScaleAction(this, owner, items);
            if (action.begin(owner, getFixedLengthName(items))) {
                applyScaleAll(owner, items, target);
                action.end();
            }
        }
    }

    /**
     * Works in two passes. The first detaches each clip, sets its length from the grid position of
     * its start and records that start per lane. The second sets each recorded clip's length again
     * from the recorded start and reattaches it, so every clip is out of its lane while the
     * lengths change.
     */
    private void applyScaleAll(final Project2 project, final Collection items, final ActionContext context) {
        final Collection expanded = expand(items);
        final TimeMap timeMap = project.getTimeline().getTimeMap();
        final TimeGrid grid = context.getGrid();
        // Duplicates in items are skipped through this set, so each clip is detached and recorded
        // once.
        final Set modified = new HashSet(items.size());
        final Map modifiedPositions = new HashMap(expanded.size());
        for (final ModelObject itemObject : (Collection<ModelObject>) items) {
            final LengthedClip clip = (LengthedClip) asClip(itemObject);
            if (modified.contains(clip)) {
                continue;
            }
            // The value passed to setLengthValue is the start time resolved by the grid through
            // the project's time map; the second pass repeats the same resolution from the
            // recorded start.
            final double gridPosition = grid.resolve(timeMap, getStartTime(itemObject));
            final ParentLane parentLane = (ParentLane) clip.getLane();
            parentLane.detachEvent(clip, false);
            clip.setLengthValue(gridPosition);
            final Map positions;
            // Start positions are grouped by the lane each clip came from, so the second pass
            // reattaches each clip to that same lane.
            if (modifiedPositions.containsKey(parentLane)) {
                positions = (Map) modifiedPositions.get(parentLane);
            } else {
                positions = new HashMap(8);
                modifiedPositions.put(parentLane, positions);
            }
            positions.put(clip, getStartTime(itemObject));
            modified.add(clip);
        }
        for (final Map.Entry entry : (Set<Map.Entry>) modifiedPositions.entrySet()) {
            final AbstractEventLane lane = (AbstractEventLane) entry.getKey();
            final Map clipMap = (Map) entry.getValue();
            for (final Map.Entry clipEntry : (Set<Map.Entry>) clipMap.entrySet()) {
                final LengthedClip clip = (LengthedClip) clipEntry.getKey();
                clip.setLengthValue(grid.resolve(timeMap, (double) clipEntry.getValue()));
                lane.attachEvent(clip);
            }
        }
    }

    /**
     * Stops at the first item owned by another project after calling reject on the validator;
     * otherwise it feeds each item's lane maximum fade overlap to the validator, one check per
     * item.
     */
    protected void checkOwners(final MoveValidator validator, final Project2 owner, final Collection items) {
        final Collection expanded = expand(items);
        for (final LaneEvent item : (Collection<LaneEvent>) expanded) {
            if (owner != item.findAncestor(Project2.class)) {
                validator.reject();
                return;
            }
            validator.check(item.getLane().getMaxFadeOverlap());
        }
    }

    /**
     * A zero amount or items without an owner do nothing. Pending updates are flushed first, then
     * a deferred task labelled as a move shifts the items within their lanes, guarded by the
     * same-owner check.
     */
    @Override
    public void adjustFadeBy(final Collection items, final double amount) {
        if (amount == 0.0) {
            return;
        }
        final Project2 owner = getOwnerProject(items);
        if (owner == null) {
            return;
        }
        owner.flushUpdates();
        owner.runDeferredTask(getActionName(items, EditKind.MOVE),
            () -> allInSameOwner(owner, items), () -> applyToChains(items, amount), owner,
            new DelayedRunner(this, 2000));
    }

    /**
     * Groups the items by lane and drops duplicates, so each lane gets one shiftEvents call with
     * all of its events; three selected events on two lanes give two calls.
     */
    protected void applyToChains(final Collection items, final double amount) {
        final Map map = new HashMap();
        for (final ModelObject itemObject : (Collection<ModelObject>) items) {
            final LaneEvent item = asClip(itemObject);
            final AbstractEventLane lane = item.getLane();
            final List list;
            if (map.containsKey(lane)) {
                list = (List) map.get(lane);
            } else {
                list = new ArrayList();
                map.put(lane, list);
            }
            // A selection that names the same event twice would otherwise shift it twice in one
            // call.
            if (!list.contains(item)) {
                list.add(item);
            }
        }
        for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            final AbstractEventLane lane = (AbstractEventLane) entry.getKey();
            final List eventList = (List) entry.getValue();
            lane.shiftEvents(eventList, amount);
        }
    }

    /**
     * Same test as allOwnedBy: false on the first expanded item whose Project2 ancestor differs,
     * true for an empty collection.
     */
    protected boolean allInSameOwner(final Project2 owner, final Collection items) {
        final Collection expanded = expand(items);
        for (final LaneEvent item : (Collection<LaneEvent>) expanded) {
            if (owner != item.findAncestor(Project2.class)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Override point for limiting a new length; the base returns the value unchanged, so no limit
     * applies. Every caller shown passes 0 as clipping.
     */
    protected double clampValue(final ModelObject item, final double value, final int clipping) {
        assert AssertUtil.requireState(item != null);
        return value;
    }

    /**
     * Override point for limiting a new start on the linked path; the base returns the value
     * unchanged.
     */
    protected double clampChecked(final ModelObject item, final double value, final int clipping) {
        assert AssertUtil.require(item != null);
        return value;
    }

    /**
     * Smallest gap allowed for a clip; the base gives MathUtil.EPSILON.
     */
    protected double getMinGap(final LaneEvent clip) {
        return MathUtil.EPSILON;
    }

    /**
     * An event counts as chained when it has a lane; only chained events are detached before and
     * reattached after a change.
     */
    protected boolean hasChain(final LaneEvent item) {
        return item.getLane() != null;
    }

    /**
     * Needs captureInitial to have filled initialValues. Each event gets its captured value plus
     * the amount, so an update of 3 after one of 2 gives captured plus 3, not plus 5, and an
     * amount of 0 restores the captured values, which is how cancelMove undoes a move.
     */
    protected void applyDeltaToInitial(final double amount) {
        for (final Map.Entry entry : (Set<Map.Entry>) initialValues.entrySet()) {
            final LaneEvent item = (LaneEvent) entry.getKey();
            final AbstractEventLane lane = item.getLane();
            final double value = (double) entry.getValue();
            final double newValue = clampValue((ModelObject) item, value + amount, 0);
            final boolean hasChain = hasChain(item);
            // Chained events leave their lane while the value changes and return to it afterwards,
            // as in the other apply helpers.
            if (hasChain) {
                lane.detachEvent(item, false);
            }
            item.setValue(MathUtil.toPrecision(newValue));
            if (hasChain) {
                lane.attachEvent(item);
            }
        }
    }

    /**
     * Replaces initialValues with a new map from each item to source.get(item); an item listed
     * twice keeps one entry and is adjusted once.
     */
    protected void captureInitial(final Collection items, final InitialValueSource source) {
        initialValues = new HashMap(items.size());
        for (final LaneEvent item : (Collection<LaneEvent>) items) {
            initialValues.put(item, source.get(item));
        }
    }

    /**
     * Chooses the fade path. false here, so beginFade opens a BeginFadeAction and each update
     * resizes the items live; a subclass returning true gets onFadeApplied on each update and a
     * single commitFade at the end instead.
     */
    public boolean usesTimeStretch() {
        return false;
    }

    /**
     * Chooses the linked fade path. false here, so linked edits use a BeginFadeLinkedAction; true
     * sends updates through applyFadeLinked and the end through commitFadeLinked.
     */
    public boolean usesLegacyFades() {
        return false;
    }

    /**
     * Stores the items, locator and owner, resets the amount and captures each expanded item's
     * current value before any update arrives.
     */
    @Override
    public void beginFade(final Collection items, final ModelObject locator, final Project2 target) {
        assert AssertUtil.requireState(!items.isEmpty());
        amount = 0.0;
        events = items;
        anchor = locator;
        transaction = getOwnerProject(items);
        final Collection expanded = expand(items);
        captureInitial(expanded, InitialValueSources.CURRENT);
        if (!usesTimeStretch()) {
            assert AssertUtil.requireState(pendingAction == null);
            pendingAction = new BeginFadeAction(this, expanded);
            final String actionName = getFadeInLabel(items);
            // When beginEdit refuses, pendingAction, events and transaction are cleared so later
            // updates on this path do nothing; initialValues and anchor stay until the end or
            // cancel call.
            if (!pendingAction.beginEdit(transaction, actionName, null, true)) {
                pendingAction = null;
                events = null;
                transaction = null;
            }
        }
    }

    /**
     * On the default path the items already hold their last values, so ending only closes the
     * action. On the time-stretch path the whole change is applied once by commitFade with the
     * last amount. The owner is flushed and every edit field cleared either way.
     */
    @Override
    public void endFade(final Project2 target) {
        if (usesTimeStretch()) {
            commitFade(events, anchor, amount, target);
        } else if (pendingAction != null) {
            pendingAction.end();
            pendingAction = null;
        }
        if (transaction != null) {
            transaction.flushUpdates();
        }
        transaction = null;
        initialValues = null;
        events = null;
        anchor = null;
        amount = 0.0;
    }

    /**
     * On the default path, applying amount 0 resizes each item back to its captured value before
     * the action closes. On the time-stretch path onFadeApplied in this class changes nothing, so
     * only a flush follows.
     */
    @Override
    public void cancelFade() {
        if (usesTimeStretch()) {
            transaction.flushUpdates();
        } else if (pendingAction != null) {
            applyFade(events, anchor, 0.0, transaction, null);
            pendingAction.end();
            pendingAction = null;
        }
        transaction = null;
        initialValues = null;
        events = null;
        anchor = null;
        amount = 0.0;
    }

    /**
     * Each call passes the total amount since the edit began, not an increment, because the apply
     * helper adds it to the captured values.
     */
    @Override
    public void updateFade(final double amount, final Project2 target) {
        this.amount = amount;
        if (usesTimeStretch()) {
            onFadeApplied(events, anchor, amount, target);
        } else if (pendingAction != null) {
            applyFade(events, anchor, amount, transaction, null);
            // After the items change the owner is marked dirty and its tracking flushed, so each
            // update is seen before the next one.
            UpdateNotifier.markDirty((HierarchyNode) transaction).flushTracking();
        }
    }

    /**
     * Mirrors beginFade for the linked edit: it also stores the linked flag and captures values
     * through ValueSnapshots.CURRENT.
     */
    @Override
    public void beginFadeLinked(final Collection items, final ModelObject locator, final boolean linked) {
        assert AssertUtil.requireState(!items.isEmpty());
        amount = 0.0;
        events = items;
        anchor = locator;
        transaction = getOwnerProject(items);
        this.linked = linked;
        final Collection expanded = expand(items);
        captureInitial(expanded, ValueSnapshots.CURRENT);
        if (!usesLegacyFades()) {
            assert AssertUtil.requireState(pendingAction == null);
            pendingAction = new BeginFadeLinkedAction(this, expanded);
            final String actionName = getFadeOutLabel(items);
            if (!pendingAction.beginEdit(transaction, actionName, null, true)) {
                pendingAction = null;
                events = null;
                transaction = null;
            }
        }
    }

    /**
     * Mirrors endFade: on the legacy path commitFadeLinked applies the last amount once, otherwise
     * the open action is closed; the owner is then flushed and the fields cleared.
     */
    @Override
    public void endFadeLinked() {
        if (usesLegacyFades()) {
            commitFadeLinked(events, anchor, amount, transaction, linked);
        } else if (pendingAction != null) {
            pendingAction.end();
            pendingAction = null;
        }
        if (transaction != null) {
            transaction.flushUpdates();
        }
        transaction = null;
        initialValues = null;
        events = null;
        anchor = null;
        amount = 0.0;
    }

    /**
     * On the default path, applying 0 through applyFadeLinkedWith puts each start back at its
     * captured value before the action closes.
     */
    @Override
    public void cancelFadeLinked() {
        if (usesLegacyFades()) {
            transaction.flushUpdates();
        } else if (pendingAction != null) {
            applyFadeLinkedWith(events, anchor, 0.0, transaction, null, linked);
            pendingAction.end();
            pendingAction = null;
        }
        transaction = null;
        initialValues = null;
        events = null;
        anchor = null;
        amount = 0.0;
    }

    /**
     * On the legacy path each update goes to applyFadeLinked, which feeds the project's drag
     * action; otherwise starts are set live from captured values plus the delta.
     */
    @Override
    public void updateFadeLinked(final double delta) {
        amount = delta;
        if (usesLegacyFades()) {
            applyFadeLinked(events, anchor, delta, transaction, linked);
        } else if (pendingAction != null) {
            applyFadeLinkedWith(events, anchor, delta, transaction, null, linked);
            UpdateNotifier.markDirty((HierarchyNode) transaction).flushTracking();
        }
    }

    /**
     * Called on every time-stretch update; empty here.
     */
    protected void onFadeApplied(final Collection items, final ModelObject locator, final double amount, final Project2 transaction) {
    }

    /**
     * Flushes, captures the current values again and applies the whole amount inside a
     * CommitFadeAction, so the change is one undoable step. initialValues is cleared afterwards
     * whether or not begin succeeded.
     */
    protected void commitFade(final Collection items, final ModelObject locator, final double amount, final Project2 transaction) {
        transaction.flushUpdates();
        final Collection expanded = expand(items);
        captureInitial(expanded, InitialValueSources.CURRENT);
        final PendingAction action = new CommitFadeAction(this, expanded);
        if (action.begin(transaction, getFadeInLabel(items))) {
            applyFade(items, locator, amount, transaction, null);
            action.end();
        }
        initialValues = null;
    }

    /**
     * Each new length is the captured one plus the amount; limits on it come from clampValue.
     */
    public void applyFade(final Collection items, final ModelObject locator, final double amount, final Project2 transaction, final FadeApplier applier) {
        // Only the case with no applier does anything. The items and locator are not read: the
        // entries of initialValues decide which events change, so captureInitial must have run. A
        // captured 4.0 with amount -1.5 gives 2.5.
        if (applier == null) {
            for (final Map.Entry entry : (Set<Map.Entry>) initialValues.entrySet()) {
                final LaneEvent item = (LaneEvent) entry.getKey();
                final AbstractEventLane lane = item.getLane();
                final double newValue = (double) entry.getValue();
                final double adjusted = clampValue((ModelObject) item, newValue + amount, 0);
                final double clamped = adjusted;
                final boolean hasChain = hasChain(item);
                if (hasChain) {
                    lane.detachEvent(item, false);
                }
                item.resize(clamped, true, null, item.getStartTime(), 0);
                if (hasChain) {
                    lane.attachEvent(item);
                }
            }
        }
    }

    /**
     * While a FadeDragAction is the project's active transaction, each call only updates its
     * amount, so one drag stays one action; the first call creates the action with the amount and
     * submits it.
     */
    public void applyFadeLinked(final Collection items, final ModelObject caller, final double amount, final Project2 target, final boolean linked) {
        if (target.getActiveTransaction() instanceof FadeDragAction existingFadeDrag) {
            existingFadeDrag.applyAmount(amount);
            return;
        }
        final FadeDragAction fadeDragAction = new FadeDragAction(target, this, items);
        fadeDragAction.applyAmount(amount);
        target.submitAction(fadeDragAction);
    }

    /**
     * Flushes, captures current values again and applies the whole amount inside a
     * CommitFadeLinkedAction as one undoable step; initialValues is cleared afterwards.
     */
    public void commitFadeLinked(final Collection items, final ModelObject caller, final double amount, final Project2 target, final boolean linked) {
        target.flushUpdates();
        final Collection expanded = expand(items);
        captureInitial(expanded, ValueSnapshots.CURRENT);
        final PendingAction action = new CommitFadeLinkedAction(this, expanded);
        if (action.begin(target, getFadeOutLabel(items))) {
            applyFadeLinkedWith(items, caller, amount, target, null, linked);
            action.end();
        }
        initialValues = null;
    }

    /**
     * Sets each captured event's start to its captured value plus the amount, detaching and
     * reattaching chained events; a captured 10.0 with amount 2.0 gives 12.0. As in applyFade,
     * only a null applier changes anything and initialValues must be filled.
     */
    public void applyFadeLinkedWith(final Collection items, final ModelObject locator, final double amount, final Project2 transaction, final FadeApplier applier, final boolean linked) {
        if (applier == null) {
            for (final Map.Entry entry : (Set<Map.Entry>) initialValues.entrySet()) {
                final LaneEvent item = (LaneEvent) entry.getKey();
                final AbstractEventLane lane = item.getLane();
                final double newValue = (double) entry.getValue();
                final double adjusted = clampChecked((ModelObject) item, newValue + amount, 0);
                // Limits on the new start come from clampChecked.
                final double clamped = adjusted;
                final boolean hasChain = hasChain(item);
                if (hasChain) {
                    lane.detachEvent(item, false);
                }
                item.setStartTime(clamped);
                if (hasChain) {
                    lane.attachEvent(item);
                }
            }
        }
    }

    /**
     * Undo labels join a name looked up in Strings with describeItems of the items, separated by
     * one space.
     */
    protected String getFadeInLabel(final Collection items) {
        return Strings.get("action.adjust_event_start.name") + " " + describeItems(items);
    }

    protected String getFadeOutLabel(final Collection items) {
        return Strings.get("action.adjust_event_end.name") + " " + describeItems(items);
    }

    protected String getMoveLabel(final Collection items) {
        return Strings.get("action.move.name") + " " + describeItems(items);
    }

    /**
     * The undo name of an edit of the given kind: the start and end adjustments take their labels
     * above, a move the move label.
     */
    protected String getActionName(final Collection items, final EditKind kind) {
        // Any kind other than the two adjustments, MOVE included, falls through to the move label.
        if (kind == EditKind.ADJUST_START) {
            return getFadeInLabel(items);
        }
        if (kind == EditKind.ADJUST_END) {
            return getFadeOutLabel(items);
        }
        return getMoveLabel(items);
    }

    /**
     * Stretch notifications change nothing in this tool.
     */
    @Override
    public void onStretch(final List items, final double delta, final ActionContext context) {
    }

    @Override
    public void onStretchEnd(final List items, final double delta, final ActionContext context) {
    }

    /**
     * Opens a DocumentTrackSync edit under the move label and captures live values only when the
     * edit opened. On refusal pendingAction is left null, so updates skip the items, while
     * transaction is still set for endMove or cancelMove to flush.
     */
    @Override
    public void beginMove(final Collection items) {
        assert AssertUtil.requireState(pendingAction == null);
        final Collection expanded = expand(items);
        transaction = getOwnerProject(items);

        pendingAction = new DocumentTrackSync(this, expanded);
        final String actionName = getMoveLabel(items);
        // Capturing after beginEdit means refused edits leave initialValues untouched.
        if (pendingAction.beginEdit(transaction, actionName, null, true)) {
            captureInitial(expanded, LiveValues.CURRENT);
        } else {
            pendingAction = null;
        }
    }

    /**
     * The items already hold their moved values from updateMove, so ending only closes the action
     * before the flush; transaction must be set, which beginMove does even when the edit was
     * refused.
     */
    @Override
    public void endMove() {
        if (pendingAction != null) {
            pendingAction.end();
            pendingAction = null;
        }
        transaction.flushUpdates();
        transaction = null;
        initialValues = null;
    }

    /**
     * A zero delta restores every captured value before the action closes, undoing the previewed
     * move.
     */
    @Override
    public void cancelMove() {
        if (pendingAction != null) {
            applyDeltaToInitial(0.0);
            pendingAction.end();
            pendingAction = null;
        }
        transaction.flushUpdates();
        transaction = null;
        initialValues = null;
    }

    /**
     * delta is the total offset since beginMove; with no open action nothing moves.
     */
    @Override
    public void updateMove(final double delta) {
        if (pendingAction != null) {
            applyDeltaToInitial(delta);
            UpdateNotifier.markDirty((HierarchyNode) transaction).flushTracking();
        }
    }

    /**
     * Keeps only the StretchableEvent items of the expanded list; the fade time and curve edits
     * leave every other kind of event alone.
     */
    protected Collection filterFades(final List clips) {
        final Collection expanded = expand(clips);
        return ListFilters.ofType(expanded, StretchableEvent.class);
    }

    /**
     * One-shot edit: flushes, opens an undoable task and changes the fade-in lengths by delta with
     * no transform. The linked flag is what applyFadeInTime uses as its clamping switch.
     */
    @Override
    public void adjustFadeInTime(final List clips, final ModelObject target, final double delta, final boolean linked, final CurveShape view) {
        final Collection filtered = filterFades(clips);
        final Project2 owner = findOwner(target);
        owner.flushUpdates();
        final PendingAction action = new ItemIdCollectingTask(this, filtered);
        if (action.begin(owner, "Adjust Fade-In Time")) {
            final StretchableEvent fade = (StretchableEvent) asClip(target);
            applyFadeInTime(filtered, fade, delta, linked, (TimeTransform) null);
            action.end();
        }
    }

    /**
     * Drag form of the fade-in time edit. While a FadeInDragAction for the same filtered items is
     * active, repeated calls only update its amount; otherwise a new drag action starting at the
     * delta is submitted.
     */
    @Override
    public void setFadeInTime(final List items, final ModelObject target, final double delta, final boolean targetSide, final CurveShape shape) {
        final Collection filtered = filterFades(items);
        final Project2 owner = findOwner(target);
        if (owner.getActiveTransaction() instanceof FadeInDragAction existingDrag) {
            // sameElements compares the filtered items with the active drag's items, so a
            // different selection starts a new action.
            if (ListFilters.sameElements(filtered, existingDrag.getItems())) {
                existingDrag.applyAmount(delta);
                return;
            }
        }
        final StretchableEvent fade = (StretchableEvent) asClip(target);
        owner.submitAction(new FadeInDragAction(shape, this, filtered, fade, delta, targetSide));
    }

    /**
     * One-shot fade-out time edit under a FadeOutTimeAction; targetSide is the clamping switch and
     * shape gives the minimum duration used on the clamped path.
     */
    @Override
    public void adjustFadeOutTime(final List items, final ModelObject target, final double delta, final boolean targetSide, final CurveShape shape) {
        final Collection filtered = filterFades(items);
        final Project2 owner = findOwner(target);
        owner.flushUpdates();
        final PendingAction action = new FadeOutTimeAction(this, filtered);
        if (action.begin(owner, "Adjust Fade-Out Time")) {
            final StretchableEvent fade = (StretchableEvent) asClip(target);
            applyFadeOutTime(filtered, fade, delta, targetSide, shape, null);
            action.end();
        }
    }

    /**
     * Same reuse pattern as setFadeInTime, with FadeOutDragAction.
     */
    @Override
    public void setFadeOutTime(final List items, final ModelObject target, final double delta, final boolean linked, final CurveShape shape) {
        final Collection filtered = filterFades(items);
        final Project2 owner = findOwner(target);
        if (owner.getActiveTransaction() instanceof FadeOutDragAction existingDrag) {
            if (ListFilters.sameElements(filtered, existingDrag.getItems())) {
                existingDrag.applyAmount(delta);
                return;
            }
        }
        final StretchableEvent fade = (StretchableEvent) asClip(target);
        owner.submitAction(new FadeOutDragAction(shape, this, filtered, fade, delta, linked));
    }

    /**
     * One-shot fade-in curve edit under a FadeInCurveAction, with no transform, so each clip's own
     * curve is the starting value.
     */
    @Override
    public void adjustFadeInCurve(final List items, final ModelObject target, final double delta, final CurveShape shape) {
        final Collection filtered = filterFades(items);
        final Project2 owner = findOwner(target);
        owner.flushUpdates();
        final PendingAction action = new FadeInCurveAction(this, filtered);
        if (action.begin(owner, "Adjust Fade-In Curve")) {
            final StretchableEvent fade = (StretchableEvent) asClip(target);
            applyFadeInCurve(filtered, fade, delta, (CurveTransform) null);
            action.end();
        }
    }

    /**
     * Same reuse pattern as setFadeInTime, with FadeInCurveDragAction; here events is the object
     * whose owner and clip are used.
     */
    @Override
    public void setFadeInCurve(final List adapters, final ModelObject events, final double delta, final CurveShape target) {
        final Collection filtered = filterFades(adapters);
        final Project2 owner = findOwner(events);
        if (owner.getActiveTransaction() instanceof FadeInCurveDragAction existingDrag) {
            if (ListFilters.sameElements(filtered, existingDrag.getItems())) {
                existingDrag.applyAmount(delta);
                return;
            }
        }
        final StretchableEvent fade = (StretchableEvent) asClip(events);
        owner.submitAction(new FadeInCurveDragAction(target, this, filtered, fade, delta));
    }

    /**
     * One-shot fade-out curve edit under a FadeOutCurveAction; targetSide decides whether the
     * previous neighbour's fade-in curve follows.
     */
    @Override
    public void adjustFadeOutCurve(final List items, final ModelObject target, final double delta, final boolean targetSide, final CurveShape shape) {
        final Collection filtered = filterFades(items);
        final Project2 owner = findOwner(target);
        owner.flushUpdates();
        final PendingAction action = new FadeOutCurveAction(this, filtered);
        if (action.begin(owner, "Adjust Fade-Out Curve")) {
            final StretchableEvent fade = (StretchableEvent) asClip(target);
            applyFadeOutCurve(filtered, fade, delta, targetSide, (CurveTransform) null);
            action.end();
        }
    }

    /**
     * Same reuse pattern as setFadeInTime, with FadeOutCurveDragAction.
     */
    @Override
    public void setFadeOutCurve(final List items, final ModelObject target, final double delta, final boolean targetSide, final CurveShape shape) {
        final Collection filtered = filterFades(items);
        final Project2 owner = findOwner(target);
        if (owner.getActiveTransaction() instanceof FadeOutCurveDragAction existingDrag) {
            if (ListFilters.sameElements(filtered, existingDrag.getItems())) {
                existingDrag.applyAmount(delta);
                return;
            }
        }
        final StretchableEvent fade = (StretchableEvent) asClip(target);
        owner.submitAction(new FadeOutCurveDragAction(shape, this, filtered, fade, delta, targetSide));
    }

    /**
     * The starting fade-in is the partner's when the clip has one, and then the clip also takes
     * the partner's fade-out; otherwise the clip's own. The neighbour is the next event after that
     * reference object, and a transform may swap in another object to write to.
     */
    public void applyFadeInTime(final Collection clips, final StretchableEvent fade, final double delta, final boolean clamping, final TimeTransform transform) {
        for (final StretchableEvent clip : (Collection<StretchableEvent>) clips) {
            final StretchableEvent partner = (StretchableEvent) clip.getPartner();
            final StretchableEvent adjacent;
            final double insertPoint;
            if (partner != null) {
                clip.setFadeOutLength(partner.getFadeOutLength());
                adjacent = partner.findNext(false);
                insertPoint = partner.getFadeInLength();
            } else {
                adjacent = clip.findNext(false);
                insertPoint = clip.getFadeInLength();
            }
            // The new fade-in is the starting value plus delta; 0.5 with delta -1.0 gives -0.5.
            double finalPos = insertPoint + delta;
            if (clamping && adjacent != null) {
                final StretchableEvent partnerNext = transform != null ? transform.apply(adjacent) : adjacent;
                final double partnerOffset = adjacent.getFadeOutLength();
                // A negative fade-in reaches into the next event and may go no further than that
                // event's fade-in minus its max length. The neighbour's fade-out is then set to
                // the overlap when the value starts at or above zero or crosses its fade-out, and
                // finalPos is read back so both sides match what the neighbour accepted. With 0.5
                // and -1.0 the neighbour's fade-out becomes 0.5.
                if (finalPos < 0.0) {
                    finalPos = Math.max(finalPos, adjacent.getFadeInLength() - adjacent.getMaxLength());
                    if (insertPoint >= 0.0 || insertPoint + partnerOffset <= 0.0 && finalPos + partnerOffset >= 0.0
                            || insertPoint + partnerOffset >= 0.0 && finalPos + partnerOffset <= 0.0) {
                        partnerNext.setFadeOutLength(-finalPos);
                        finalPos = -partnerNext.getFadeOutLength();
                    }
                } else if (insertPoint < 0.0) {
                    partnerNext.setFadeOutLength(0.0);
                } else if (partnerNext != adjacent) {
                    partnerNext.setFadeOutLength(partnerOffset);
                }
            }
            ReferenceChecker.beginTracking();
            clip.setFadeInLength(finalPos);
            ReferenceChecker.endTracking();
        }
    }

    /**
     * The reference is the partner when there is one, and the clip takes the partner's fade-in;
     * otherwise the clip itself. Its fade-out and max length are read before anything changes, so
     * the originals can be restored below.
     */
    public void applyFadeOutTime(final Collection clips, final StretchableEvent fade, final double delta, final boolean clamping, final CurveShape transform, final TimeTransform targetTransform) {
        for (final StretchableEvent clip : (Collection<StretchableEvent>) clips) {
            final StretchableEvent partner = (StretchableEvent) clip.getPartner();
            final StretchableEvent target;
            final double partnerLength;
            final double partnerMaxLength;
            if (partner != null) {
                target = partner;
                partnerLength = partner.getFadeOutLength();
                partnerMaxLength = partner.getMaxLength();
                clip.setFadeInLength(partner.getFadeInLength());
            } else {
                target = clip;
                partnerLength = clip.getFadeOutLength();
                partnerMaxLength = clip.getMaxLength();
            }
            double originalMaxLength = partnerMaxLength;
            final StretchableEvent previous = target.findPrevious(false);
            StretchableEvent previousTarget = null;
            boolean handled = false;
            // The clamped path needs a non-null transform, since its minimum duration bounds the
            // nudge into the previous event.
            if (clamping && previous != null) {
                previousTarget = targetTransform != null ? targetTransform.apply(previous) : previous;
                final double originalPosition = previous.getFadeInLength();
                // When the previous event's fade-in is negative the two already overlap: delta is
                // clamped between that fade-in and the previous max length minus the minimum
                // duration, and the clip's curve value, the previous event's size and fade-in and
                // the clip's fade-out all move by that nudge.
                if (originalPosition < 0.0) {
                    final double nudged = RangeMath.clamp(delta, originalPosition, Math.max(0.0, previous.getMaxLength() - transform.getMinDuration()));
                    clip.setCurveValue(originalMaxLength + nudged);
                    previousTarget.resize(previous.getStartTime() + nudged, true, null, previousTarget.getStartTime(), 0);
                    previousTarget.setFadeInLength(originalPosition - nudged);
                    clip.setFadeOutLength(partnerLength + nudged);
                    handled = true;
                } else if (delta - partnerLength > 0.0) {
                    final double nudged = RangeMath.clamp(delta - partnerLength, 0.0, Math.max(0.0, previous.getMaxLength() - transform.getMinDuration()));
                    clip.setCurveValue(originalMaxLength + nudged);
                    previousTarget.resize(previous.getStartTime() + nudged, true, null, previousTarget.getStartTime(), 0);
                    previousTarget.setFadeInLength(Math.min(originalPosition, 0.0) - nudged);
                    clip.setFadeOutLength(previousTarget.getFadeInLength() * -1.0);
                    handled = true;
                }
            }
            // Otherwise the fade-out is the old one minus delta, so 1.0 with 0.25 gives 0.75. If
            // that changed the clip's max length, the curve value is put back and the previous
            // target is resized to the clip's length with its fade-in kept.
            if (!handled) {
                clip.setFadeOutLength(partnerLength - delta);
                if (clip.getMaxLength() != originalMaxLength) {
                    clip.setCurveValue(originalMaxLength);
                    if (previousTarget != null) {
                        final double recompute = previous.getFadeInLength();
                        previousTarget.resize(clip.getLength(), true, null, previousTarget.getStartTime(), 0);
                        previousTarget.setFadeInLength(recompute);
                    }
                }
            }
        }
    }

    /**
     * Converts the stored curve value through fadeCurve, adds delta, keeps the result within 0.01
     * to 0.99 and converts back before storing. With a transform the starting value comes from the
     * partner instead of the clip.
     */
    public void applyFadeInCurve(final Collection clips, final StretchableEvent fade, final double delta, final CurveTransform transform) {
        for (final StretchableEvent clip : (Collection<StretchableEvent>) clips) {
            final double originalCurveValue;
            if (transform != null) {
                final StretchableEvent partner = (StretchableEvent) clip.getPartner();
                originalCurveValue = partner.getFadeInCurve();
            } else {
                originalCurveValue = clip.getFadeInCurve();
            }
            // Deltas are added in the mapped range, not to the stored value; a mapped 0.95 with
            // delta 0.1 is held at 0.99 before converting back.
            final double curveValue = this.fadeCurve.fromNormalized(originalCurveValue);
            final double newCurveValue = curveValue + delta;
            final double clampedValue = RangeMath.clamp(newCurveValue, 0.01, 0.99);
            clip.setFadeInCurve(this.fadeCurve.toNormalized(clampedValue));
        }
    }

    /**
     * Same mapping and 0.01 to 0.99 bounds as applyFadeInCurve, for the fade-out curve; with a
     * transform the partner supplies the starting value.
     */
    public void applyFadeOutCurve(final Collection clips, final StretchableEvent fade, final double delta, final boolean clamping, final CurveTransform transform) {
        for (final StretchableEvent clip : (Collection<StretchableEvent>) clips) {
            final StretchableEvent partner;
            if (transform != null) {
                partner = (StretchableEvent) clip.getPartner();
            } else {
                partner = clip;
            }
            final double originalCurveValue = partner.getFadeOutCurve();
            final double curveValue = this.fadeCurve.fromNormalized(originalCurveValue);
            final double newCurveValue = curveValue + delta;
            final double clampedValue = RangeMath.clamp(newCurveValue, 0.01, 0.99);
            clip.setFadeOutCurve(this.fadeCurve.toNormalized(clampedValue));
            StretchableEvent previous;
            // With clamping, the previous event's fade-in curve gets the same delta in the same
            // range, so the two curves move together.
            if (clamping) {
                previous = clamping ? partner.findPrevious(false) : null;
                if (previous != null) {
                    final StretchableEvent previousTarget = transform != null ? transform.apply(previous) : previous;
                    assert AssertUtil.requireState(previousTarget != null);
                    final double originalPrevValue = previous.getFadeInCurve();
                    final double prevCurveValue = this.fadeCurve.fromNormalized(originalPrevValue);
                    final double newPrevValue = prevCurveValue + delta;
                    final double clampedPrevValue = RangeMath.clamp(newPrevValue, 0.01, 0.99);
                    previousTarget.setFadeInCurve(this.fadeCurve.toNormalized(clampedPrevValue));
                }
            }
        }
    }

    /**
     * Same reuse pattern as setFadeInTime, with CrossfadeMoveAction matched against its affected
     * items; the owner is passed to the new action as well.
     */
    @Override
    public void setFadeInShapeAndTime(final List items, final ModelObject target, final double delta, final CurveShape shape) {
        final Collection filtered = filterFades(items);
        final Project2 owner = findOwner(target);
        if (owner.getActiveTransaction() instanceof CrossfadeMoveAction existingDrag) {
            if (ListFilters.sameElements(filtered, existingDrag.getAffected())) {
                existingDrag.applyAmount(delta);
                return;
            }
        }
        final StretchableEvent fade = (StretchableEvent) asClip(target);
        owner.submitAction(new CrossfadeMoveAction(owner, delta, shape, this, filtered, fade));
    }

    /**
     * One-shot crossfade move under a MoveCrossfadeAction with no drag action, so the neighbour
     * itself is changed directly.
     */
    @Override
    protected void adjustCrossfadeMove(final List items, final ModelObject target, final double delta, final CurveShape shape) {
        final Collection filtered = filterFades(items);
        final Project2 owner = findOwner(target);
        owner.flushUpdates();
        final PendingAction task = new MoveCrossfadeAction(this, filtered);
        if (task.begin(owner, "Move Crossfade")) {
            final StretchableEvent fade = (StretchableEvent) asClip(target);
            applyCrossfadeMove(filtered, fade, delta, shape, (CrossfadeMoveAction) null);
            task.end();
        }
    }

    /**
     * Moves the boundary between each clip and the event after it. With a partner, the clip first
     * takes the partner's start and the partner's next event is the neighbour.
     */
    public void applyCrossfadeMove(final Collection clips, final StretchableEvent fade, final double delta, final CurveShape shape, final CrossfadeMoveAction moveAction) {
        for (final StretchableEvent clip : (Collection<StretchableEvent>) clips) {
            final double startTime;
            final StretchableEvent partner = (StretchableEvent) clip.getPartner();
            final StretchableEvent adjacent;
            // A clip without a partner keeps its own start as the base of the move.
            if (partner != null) {
                startTime = partner.getStartTime();
                adjacent = partner.findNext(false);
                clip.resize(startTime, true, null, startTime, 0);
            } else {
                startTime = clip.getStartTime();
                adjacent = clip.findNext(false);
            }
            if (adjacent != null) {
                final StretchableEvent next = moveAction != null ? moveAction.apply(adjacent) : adjacent;
                assert AssertUtil.requireState(next != null);
                if (moveAction != null) {
                    next.setStartTime(startTime);
                }
                final double maxOffset = Math.max(adjacent.getFadeOutLength(), Math.abs(clip.getFadeInLength()));
                // The boundary is the start plus delta. Only when shouldStretchNeighbors returns
                // true is delta first clamped using getMaxFadeIn, getFadeOffset and getMaxFadeOut,
                // whose base values are NaN and 0; by default delta is used as given.
                final double newPosition = startTime + (shouldStretchNeighbors() ? RangeMath.clamp(delta, maxOffset - getMaxFadeIn((LaneEvent) clip), getFadeOffset((LaneEvent) adjacent) - getMaxFadeOut((LaneEvent) adjacent)) : delta);
                // The lower bound sits past the neighbour's start by the larger of its fade-out
                // and the clip's absolute fade-in, the upper bound is the clip's length minus the
                // shape's minimum duration, and the clamped result goes through toPrecision.
                final double minPosition = adjacent.getStartTime() + maxOffset;
                final double maxPosition = clip.getLength() - shape.getMinDuration();
                final double clampedValue = RangeMath.clamp(newPosition, minPosition, maxPosition);
                final double precision = MathUtil.toPrecision(clampedValue);
                // A delta of zero or more resizes the clip before moving the neighbour's start; a
                // negative delta moves the neighbour first. Both end at the same rounded position.
                if (delta >= 0.0) {
                    clip.resize(precision, true, null, startTime, 0);
                    next.setStartTime(precision);
                } else {
                    next.setStartTime(precision);
                    clip.resize(precision, true, null, startTime, 0);
                }
            }
        }
    }

    /**
     * True when any expanded item is a StretchableEvent, the only kind the fade edits change.
     */
    @Override
    public boolean canAutoFade(final Collection adapters) {
        if (containsFade(adapters)) {
            return true;
        }
        return false;
    }

    protected boolean containsFade(final Collection adapters) {
        final Collection expanded = expand(adapters);
        for (final LaneEvent clip : (Collection<LaneEvent>) expanded) {
            if (clip instanceof StretchableEvent) {
                return true;
            }
        }
        return false;
    }

    /**
     * Under an AutoFadeAction, each stretchable event gets the session grid unit as auto fade
     * length, fade-in curve 1.0 and the default in shape. The edge offset is the grid unit,
     * negated when target is true, so a unit of 0.25 gives -0.25.
     */
    @Override
    public void autoFade(final Collection adapters, final boolean above, final boolean below, final boolean target) {
        final Collection expanded = expand(adapters);
        final PendingAction action = new AutoFadeAction(this, expanded);
        if (action.begin(getOwnerProject(adapters), "Auto Fade")) {
            for (final LaneEvent item : (Collection<LaneEvent>) expanded) {
                if (item instanceof StretchableEvent fade) {
                    final double gridUnit = Session.current().getGridUnit();
                    final double gap = target ? (-gridUnit) : gridUnit;
                    fade.setAutoFadeLength(gridUnit);
                    final StretchableEvent next = fade.findNext(false);
                    final double amount = 1.0;
                    final CurveType shape = CurveDefaults.DEFAULT;
                    // When the next event is also in the selection it gets the same auto fade
                    // length, fade-out curve 1.0 and default out shape; a next event outside the
                    // selection is left alone.
                    if (next != null && expanded.contains(next)) {
                        fade.setEdgeOffset(gap);
                        fade.setFadeInCurve(amount);
                        fade.setInShape(shape);
                        next.setAutoFadeLength(gridUnit);
                        next.setFadeOutCurve(amount);
                        next.setOutShape(shape);
                    } else {
                        fade.setEdgeOffset(gap);
                        fade.setFadeInCurve(amount);
                        fade.setInShape(shape);
                    }
                }
            }
            action.end();
        }
    }

    /**
     * Under one ResetFadesAction, sets both fade lengths of every stretchable event to zero; other
     * events are skipped.
     */
    @Override
    public void resetFades(final Collection adapters, final boolean target, final boolean amount) {
        final Collection expanded = expand(adapters);
        final PendingAction action = new ResetFadesAction(this, expanded);
        if (action.begin(getOwnerProject(adapters), "Reset Fades")) {
            for (final LaneEvent item : (Collection<LaneEvent>) expanded) {
                if (item instanceof StretchableEvent fade) {
                    fade.setFadeInLength(0.0);
                    fade.setFadeOutLength(0.0);
                }
            }
            action.end();
        }
    }

    @Override
    public void resetFadeIn(final Collection adapters, final ModelObject locator, final CurveShape shape) {
        final Collection expanded = expand(adapters);
        final PendingAction action = new ResetFadeInAction(this, expanded);
        if (action.begin(getOwnerProject(adapters), "Reset Fade In")) {
            for (final LaneEvent item : (Collection<LaneEvent>) expanded) {
                if (item instanceof StretchableEvent fade) {
                    fade.setFadeInLength(0.0);
                }
            }
            action.end();
        }
    }

    /**
     * Zeroes each fade-out and also the fade-in of the previous event, so both sides of their
     * overlap are cleared together.
     */
    @Override
    public void resetFadeOut(final Collection adapters, final ModelObject locator, final CurveShape shape, final boolean target) {
        final Collection expanded = expand(adapters);
        final PendingAction action = new ResetFadeOutAction(this, expanded);
        if (action.begin(getOwnerProject(adapters), "Reset Fade Out")) {
            for (final LaneEvent item : (Collection<LaneEvent>) expanded) {
                if (item instanceof StretchableEvent fade) {
                    fade.setFadeOutLength(0.0);
                    final StretchableEvent previous = fade.findPrevious(false);
                    if (previous != null) {
                        previous.setFadeInLength(0.0);
                    }
                }
            }
            action.end();
        }
    }

    /**
     * Sets each fade-in curve to 1.0, the same value autoFade uses.
     */
    @Override
    public void resetFadeInCurve(final Collection adapters, final ModelObject locator, final CurveShape shape) {
        final Collection expanded = expand(adapters);
        final PendingAction action = new ResetFadeInCurveAction(this, expanded);
        if (action.begin(getOwnerProject(adapters), "Reset Fade In Curve")) {
            for (final LaneEvent item : (Collection<LaneEvent>) expanded) {
                if (item instanceof StretchableEvent fade) {
                    fade.setFadeInCurve(1.0);
                }
            }
            action.end();
        }
    }

    /**
     * Sets each fade-out curve and the previous event's fade-in curve to 1.0 together.
     */
    @Override
    public void resetFadeOutCurve(final Collection adapters, final ModelObject locator, final CurveShape shape, final boolean target) {
        final Collection expanded = expand(adapters);
        final PendingAction action = new ResetFadeOutCurveAction(this, expanded);
        if (action.begin(getOwnerProject(adapters), "Reset Fade Out Curve")) {
            for (final LaneEvent item : (Collection<LaneEvent>) expanded) {
                if (item instanceof StretchableEvent fade) {
                    fade.setFadeOutCurve(1.0);
                    final StretchableEvent previous = fade.findPrevious(false);
                    if (previous != null) {
                        previous.setFadeInCurve(1.0);
                    }
                }
            }
            action.end();
        }
    }

    /**
     * S_CURVE becomes SLOPE and any other shape becomes S_CURVE, so a third shape is never
     * restored by toggling.
     */
    @Override
    public void toggleFadeInShape(final Collection adapters, final ModelObject locator, final CurveShape shape) {
        final Collection expanded = expand(adapters);
        final PendingAction action = new ToggleFadeInShapeAction(this, expanded);
        if (action.begin(getOwnerProject(adapters), "Toggle Fade In Shape")) {
            for (final LaneEvent item : (Collection<LaneEvent>) expanded) {
                if (item instanceof StretchableEvent fade) {
                    final CurveType newShape = fade.getInShape() == CurveType.S_CURVE ? CurveType.SLOPE : CurveType.S_CURVE;
                    fade.setInShape(newShape);
                }
            }
            action.end();
        }
    }

    /**
     * Same toggle rule for fade-out shapes.
     */
    @Override
    public void toggleFadeOutShape(final Collection adapters, final ModelObject locator, final CurveShape shape, final boolean target) {
        final Collection expanded = expand(adapters);
        final PendingAction action = new ToggleFadeOutShapeAction(this, expanded);
        if (action.begin(getOwnerProject(adapters), "Toggle Fade Out Shape")) {
            for (final LaneEvent item : (Collection<LaneEvent>) expanded) {
                if (item instanceof StretchableEvent fade) {
                    final CurveType newShape = fade.getOutShape() == CurveType.S_CURVE ? CurveType.SLOPE : CurveType.S_CURVE;
                    fade.setOutShape(newShape);
                    // The previous event's in shape is set to the new out shape, so the pair
                    // always matches after a toggle.
                    final StretchableEvent previous = fade.findPrevious(false);
                    if (previous != null) {
                        previous.setInShape(newShape);
                    }
                }
            }
            action.end();
        }
    }

    /**
     * Neighbour limits for applyCrossfadeMove; these NaN and 0 values are only read when
     * shouldStretchNeighbors returns true.
     */
    protected double getMaxFadeIn(final LaneEvent clip) {
        return Double.NaN;
    }

    protected double getMaxFadeOut(final LaneEvent clip) {
        return Double.NaN;
    }

    protected double getFadeOffset(final LaneEvent clip) {
        return 0.0;
    }

    /**
     * false here, so applyCrossfadeMove uses delta without the neighbour limits above.
     */
    protected boolean shouldStretchNeighbors() {
        return false;
    }

    /**
     * A null reference finds nothing; otherwise the result is the first event of the reference's
     * own lane, wrapped as a PositionRef.
     */
    @Override
    public PositionValue findNext(final SelectionTarget target, final PositionValue reference) {
        final ModelObject previous = (reference != null) ? ((PositionRef) reference).getObject() : null;
        final ModelObject next = getFirstChild(previous);
        return (next != null) ? PositionRef.of(next) : null;
    }

    /**
     * A null reference finds nothing; otherwise the result is the last event of the reference's
     * own lane.
     */
    @Override
    public PositionValue findPrevious(final SelectionTarget target, final PositionValue reference) {
        final ModelObject next = (reference != null) ? ((PositionRef) reference).getObject() : null;
        final ModelObject previous = getLastChild(next);
        return (previous != null) ? PositionRef.of(previous) : null;
    }

    /**
     * This returns the next sibling, and findPreviousSibling returns the previous one.
     */
    @Override
    public PositionValue findNextSibling(final SelectionTarget target, final PositionValue reference, final boolean extending) {
        // reference must be a non-null PositionRef here, since it is cast and read at once; the
        // last event of a lane gives null.
        final ModelObject previous = ((PositionRef) reference).getObject();
        final ModelObject next = getNextSibling(previous);
        return (next != null) ? PositionRef.of(next) : null;
    }

    @Override
    public PositionValue findPreviousSibling(final SelectionTarget target, final PositionValue reference, final boolean extending) {
        final ModelObject next = ((PositionRef) reference).getObject();
        final ModelObject previous = getPreviousSibling(next);
        return (previous != null) ? PositionRef.of(previous) : null;
    }

    /**
     * Returns the first event in the lane holding the given object, passed through resolveItem; a
     * null object or empty lane gives null.
     */
    public ModelObject getFirstChild(final ModelObject parent) {
        if (parent != null) {
            final AbstractEventLane lane = asClip(parent).getLane();
            if (lane.size() > 0) {
                return resolveItem(lane.getItem(0), parent);
            }
        }
        return null;
    }

    /**
     * Returns the last event in that lane at index size minus one, or null for a null object or
     * empty lane.
     */
    public ModelObject getLastChild(final ModelObject parent) {
        if (parent != null) {
            final AbstractEventLane lane = asClip(parent).getLane();
            final int size = lane.size();
            if (size > 0) {
                return resolveItem(lane.getItem(size - 1), parent);
            }
        }
        return null;
    }

    /**
     * The event after this one in its lane, or null when this one is at the last index.
     */
    @Override
    public ModelObject getNextSibling(final ModelObject clip) {
        final LaneEvent item = asClip(clip);
        final AbstractEventLane lane = item.getLane();
        final int index = lane.indexOf(item);
        if (index < lane.size() - 1) {
            return resolveItem(lane.getItem(index + 1), clip);
        }
        return null;
    }

    /**
     * The event before this one in its lane, or null when this one is at index 0.
     */
    public ModelObject getPreviousSibling(final ModelObject clip) {
        final LaneEvent item = asClip(clip);
        final AbstractEventLane lane = item.getLane();
        final int index = lane.indexOf(item);
        if (index > 0) {
            return resolveItem(lane.getItem(index - 1), clip);
        }
        return null;
    }

    /**
     * Adds every event from one end to the other inclusive, in lane order, whichever end comes
     * first; start index 5 and end index 2 add items 2, 3, 4 and 5.
     */
    @Override
    public void collectRange(final SelectionTarget target, final PositionValue start, final PositionValue end, final Collection results) {
        final ModelObject startObject = ((PositionRef) start).getObject();
        final ModelObject endObject = ((PositionRef) end).getObject();
        final LaneEvent startClip = asClip(startObject);
        final LaneEvent endClip = asClip(endObject);
        final AbstractEventLane lane = startClip.getLane();
        // Ends in different lanes add nothing, since a range only exists within one lane.
        if (lane != endClip.getLane()) {
            return;
        }
        final int startIndex = lane.indexOf(startClip);
        final int endIndex = lane.indexOf(endClip);
        assert AssertUtil.require(startIndex >= 0);
        assert AssertUtil.require(endIndex >= 0);
        if (startIndex >= 0 && endIndex >= 0) {
            // Taking min and max lets the range be given in either direction.
            int i = Math.min(startIndex, endIndex);
            final int max = Math.max(startIndex, endIndex);
            while (i <= max) {
                final LaneEvent item = lane.getItem(i);
                results.add(resolveItem(item, startObject));
                ++i;
            }
        }
    }

    /**
     * After the parent's properties, writes the start-key entries only when getStartKey returns
     * non-zero; a zero key skips them.
     */
    @Override
    protected void writeProperties(final StateWriter stateWriter, final LayerEvents out) {
        super.writeProperties(stateWriter, out);
        final int key = this.getStartKey();
        if (key != 0) {
            assert AssertUtil.require(out.get(key).get((PropertyOwner) out.get(221)));
            this.writeChildProperties(key, stateWriter, out);
        }
    }

    /**
     * final, so every subclass writes the same two entries for the key; callers must pass a
     * non-zero key.
     */
    protected final void writeChildProperties(final int key, final StateWriter stateWriter, final LayerEvents out) {
        assert AssertUtil.require(key != 0);
        assert AssertUtil.require(out.get(key) != null);
        assert AssertUtil.require(out.get(key).get((PropertyOwner) out.get(221)));
        stateWriter.write(out, key, 543);
        stateWriter.write(out, 274, 687);
    }

    /**
     * Always writes the end-key entry after the parent's state, then the start-key entry only when
     * that key is non-zero.
     */
    @Override
    protected void writeState(final StateWriter stateWriter, final ProgramBootstrap in) {
        super.writeState(stateWriter, in);
        final int key = this.getEndKey();
        assert AssertUtil.require(in.get(key).get((PropertyOwner) in.get(274)));
        stateWriter.writeEntry(in, key, 687);
        final int startKey = this.getStartKey();
        if (startKey != 0) {
            assert AssertUtil.require(in.get(startKey).get((PropertyOwner) in.get(221)));
            stateWriter.writeEntry(in, startKey, 543);
        }
    }

    /**
     * Writes a fixed series of entries, in this order.
     */
    protected void writeDefaults(final StateWriter stateWriter, final ProgramBootstrap in) {
        stateWriter.writeEntry(in, 264, 655);
        stateWriter.writeEntry(in, 264, 2982);
        stateWriter.writeEntry(in, 264, 11966);
        stateWriter.writeEntry(in, 125, 302);
        stateWriter.writeEntry(in, 106, 251);
    }

    /**
     * Subclasses supply this key; zero switches off both start-key writes.
     */
    protected abstract int getStartKey();

    protected abstract int getEndKey();

    /**
     * While active, the value is the start of the next event in the lane, or for the last event
     * the value of the lane's target in the context when one is found. Inactive tools, and last
     * events without such a target, give the event's own length.
     */
    @Override
    public double getEffectiveValue(final ModelObject object, final ActionContext target) {
        if (this.isActive()) {
            final ModelObject next = this.getNextSibling(object);
            if (next != null) {
                return this.getValueOf(next);
            }
            final LaneEvent clip = this.asClip(object);
            final AbstractEventLane lane = clip.getLane();
            if (lane != null) {
                // A null lane or no target for it falls through to the length below.
                final ObjectTarget adapter = target.lookupTarget(lane);
                if (adapter != null) {
                    return adapter.getValue();
                }
            }
        }
        return this.getRawValueOf(object);
    }

    /**
     * Under one ChangeColorAction, hands each expanded item to applyColor, which does nothing
     * here, so only subclasses change colors.
     */
    @Override
    public void setColor(final List items, final ColorValue color) {
        final PendingAction action = new ChangeColorAction(this);
        if (action.begin(getOwnerProject(items), "Change Color")) {
            final Collection expanded = expand(items);
            for (final LaneEvent item : (Collection<LaneEvent>) expanded) {
                applyColor(item, color);
            }
            action.end();
        }
    }

    protected void applyColor(final LaneEvent item, final ColorValue color) {
    }

    /*
     * The clip-action steps every clip tool gives: the items are lane events placed at their start
     * time (getValueOf) for their length (getRawValueOf). Drags measure the pointer from where the
     * drag started, scaled by the held scale and, when snapping, rounded to the held step.
     */
    private double step = 1.0;
    /**
     * Multiplier for pointer movement in dragOffset; setScale replaces it, and 0 makes every drag
     * offset zero.
     */
    private double scale = 1.0;
    /**
     * Set by beginEdit, cleared by endEdit and resetState; only isEditing reads it.
     */
    private boolean editing;
    /**
     * Pointer value where the last drag, resize, slide or stretch began; every offset is measured
     * from it.
     */
    private double dragOrigin;

    /** The same context as createActionContext makes for the items. */
    @Override
    public ActionContext createContext(final Collection items, final Project2 project, final String name) {
        return this.createActionContext(items, project, name);
    }

    /** A slot for placing the items with the anchor at the value: active when that move is allowed. */
    @Override
    public PluginSlot applyPlugin(final List items, final ModelObject anchor, final double value, final ActionContext context) {
        // An anchor starting at 4.0 and a value of 6.0 ask canMove about a move of 2.0.
        final BooleanFlagBase slot = new BooleanFlagBase();
        slot.setActive(this.canMove(items, value - this.getValueOf(anchor)));
        return slot;
    }

    @Override
    public ResourceEntry createResource(final SelectionTarget selection, final Project2 project) {
        return new ActionResource(this, selection, project);
    }

    /** Moves the items by the offset as one undoable move. */
    @Override
    public void move(final Collection items, final double offset) {
        // Runs a whole begin, update and end cycle, so no move may be open; beginMove asserts
        // pendingAction is null.
        this.beginMove(items);
        this.updateMove(offset);
        this.endMove();
    }

    /** Moves the items so that the first of them starts where the anchor does. */
    @Override
    public void moveTo(final Collection items, final ModelObject anchor, final Project2 project) {
        // An anchor starting at 10 and items starting at 7 move by 3.
        this.move(items, this.getValueOf(anchor) - this.getValueOfList(items));
        project.flushUpdates();
    }

    /** Ends an open move and hands the project its updates. */
    @Override
    public void commit(final Project2 project) {
        // An open move is closed first so its values stay; without one only the flush happens.
        if (pendingAction != null) {
            this.endMove();
        }
        project.flushUpdates();
    }

    /**
     * cancelMove restores the captured values of an open move; with none open nothing happens.
     */
    @Override
    public void cancel() {
        if (pendingAction != null) {
            this.cancelMove();
        }
    }

    /** Moves the items of the open move by the amount in steps. */
    @Override
    public void nudge(final double amount, final Project2 project) {
        // amount counts steps: with step 0.5, 3 moves by 1.5. updateMove works from captured
        // values, so a second nudge replaces the first instead of adding to it.
        if (pendingAction != null) {
            this.updateMove(amount * this.step);
        }
        project.flushUpdates();
    }

    /** Moves the items so that the first of them starts at the anchor, on the step when snapping. */
    @Override
    public void alignTo(final Collection items, final ModelObject anchor, final boolean snap) {
        // With step 1.0, an offset of 2.4 snaps to 2.0; without snap it is used as is.
        this.move(items, this.snapOffset(this.getValueOf(anchor) - this.getValueOfList(items), snap));
    }

    /**
     * Only sets the flag read by isEditing; no action is opened.
     */
    @Override
    public void beginEdit() {
        this.editing = true;
    }

    @Override
    public void endEdit() {
        this.editing = false;
    }

    public boolean isEditing() {
        return this.editing;
    }

    @Override
    public void setStep(final double step) {
        // A step of zero or less turns snapping off in snapOffset.
        this.step = step;
    }

    /** The step that snapping rounds to. */
    protected double getStep() {
        return this.step;
    }

    @Override
    public void setScale(final double scale) {
        this.scale = scale;
    }

    /** Sets each item's start to the value, keeping its end. */
    @Override
    public void moveStart(final List items, final double value, final ActionContext context) {
        // The end is read before the start changes so it stays fixed; a clip from 2 to 10 given
        // start 4 gets length 6.
        for (final Object item : items) {
            final LengthedClip clip = this.getCanonicalClip((ModelObject) item);
            if (clip != null) {
                final double end = clip.getEnd();
                clip.setStart(value);
                clip.setLengthValue(end - value);
            }
        }
    }

    /** Sets each item's end to the value, keeping its start. */
    @Override
    public void moveEnd(final List items, final double value, final ActionContext context) {
        // The start stays and only the length changes; a clip starting at 2 given end 12 gets
        // length 10.
        for (final Object item : items) {
            final LengthedClip clip = this.getCanonicalClip((ModelObject) item);
            if (clip != null) {
                clip.setLengthValue(value - clip.getStart());
            }
        }
    }

    /** Copies the items to just after the last of them ends. */
    @Override
    public void duplicate(final Collection items) {
        // The offset is the found item's start plus length minus the items' reference start; items
        // from 2 whose found item starts at 6 with length 3 are copied by 7.
        final ModelObject last = this.findBestItem(items);
        this.copyBy(items, this.getValueOf(last) + this.getRawValueOf(last) - this.getValueOfList(items));
    }

    /** Drops the state of an unfinished edit or drag. */
    @Override
    public void resetState() {
        // pendingAction and transaction stay as they are, so an open move still needs endMove or
        // cancelMove.
        this.editing = false;
        this.dragOrigin = 0.0;
        this.initialValues = null;
    }

    @Override
    public void refresh() {
        // Flushes only while an edit holds an owner; between edits it does nothing.
        if (transaction != null) {
            transaction.flushUpdates();
        }
    }

    @Override
    public void dragStart(final List items, final ModelObject anchor, final double value, final boolean snap, final CurveShape shape) {
        // The origin is recorded before the move opens, and dragEnd applies the whole offset once,
        // so nothing moves before the drag ends.
        this.startDrag(value);
        this.beginMove(items);
    }

    @Override
    public void dragEnd(final List items, final ModelObject anchor, final double value, final boolean snap, final CurveShape shape) {
        // The offset is measured from the origin set in dragStart, scaled and optionally snapped.
        this.updateMove(this.dragOffset(value, snap));
        this.endMove();
    }

    @Override
    public void resizeStart(final List items, final ModelObject anchor, final double value, final boolean snap, final CurveShape shape) {
        // Only records the origin; resizeEnd does the work.
        this.startDrag(value);
    }

    /** Moves the end edges of the items by the pointer's movement. */
    @Override
    public void resizeEnd(final List items, final ModelObject anchor, final double value, final boolean snap, final CurveShape shape) {
        // applyEdge runs directly here, without the project task that adjustEdge opens.
        this.applyEdge(shape, items, this.dragOffset(value, snap));
    }

    @Override
    public void slideStart(final List items, final ModelObject anchor, final double value, final CurveShape shape) {
        this.startDrag(value);
    }

    /** Slides the items along their lanes by the pointer's movement. */
    @Override
    public void slideEnd(final List items, final ModelObject anchor, final double value, final CurveShape shape) {
        // Slides are never snapped: false is passed for snapping.
        this.move(items, this.dragOffset(value, false));
    }

    @Override
    public void stretchStart(final List items, final ModelObject anchor, final double value, final boolean snap, final CurveShape shape) {
        this.startDrag(value);
    }

    /**
     * Scales each item's length by how far the pointer moved from the anchor's start: the ratio of
     * the new to the old distance.
     */
    @Override
    public void stretchEnd(final List items, final ModelObject anchor, final double value, final boolean snap, final CurveShape shape) {
        // With the anchor at 0, an origin of 4 and a movement of 2, the factor is 6 / 4 = 1.5, so
        // a length of 2 becomes 3.
        final double origin = this.getValueOf(anchor);
        final double before = this.dragOrigin - origin;
        // An origin at the anchor's start would divide by zero, so nothing changes.
        if (before == 0.0) {
            return;
        }
        final double factor = (this.dragOrigin + this.dragOffset(value, snap) - origin) / before;
        for (final Object item : items) {
            final LengthedClip clip = this.getCanonicalClip((ModelObject) item);
            if (clip != null) {
                clip.setLengthValue(clip.getLength() * factor);
            }
        }
    }

    /** Cuts each item the value falls in two: the item ends there, a copy of it starts there. */
    @Override
    public void splitAt(final List items, final ModelObject anchor, final double value, final CurveShape shape) {
        // Only items strictly containing the value are split: a clip from 2 to 10 cut at 6 keeps 2
        // to 6 and its copy covers 6 to 10. The end is read first because the clip's length
        // changes before the copy is set.
        for (final Object item : items) {
            final LengthedClip clip = this.getCanonicalClip((ModelObject) item);
            if (clip != null && clip.getStart() < value && value < clip.getEnd()) {
                final double end = clip.getEnd();
                final LengthedClip rest = (LengthedClip) clip.duplicateModelObject();
                clip.setLengthValue(value - clip.getStart());
                rest.setStart(value);
                rest.setLengthValue(end - value);
            }
        }
    }

    /** Shortens each item the value falls in to end there. */
    @Override
    protected void trimAt(final List items, final ModelObject anchor, final double value, final CurveShape shape) {
        // A value on or outside an edge leaves the item unchanged, as in splitAt.
        for (final Object item : items) {
            final LengthedClip clip = this.getCanonicalClip((ModelObject) item);
            if (clip != null && clip.getStart() < value && value < clip.getEnd()) {
                clip.setLengthValue(value - clip.getStart());
            }
        }
    }

    @Override
    public void copyTo(final Collection items, final ModelObject anchor, final CurveShape shape) {
        // Unlinked form: the anchor itself gives the target start.
        this.copyToLinked(items, anchor, shape, false);
    }

    /** Copies the items so that the first copy starts at the anchor (its linked item when linked). */
    @Override
    public void copyToLinked(final Collection items, final ModelObject anchor, final CurveShape shape, final boolean linked) {
        // The copies keep their spacing, because every copy is offset by the same amount from its
        // original.
        this.copyBy(items, this.getValueOf(this.targetOf(anchor, linked)) - this.getValueOfList(items));
    }

    @Override
    public void moveItemsTo(final Collection items, final ModelObject anchor, final CurveShape shape) {
        this.moveItemsToLinked(items, anchor, shape, false);
    }

    /** Moves the items so that the first starts at the anchor (its linked item when linked). */
    @Override
    public void moveItemsToLinked(final Collection items, final ModelObject anchor, final CurveShape shape, final boolean linked) {
        this.move(items, this.getValueOf(this.targetOf(anchor, linked)) - this.getValueOfList(items));
    }

    @Override
    public void insertAt(final Collection items, final ModelObject anchor, final CurveShape shape) {
        this.insertAtLinked(items, anchor, shape, false);
    }

    /** Places the items from the anchor on (its linked item when linked), keeping their spacing. */
    @Override
    public void insertAtLinked(final Collection items, final ModelObject anchor, final CurveShape shape, final boolean linked) {
        // Unlike moveItemsToLinked, starts are set directly here, with no move edit and no
        // undoable action around them.
        final double offset = this.getValueOf(this.targetOf(anchor, linked)) - this.getValueOfList(items);
        for (final Object item : items) {
            final LaneEvent event = this.asClip((ModelObject) item);
            event.setStartTime(event.getStartTime() + offset);
        }
    }

    /** The edit action is the clip edit action this tool works with. */
    @Override
    public AbstractClipEditAction getEditAction() {
        return this.getClipEditAction();
    }

    /** The item linked to another is the target the edit action resolves it to. */
    @Override
    public ModelObject getLinkedItem(final ModelObject item) {
        return this.resolveTarget(item);
    }

    /** A tool can act while it is not locked. */
    @Override
    public boolean isEnabled() {
        return !this.isLocked();
    }

    private void startDrag(final double value) {
        this.dragOrigin = value;
    }

    /**
     * An origin of 4, a value of 7 and scale 2 give 6 before snapping.
     */
    private double dragOffset(final double value, final boolean snap) {
        return this.snapOffset((value - this.dragOrigin) * this.scale, snap);
    }

    /**
     * Rounds to the nearest multiple of the step: step 0.25 and offset 0.6 give 0.5.
     */
    private double snapOffset(final double offset, final boolean snap) {
        return snap && this.step > 0.0 ? Math.round(offset / this.step) * this.step : offset;
    }

    /**
     * Falls back to the anchor when not linked, or when no linked item is found.
     */
    private ModelObject targetOf(final ModelObject anchor, final boolean linked) {
        final ModelObject target = linked ? this.getLinkedItem(anchor) : null;
        return target != null ? target : anchor;
    }

    /** Copies each item and starts the copy the offset after it. */
    private void copyBy(final Collection items, final double offset) {
        // Each copy is placed relative to its own original, so the items' spacing carries over to
        // the copies.
        for (final Object item : items) {
            final LaneEvent copy = this.asClip(((ModelObject) item).duplicateModelObject());
            copy.setStartTime(this.asClip((ModelObject) item).getStartTime() + offset);
        }
    }
}
