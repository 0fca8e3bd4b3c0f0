package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The tracks a selection stands for (its targets), by kind: the main, effect and master tracks
 * of their groups, and the group they share. A subclass registers every target first, then calls
 * {@link #computePriorities()}; after that {@link #accepts(AbstractTrack)} takes a target only
 * when no track it lies in is a target as well, so that a group and its content count once.
 */
public abstract class AbstractIndex implements TrackSelection {
    private final List<AbstractTrack> tracks = new ArrayList<>();
    private final Set<AbstractTrack> nested = new HashSet<>();

    protected void registerTarget(final AbstractTrack track) {
        assert track != null;
        if (!tracks.contains(track)) {
            tracks.add(track);
        }
    }

    /**
     * Finds the targets that lie in another target; it needs every target registered.
     */
    protected void computePriorities() {
        nested.clear();
        for (final AbstractTrack track : tracks) {
            for (AbstractTrack parent = track.getParentTrack(); parent != null; parent = parent.getParentTrack()) {
                if (tracks.contains(parent)) {
                    nested.add(track);
                    break;
                }
            }
        }
    }

    protected boolean accepts(final AbstractTrack track) {
        return tracks.contains(track) && !nested.contains(track);
    }

    public Project2 getProject() {
        return tracks.isEmpty() ? null : tracks.get(0).getProject();
    }

    public List<AbstractTrack> getTracks() {
        return Collections.unmodifiableList(tracks);
    }

    public int getTrackCount() {
        return tracks.size();
    }

    /** The targets that are channel tracks. */
    public List<ChannelTrack> getChannelTracks() {
        final List<ChannelTrack> result = new ArrayList<>();
        for (final AbstractTrack track : tracks) {
            if ((Object) track instanceof ChannelTrack) {
                result.add((ChannelTrack) (Object) track);
            }
        }
        return result;
    }

    /** The group all targets lie in, or null when they lie in different groups (or none). */
    public DeviceEventSink getCommonParent() {
        DeviceEventSink common = null;
        for (final AbstractTrack track : tracks) {
            final DeviceEventSink group = track.getParentGroup();
            if (group == null || (common != null && common != group)) {
                return null;
            }
            common = group;
        }
        return common;
    }

    public List getMainTracks() {
        final List result = new ArrayList();
        for (final AbstractTrack track : tracks) {
            if (track.isMain()) {
                result.add(track);
            }
        }
        return result;
    }

    public List getEffectTracks() {
        final List result = new ArrayList();
        for (final AbstractTrack track : tracks) {
            if (track.isEffect()) {
                result.add(track);
            }
        }
        return result;
    }

    public List getMasterTracks() {
        final List result = new ArrayList();
        for (final AbstractTrack track : tracks) {
            if (track.isMaster()) {
                result.add(track);
            }
        }
        return result;
    }
}
