package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Index over a non-empty selection of point buffers in one project: the tracks they lie on (in the
 * project's track order), the note clips on each track and the points of each clip (by time), and
 * the time range they cover.
 */
public class NoteSelectionIndex {

    /** The time range a selection covers: from its earliest start to its latest end. */
    public static final class Scope {
        private final double start;
        private final double end;

        Scope(final double start, final double end) {
            this.start = start;
            this.end = end;
        }

        public double getStart() {
            return start;
        }

        public double getEnd() {
            return end;
        }

        /** The length of the range, end minus start. */
        public double getSpan() {
            return end - start;
        }
    }

    private final Project2 project;
    private final List tracks = new ArrayList();
    private final Map clipsByTrack = new HashMap();
    private final Map pointsByClip = new HashMap();
    private final Set clips = new LinkedHashSet();
    private final Scope scope;

    public NoteSelectionIndex(final Collection selectedNotes, final Project2 project) {
        assert AssertionChecks.verifyArgument(!selectedNotes.isEmpty());
        this.project = project;
        double start = Double.MAX_VALUE;
        double end = -Double.MAX_VALUE;
        for (final PointBuffer point : (Collection<PointBuffer>) selectedNotes) {
            final NoteClip2 clip = point.getNoteClip();
            final ChannelTrack track = clip.getChannelTrack();
            if (!tracks.contains(track)) {
                tracks.add(track);
            }
            List trackClips = (List) clipsByTrack.get(track);
            if (trackClips == null) {
                trackClips = new ArrayList();
                clipsByTrack.put(track, trackClips);
            }
            if (!trackClips.contains(clip)) {
                trackClips.add(clip);
            }
            clips.add(clip);
            List points = (List) pointsByClip.get(clip);
            if (points == null) {
                points = new ArrayList();
                pointsByClip.put(clip, points);
            }
            points.add(point);
            start = Math.min(start, point.getTime());
            end = Math.max(end, point.getEndTime());
        }
        this.scope = new Scope(start, end);
        // Tracks in the project's channel track order; a track not in that list sorts first.
        Collections.sort(tracks, Comparator.comparingInt(project.getTrackGroup().getChannelTracks()::indexOf));
        final Comparator byTime = Comparator.comparingDouble(PointBuffer::getTime);
        for (final Object points : pointsByClip.values()) {
            Collections.sort((List) points, byTime);
        }
    }

    public Project2 getProject() {
        return project;
    }

    public Scope getScope() {
        return scope;
    }

    /** The tracks the selected points lie on. */
    public List getItems() {
        return tracks;
    }

    /** The note clips on the track that hold selected points; empty for another track. */
    public Collection getNotesFor(final ChannelTrack track) {
        final List trackClips = (List) clipsByTrack.get(track);
        return trackClips == null ? Collections.EMPTY_LIST : trackClips;
    }

    /** The selected points of the clip, by time; empty for another clip. */
    public List getEvents(final NoteClip2 clip) {
        final List points = (List) pointsByClip.get(clip);
        return points == null ? Collections.EMPTY_LIST : points;
    }

    /** The note clips that hold selected points, in the order they were first met. */
    public Set getKeys() {
        return clips;
    }
}
