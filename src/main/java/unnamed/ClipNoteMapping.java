package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The points of a note operation grouped by the clip that holds each, in the order the points
 * come.
 */
public class ClipNoteMapping {
    private final Project2 project;
    private final Map<NoteClip2, List> pointsByClip = new LinkedHashMap<>();

    public ClipNoteMapping(final Collection points, final Project2 project) {
        this.project = project;
        for (final Object item : points) {
            final PointBuffer point = (PointBuffer) item;
            pointsByClip.computeIfAbsent(point.getOwnerClip(), clip -> new ArrayList()).add(point);
        }
    }

    /** The clips that hold the points. */
    public Set getClips() {
        return pointsByClip.keySet();
    }

    /** The points the clip holds, or an empty list. */
    public List getPointsOf(final NoteClip2 clip) {
        final List points = pointsByClip.get(clip);
        return points != null ? points : new ArrayList();
    }
}
