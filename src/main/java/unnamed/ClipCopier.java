package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The clip edits the arranger behaviours hand on: copies of clips, moves and boundary edits of a
 * selection, and the placements (paste, place, insert) they queue on the project.
 */
public final class ClipCopier {

    private ClipCopier() {
    }

    /**
     * A placement of copied clips at a target, queued on the project as one change.
     */
    public static final class Placement {
        private final Project2 project;
        private final List clips;
        private final Object target;
        private final String mode;

        Placement(final Project2 project, final List clips, final Object target, final String mode) {
            this.project = project;
            this.clips = clips;
            this.target = target;
            this.mode = mode;
        }

        public Project2 getProject() {
            return this.project;
        }

        public List getClips() {
            return this.clips;
        }

        public Object getTarget() {
            return this.target;
        }

        public String getMode() {
            return this.mode;
        }
    }

    /** Deep copies of the items; items that are no model objects are kept as they are. */
    public static List copy(final List items, final Object document) {
        return ClipFactory.createClips(items, document);
    }

    /** Moves the clips by the offset that brings the anchor clip to the time. */
    public static void applyClips(final Project2 owner, final List clips, final LengthedClip anchor, final double time,
            final DragCallback callback) {
        double delta = time - anchor.getStart();
        for (Iterator i = clips.iterator(); i.hasNext();) {
            LengthedClip clip = (LengthedClip) i.next();
            double end = clip.getEnd();
            clip.setStart(clip.getStart() + delta);
            clip.setEnd(end + delta);
        }
        if (callback != null)
            callback.onMove(time, delta);
    }

    /** Moves the start of the selection to the start and the ends by the end delta. */
    public static void applyClipEdit(final Project2 owner, final List clips, final double start, final double endDelta,
            final ActionContext context) {
        if (clips.isEmpty())
            return;
        double startDelta = start - ((LengthedClip) clips.get(0)).getStart();
        for (Iterator i = clips.iterator(); i.hasNext();) {
            LengthedClip clip = (LengthedClip) i.next();
            double end = clip.getEnd();
            clip.setStart(clip.getStart() + startDelta);
            clip.setEnd(end + endDelta);
        }
    }

    /** Updates the drag state given, or queues a new one on the project. */
    public static void changeClipsWithEdit(final Project2 context, final Collection clips, final double time, final boolean flag,
            final ClipDragState state) {
        if (state != null)
            state.value = time;
        else
            context.queueChange(new ClipDragState(context, clips, flag, time));
    }

    /** Updates the stretch state given, or queues a new one on the project. */
    public static void changeClips(final Project2 context, final Collection clips, final double delta, final boolean atBoundary,
            final ClipStretchState state) {
        if (state != null)
            state.value = delta;
        else
            context.queueChange(new ClipStretchState(context, clips, delta, atBoundary));
    }

    public static void pasteClips(final Project2 project, final Collection clips, final AbstractChainedDevice item) {
        queue(project, new ArrayList(clips), item, "paste");
    }

    public static void placeClips(final Project2 project, final List clips, final AbstractChainedDevice item) {
        queue(project, clips, item, "place");
    }

    public static void insertClips(final Project2 project, final List clips, final SelectionTarget item) {
        queue(project, clips, item, "insert");
    }

    private static void queue(final Project2 project, final List clips, final Object target, final String mode) {
        project.queueChange(new Placement(project, copy(clips, project), target, mode));
    }
}
