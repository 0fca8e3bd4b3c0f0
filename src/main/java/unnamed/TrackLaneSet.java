package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.NodeTraversal;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The lanes of a channel track, read from the track: its arrangement clips in their order, its
 * clip lane (the clip track lying below it) and its automation lanes as lane entries.
 */
public class TrackLaneSet implements LaneSet {
    private final ChannelTrack track;

    public TrackLaneSet(final ChannelTrack track) {
        this.track = track;
    }

    @Override
    public Project2 getProject() {
        return track.getProject();
    }

    /** The track, which edits its lanes and holds the automation lanes. */
    @Override
    public ChannelTrack getEditor() {
        return track;
    }

    /** The arrangement clips that overlap the range from the first time to the second. */
    @Override
    public List getClipsInRange(final double value, final double value2) {
        final List clips = new ArrayList();
        for (final Clip3 clip : (List<Clip3>) track.getArrangementClips()) {
            if (clip.getStart() < value2 && clip.getEnd() > value) {
                clips.add(clip);
            }
        }
        return clips;
    }

    /** The index of the first arrangement clip that starts at the time or later (the count when none does). */
    @Override
    public int findIndexAt(final double value) {
        final List<Clip3> clips = track.getArrangementClips();
        int index = 0;
        while (index < clips.size() && clips.get(index).getStart() < value) {
            index++;
        }
        return index;
    }

    @Override
    public int getCount() {
        return track.getArrangementClips().size();
    }

    @Override
    public Object getClipAt(final int index) {
        return track.getArrangementClips().get(index);
    }

    /** The first clip track below the track, or null when it holds none. */
    @Override
    public AbstractClipTrack getClipLane() {
        return (AbstractClipTrack) NodeTraversal.streamOfType(track, AbstractClipTrack.class, null).findFirst().orElse(null);
    }

    /** The track's automation lanes that are lane entries, in their order. */
    @Override
    public List getEntries() {
        final List entries = new ArrayList();
        for (final Object lane : track.getAutomationLanes()) {
            if (lane instanceof LaneEntry) {
                entries.add(lane);
            }
        }
        return entries;
    }

    /**
     * The arranger's automation lanes of the track: its lane entries, then one entry for each
     * automation of its arrangement, whose lane is the automation's points.
     */
    public List<LaneEntry> getAutomationLanes() {
        final List<LaneEntry> lanes = getEntries();
        for (final AutomationData data : track.getArrangement().getAutomations()) {
            lanes.add(new ArrangementEntry(data, lanes.size()));
        }
        return lanes;
    }

    /** The automation of a target in the arrangement, as a lane entry at its place among the lanes. */
    private static final class ArrangementEntry implements LaneEntry {
        private final AutomationData data;
        private final int index;

        ArrangementEntry(final AutomationData data, final int index) {
            this.data = data;
            this.index = index;
        }

        @Override
        public AutomationLaneBase getLane() {
            return data.getCurve().getPointList();
        }

        @Override
        public AutomationLane2 getEventLane() {
            return getLane();
        }

        /** The value atom the automation sets, null for a target that is none. */
        @Override
        public ModulatableValueAtom getParameter() {
            return data.getTarget() instanceof ClipSlot2 slot ? slot.getTargetAtom() : null;
        }

        @Override
        public double isLocked() {
            return data.isLocked() ? 1.0 : 0.0;
        }

        @Override
        public int getValue() {
            return index;
        }
    }

    @Override
    public int size() {
        return getEntries().size();
    }

    @Override
    public DocumentObject get(final int index) {
        return (DocumentObject) getEntries().get(index);
    }

    /** The entries that are the lane selected in the track's view state (none or one). */
    @Override
    public int getSelectedCount() {
        final TrackViewState state = track.getViewState();
        if (state == null || state.getSelectedLane() == null) {
            return 0;
        }
        int count = 0;
        for (final Object entry : getEntries()) {
            if (entry == state.getSelectedLane()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public LaneEntry findEntry(final TimeSignatureParameter2 parameter) {
        return findEntryFor(parameter);
    }

    @Override
    public LaneEntry findEntry(final ParameterId parameterId) {
        return findEntryFor(parameterId.getParameter());
    }

    private LaneEntry findEntryFor(final Object parameter) {
        for (final LaneEntry entry : (List<LaneEntry>) getEntries()) {
            if (Objects.equals(entry.getParameter(), parameter)) {
                return entry;
            }
        }
        return null;
    }
}
