/*
 * Shared handler for time-selection edits on clip automation items. It decides which items may be
 * selected, turns clip selection entries into automation items, and turns a selected time range
 * into a range action, a single-item insertion, a stretch processor or an undoable copy placed
 * after the range. The lists and collections it gets are untyped and their elements are cast to
 * ClipAutomationItem or ClipSelectionEntry, so callers must pass only those. The ModelObject
 * overloads at the end cast and forward to the typed methods.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.automation.AutomationInsertion;
import com.drarovan.flt.document.core.iface.clipboard.automation.ClipContentAutomationInsertionPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ClipAutomationTimeSelection extends AbstractAutomationSweeper implements ClipAutomationEditHandler {
    private static final ClipAutomationTimeSelection INSTANCE;

    /**
     * The one instance is built in the static block; callers share it and it holds no per-edit
     * state.
     */
    public static ClipAutomationTimeSelection getInstance() {
        return INSTANCE;
    }

    static {
        INSTANCE = new ClipAutomationTimeSelection();
    }

    /**
     * Returns null while disabled; otherwise the point sits on the channel of the item's owner,
     * its clip and lane, at the given position. A null context gives a null grid and a null
     * position, and a non-null context is cast to TimePosition, so it must implement it.
     */
    public ClipContentAutomationInsertionPoint createInsertionPoint(final ClipAutomationItem item, final double position, final double end, final boolean disabled, final ActionContext context) {
        if (disabled) {
            return null;
        }
        TimeGrid grid = context != null ? context.getGrid() : null;
        return new ClipContentAutomationInsertionPoint(item.getOwner().getChannel(), item.getClip(), item.getLane(), position, grid, (TimePosition) context);
    }

    @Override
    public boolean acceptsItem(final com.drarovan.ramona.core.ModelObject object) {
        return object instanceof ClipAutomationItem;
    }

    /**
     * Items without a clip or an owner are never selectable. When the target has an observer and a
     * key, both owner and clip must match under that key; with no observer the item is selectable.
     */
    public boolean canSelectItem(final SelectionTarget target, final ClipAutomationItem item) {
        NoteClip2 clip = item.getClip();
        if (clip == null) {
            return false;
        } else {
            AutomationOwner owner = item.getOwner();
            if (owner == null) {
                return false;
            } else {
                ClipObserver4 observer = target.getObserver();
                if (observer != null) {
                    String key = target.getKey();
                    assert AssertUtil.check(key != null);

                    if (key != null) {
                        return observer.matches(owner, key) && observer.matches(clip, key);
                    }
                }

                return true;
            }
        }
    }

    public ChannelTrack getTrack(final ClipAutomationItem item, final SelectionTarget target) {
        return item.getOwner().getTrack();
    }

    public Project2 getProject(final ClipAutomationItem item) {
        return item.getClip().getProject();
    }

    /**
     * Items without an automation link are skipped, and one range action covering start..end is
     * dispatched for all remaining links, even if none remain.
     */
    @Override
    public void applyRange(final List elements, final double start, final double end) {
        List list = new ArrayList<>(elements.size());

        ClipAutomationItem item;
        for (Iterator iter = elements.iterator(); iter.hasNext(); ) {
            item = (ClipAutomationItem) iter.next();
            AutomationLink link = item.getAutomation();
            if (link != null) {
                list.add(link);
            }
        }

        Dispatcher.dispatch(RangeFactory.createRangeAction(start, end, list));
    }

    /**
     * Does nothing when no project is found for the elements; otherwise all items are handled in
     * one undoable step.
     */
    @Override
    public void applyWithState(final List elements, final double start, final double end, final TimeSelectionModel selection) {
        final Project2 findProject = this.findProject(elements);
        if (findProject == null) {
            return;
        }
        findProject.performUndoable(this.describeAction(elements, ActionLabel.DESCRIBE),
                (Runnable) () -> {
                    // Length of the selected range, used to place the new range right after it:
                    // start 2 and end 5 give 3 and a target range of 5..8.
                    double deltaTime = end - start;
                    for (Iterator iter = elements.iterator(); iter.hasNext(); ) {
                        ClipAutomationItem item = (ClipAutomationItem) iter.next();
                        AutomationLink link = item.getAutomation();
                        if (link != null) {
                            // Each linked item gets an event set built from its link over
                            // start..end, with the link's start and end values and the target
                            // range end..end+deltaTime.
                            ClipAutomationOps.applyAutomationEvents(findProject, item.getClip(),
                                    AutomationEventSet.create(link, start, end,
                                            link.getStartValue(),
                                            link.getEndValue(), end, end + deltaTime, false),
                                    ActionContext.fromSelection(selection), null);
                        }
                    }

                    // After all items are done, the selection moves to the range after the
                    // original one with the same length, 5..8 in the example above.
                    if (selection != null) {
                        selection.setRange(end, end + deltaTime);
                    }

                }
        );
    }



    @Override
    protected AbstractItemProcessor createProcessor(final Collection items, final double start, final double end, final double newStart, final double newEnd, final StretchAnchorMode2 anchorMode, final ActionContext context) {
        return new StretchProcessor(items, start, end, newStart, newEnd, anchorMode, context, this);
    }

    /**
     * Only a selection of exactly one item with an automation link yields an insertion; any other
     * case returns null.
     */
    @Override
    public PluginSlot createInsertion(final List items, final double start, final double end, final com.drarovan.ramona.core.ModelObject target, final double offset) {
        if (items.size() == 1) {
            AutomationLink link = ((ClipAutomationItem) items.get(0)).getAutomation();
            if (link != null) {
                return new AutomationInsertion(link, start, end, offset);
            }
        }

        return null;
    }

    /**
     * Items without an automation holder are skipped; since the result is a Set, a lane shared by
     * several items is added once.
     */
    @Override
    public void collectTargets(final Collection collection, final Set result, final Filter filter) {
        for (Iterator iter = collection.iterator(); iter.hasNext(); ) {
            ClipAutomationItem item = (ClipAutomationItem) iter.next();
            AutomationHolder holder = item.getAutomation();
            if (holder != null) {
                AutomationLaneBase lane = holder.getLane();
                if (filter.accepts(lane)) {
                    result.add(lane);
                }
            }
        }

    }

    /**
     * The local set keeps one item per distinct automation link, so two entries sharing a link
     * give one item with the clip of the first entry. Links with no permanent lane add nothing.
     */
    @Override
    protected void collectTargets(final Collection entries, final Set result) {
        Set set = new HashSet();

        ClipSelectionEntry entry;
        AutomationLink link;
        for (Iterator iter = entries.iterator(); iter.hasNext(); ) {
            entry = (ClipSelectionEntry) iter.next();
            link = (AutomationLink) this.getLaneOf(entry).getAutomationLink();
            if (!set.contains(link)) {
                set.add(link);
                ClipHandle clip = entry.getClip();
                PermanentAutomationLane lane = link.getLaneRef();
                assert AssertUtil.check(lane != null);

                if (lane != null) {
                    result.add(ClipAutomationItem.create(lane, clip, link.getEndValue()));
                }
            }
        }

    }

    public AutomationLaneBase getLaneOf(final ClipSelectionEntry o) {
        return o.getOwner().getLane();
    }

    /**
     * Single-entry form of the conversion above; returns null when the link has no permanent lane.
     */
    public ClipAutomationItem toItem(final ClipSelectionEntry o) {
        AutomationHolder holder = this.getLaneOf(o).getAutomationLink();
        PermanentAutomationLane lane = holder.getLaneRef();
        return lane == null ? null : ClipAutomationItem.create(lane, o.getClip(), holder.getEndValue());
    }

    @Override
    public String getName() {
        return "clip_automation_time_selection";
    }

    /**
     * Adds its own parameters after the base set, the fixed set before the secondary one, then
     * three more parameter ids with the same first argument.
     */
    @Override
    protected void configure(final com.drarovan.ramona.core.ParameterRegistry registry, final LayerEvents events) {
        super.configure(registry, events);
        this.configureFixed(registry, events);
        this.configureSecondary(registry, events);
        registry.addParameter(events, 104, 1181);
        registry.addParameter(events, 104, 2988);
        registry.addParameter(events, 104, 2989);
    }

    /**
     * These overloads cast their argument; an object of another type throws ClassCastException.
     */
    @Override
    public boolean canSelectItem(SelectionTarget target, com.drarovan.ramona.core.ModelObject item) {
        return this.canSelectItem(target, (ClipAutomationItem) item);
    }

    @Override
    public ChannelTrack getTrack(com.drarovan.ramona.core.ModelObject item, SelectionTarget target) {
        return this.getTrack((ClipAutomationItem) item, target);
    }

    /**
     * Expects a ClipSelectionEntry here, not a ClipAutomationItem, and may return null.
     */
    @Override
    public com.drarovan.ramona.core.ModelObject resolveTarget(com.drarovan.ramona.core.ModelObject object) {
        return this.toItem((ClipSelectionEntry) object);
    }

    @Override
    public InsertionPoint2 getDescriptionFor(com.drarovan.ramona.core.ModelObject item, double position, double end, boolean disabled, ActionContext context) {
        return this.createInsertionPoint((ClipAutomationItem) item, position, end, disabled, context);
    }

    @Override
    public Project2 getProject(com.drarovan.ramona.core.ModelObject item) {
        return this.getProject((ClipAutomationItem) item);
    }
}
