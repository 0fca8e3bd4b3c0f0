package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;

/**
 * The arrangement of a track: its clip timeline, the automation data of its parameters and its cue
 * markers, all in one time domain. The track holds it as a child object, so its owner is the track.
 */
public class Arrangement extends ModelObject implements ArrangementView, Arranger {
    private final BeatUnit timeDomain;
    private ClipTimeline clipTimeline;
    private final List<AutomationData> automations = new ArrayList<>();
    /**
     * The automation data as undo keeps them and the arrangement saves them: the value of its track timeline's
     * member "automation_timelines" (569), set back by undo and redo.
     */
    private static final ListSetting AUTOMATIONS = TrackTimeline.INSTANCE.getAutomationTimelines();
    private final List<MarkerItem> markers = new ArrayList<>();
    private final MarkerList markerList = markers::add;
    private final TempoChannelMap tempoMap = new TempoChannelMap();

    protected Arrangement(final BeatUnit timeDomain) {
        this.timeDomain = timeDomain;
        clipTimeline = ClipTimeline.create(timeDomain);
        clipTimeline.setParent(this, null);
        // The arrangement is the track's timeline (type track_timeline): it holds its clip timeline
        // under "clip_timeline" (568), which is written and copied with it.
        TrackTimeline.INSTANCE.initialize();
        setObjectType(TrackTimeline.INSTANCE);
        TrackTimeline.INSTANCE.getClipTimeline().setRawValue(this, clipTimeline);
    }

    /** An arrangement read back holds the automation data it was saved with (its track gives them their targets). */
    @Override
    public void finishRead(final com.drarovan.ramona.serial.ReadOptions options) {
        super.finishRead(options);
        setMemberValue(AUTOMATIONS.getId(), getMemberValue(AUTOMATIONS.getId()));
    }

    /** A copy's clip timeline is the copy that its "clip_timeline" member holds. */
    @Override
    public void initAfterCopy(final ModelObject original) {
        super.initAfterCopy(original);
        final Object held = TrackTimeline.INSTANCE.getClipTimeline().getValue(this);
        if (held instanceof ClipTimeline) {
            clipTimeline = (ClipTimeline) held;
        }
    }

    public static Arrangement create(final BeatUnit timeDomain) {
        return new Arrangement(timeDomain);
    }

    /**
     * The time domain that the arrangement's clips and automation are placed in.
     */
    public BeatUnit getTimeDomain() {
        return timeDomain;
    }

    public ClipTimeline getClipTimeline() {
        return clipTimeline;
    }

    /** The arrangement's length: where its last clip ends (0 while it holds none). */
    public double getLength() {
        double length = 0.0;
        for (final Object clip : clipTimeline.getClipItems()) {
            if (clip instanceof Clip3) {
                length = Math.max(length, ((Clip3) clip).getEnd());
            }
        }
        return length;
    }

    /** The tracks of the project the arrangement lies in, nested ones included. */
    public List getTracks() {
        return ((Project2) getAdapter(Project2.class)).getTracks(true);
    }

    /** The transport of the project the arrangement lies in. */
    public Transport getTransport() {
        return ((Project2) getAdapter(Project2.class)).getTransport();
    }

    /** The channel changes along the arrangement: the channel new clips get at each time. */
    public TempoChannelMap getTempoMap() {
        return tempoMap;
    }

    /** The arrangement's clip timeline, as the track its clips are placed on. */
    public TimelineTrack2 getTimelineTrack() {
        return clipTimeline;
    }

    /** The clip timeline, as {@link #getTimelineTrack()}. */
    public TimelineTrack2 getTimeline() {
        return clipTimeline;
    }

    /** The clip timeline, as the track the note edits of a track's arrangement start from. */
    public TimelineTrack2 getOrigin() {
        return clipTimeline;
    }

    /**
     * The automation data of the arrangement, in the order it was added; the list can't be changed.
     */
    public List<AutomationData> getAutomations() {
        return Collections.unmodifiableList(automations);
    }

    /** The automation data of the arrangement that are track modulations, in the order they were added. */
    public List<TrackModulation> getModulations() {
        final List<TrackModulation> modulations = new ArrayList<>();
        for (final AutomationData data : automations) {
            if (data instanceof TrackModulation) {
                modulations.add((TrackModulation) data);
            }
        }
        return modulations;
    }

    /** The track modulation acting on the slot, or null when the arrangement has none for it. */
    public TrackModulation getModulation(final ClipSlot2 target) {
        for (final TrackModulation modulation : getModulations()) {
            if (modulation.getTarget() == target) {
                return modulation;
            }
        }
        return null;
    }

    public int getAutomationCount() {
        return automations.size();
    }

    /**
     * The automation data for the given target, or null when the arrangement has none for it.
     */
    public AutomationData getAutomation(final AutomationTarget target) {
        for (final AutomationData data : automations) {
            if (target.isSameTarget((com.drarovan.flt.document.core.iface.AutomationTargetModel) data.getTarget())) {
                return data;
            }
        }
        return null;
    }

    /**
     * Adds the data; data that is a model object comes under this arrangement, and data made for a
     * target id takes the target of that id, which the arrangement's track looks up.
     */
    public void addAutomation(final AutomationData data) {
        if (data instanceof ArrangementAutomationData && data.getTarget() == null && getParent() instanceof Target2) {
            data.getCurve().setTarget(((Target2) getParent()).findAutomationTarget(((ArrangementAutomationData) data).getTargetId()));
        }
        changeAutomations(data, automations.size(), true);
        if (data instanceof ModelObject) {
            ((ModelObject) data).setParent(this, null);
        }
    }

    /**
     * Removes the data. With detach set, data that is a model object under this arrangement is also
     * taken out of it.
     */
    public void removeAutomation(final AutomationData data, final boolean detach) {
        final int index = automations.indexOf(data);
        if (index >= 0) {
            changeAutomations(data, index, false);
            if (detach && data instanceof ModelObject && ((ModelObject) data).getParent() == this) {
                ((ModelObject) data).setParent(null, null);
            }
        }
    }

    /**
     * Inserts or removes the data at the index as one change of "automation_timelines", told first to the change
     * listeners of the arrangement and of the objects above it (an undo history among them).
     */
    private void changeAutomations(final AutomationData data, final int index, final boolean insert) {
        if (data instanceof ModelObject) {
            for (ModelObject object = this; object != null; object = object.getParent()) {
                for (final com.drarovan.ramona.core.AttributeChangeListener listener : object.getChangeListeners()) {
                    if (insert) {
                        listener.aboutToInsertItem(AUTOMATIONS, this, (ModelObject) data, index);
                    } else {
                        listener.aboutToRemoveItem(AUTOMATIONS, this, (ModelObject) data, index, true);
                    }
                }
            }
        }
        if (insert) {
            automations.add(index, data);
        } else {
            automations.remove(index);
        }
        super.setMemberValue(AUTOMATIONS.getId(), Collections.unmodifiableList(new ArrayList<>(automations)));
    }

    /** A value given to "automation_timelines" (by undo or redo) becomes the arrangement's automation data, which lie in it. */
    @Override
    public void setMemberValue(final int memberId, final Object value) {
        super.setMemberValue(memberId, value);
        if (memberId == AUTOMATIONS.getId() && !automations.equals(value)) {
            final List<AutomationData> held = value != null ? (List<AutomationData>) value : Collections.emptyList();
            for (final AutomationData data : automations) {
                if (!held.contains(data) && data instanceof ModelObject) {
                    ((ModelObject) data).setParent(null, null);
                }
            }
            automations.clear();
            automations.addAll(held);
            for (final AutomationData data : held) {
                if (data instanceof ModelObject) {
                    ((ModelObject) data).setParent(this, null);
                }
            }
        }
    }

    @Override
    public MarkerList getMarkers() {
        return markerList;
    }

    /** Adds a cue marker at the position, with no name and no color of its own, to the markers. */
    @Override
    public void insertCueMarker(final double position) {
        markerList.addMarker(MarkerItem.create(position));
    }
}
