package unnamed;

import com.drarovan.base.geom.Span;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The state a clip gives the automation lane it takes from its track (initAutomationLane): the
 * clip as its owner, whether the lane overrides the track's automation, its loop, the time range of
 * its events and what is added to it. Its time is the clip's: a clip-relative time lies after the
 * clip's start on the track.
 */
public class SlotLaneState implements LaneState {
    private final BasicNoteClip clip;
    private final MarkerItem loopStart = MarkerItem.create(0.0);
    private final MarkerItem loopEnd = MarkerItem.create(0.0);
    private final List<Object> items = new ArrayList<>();
    private final List<ParameterValue> listeners = new ArrayList<>();
    private boolean override;
    private boolean dirty;
    private double rangeStart;
    private double rangeEnd;

    public SlotLaneState(final BasicNoteClip clip) {
        this.clip = clip;
    }

    /** A clip's lane holds absolute automation. */
    @Override
    public AutomationTypeRef getCurveType() {
        return AutomationTypeRef.ABSOLUTE;
    }

    @Override
    public void setRange(final double min, final double max) {
        this.rangeStart = min;
        this.rangeEnd = max;
        this.dirty = true;
    }

    @Override
    public Span getRange(final boolean includeSecondary) {
        return new Span(this.rangeStart, this.rangeEnd);
    }

    @Override
    public int getPrimaryCount() {
        return this.items.size();
    }

    /** Nothing is added to a lane state as a secondary item. */
    @Override
    public int getSecondaryCount() {
        return getSecondaryNotes().size();
    }

    @Override
    public boolean isOverride() {
        return this.override;
    }

    @Override
    public void setOverride(final boolean override) {
        this.override = override;
        this.dirty = true;
    }

    @Override
    public MarkerItem getLoopStart() {
        return this.loopStart;
    }

    @Override
    public MarkerItem getLoopEnd() {
        return this.loopEnd;
    }

    /** The clip's slot in the launcher; null for a clip of the arrangement. */
    @Override
    public ClipSlot2 getSlot() {
        return this.clip.getParent() instanceof ClipSlot2 slot ? slot : null;
    }

    @Override
    public void add(final Object value) {
        this.items.add(value);
        this.dirty = true;
    }

    @Override
    public List<EventLane> getLanes() {
        final List<EventLane> lanes = new ArrayList<>();
        for (final Object item : this.items) {
            if (item instanceof EventLane lane) {
                lanes.add(lane);
            }
        }
        return lanes;
    }

    @Override
    public List getNotes() {
        return this.items;
    }

    @Override
    public List getSecondaryNotes() {
        return List.of();
    }

    @Override
    public List eventsAt(final double beat) {
        return eventsInRange(beat, beat, true);
    }

    /** The items added that are events lying in the range (or reaching into it, when asked). */
    @Override
    public List eventsInRange(final double start, final double end, final boolean includeExtending) {
        final List result = new ArrayList();
        for (final Object item : this.items) {
            if (item instanceof CurveRef event && event.getStart() <= end
                && (includeExtending ? event.getEnd() : event.getStart()) >= start) {
                result.add(event);
            }
        }
        return result;
    }

    @Override
    public SendSlots getSendSlots() {
        return this.clip.getTrack() != null ? this.clip.getTrack().getSendSlots() : null;
    }

    @Override
    public <T> T getItemList() {
        return (T) this.items;
    }

    @Override
    public void addListener(final ParameterValue parameterValue) {
        this.listeners.add(parameterValue);
    }

    @Override
    public void removeListener(final ParameterValue parameterValue) {
        this.listeners.remove(parameterValue);
    }

    /** The lane is active while it overrides the track's automation. */
    @Override
    public boolean isActive() {
        return this.override;
    }

    @Override
    public void release() {
        this.items.clear();
        this.listeners.clear();
    }

    /** A lane state transposes nothing. */
    @Override
    public <T> T getTranspose() {
        return null;
    }

    @Override
    public ParameterValue getResourceParameter() {
        return this.listeners.isEmpty() ? null : this.listeners.get(0);
    }

    @Override
    public Object lookup(final Class<?> type) {
        return type.isInstance(this.clip) ? this.clip : null;
    }

    @Override
    public ModelObject getOwnedModel() {
        return this.clip;
    }

    @Override
    public <V> V getParent() {
        return (V) this.clip;
    }

    /** Whether the ancestor is the view of the clip the lane belongs to. */
    @Override
    public boolean isDescendantOf(final ViewBase ancestor) {
        return ancestor != null && ancestor.getOwnedModel() == this.clip;
    }

    @Override
    public double convertToParent(final double time) {
        return time + this.clip.getStart();
    }

    @Override
    public double convertToChild(final double time) {
        return time - this.clip.getStart();
    }

    @Override
    public boolean isDirty() {
        return this.dirty;
    }
}
