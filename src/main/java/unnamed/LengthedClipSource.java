package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Clips copied or dragged, with the clip the drag was started on and the time it was grabbed at:
 * the insertion slot that a paste of them takes part in.
 */
public class LengthedClipSource extends BooleanFlagBase {

    public LengthedClipSource(final Collection<? extends LengthedClip> clips, final LengthedClip grabbedClip,
                              final double grabTime) {
        this.clips = new ArrayList<>(clips);
        this.grabbedClip = grabbedClip;
        this.grabTime = grabTime;
    }

    public List<LengthedClip> getClips() {
        return Collections.unmodifiableList(clips);
    }

    public int getClipCount() {
        return clips.size();
    }

    /** The clip the drag was started on. */
    public LengthedClip getGrabbedClip() {
        return grabbedClip;
    }

    /** The time the clips were grabbed at, in beats. */
    public double getGrabTime() {
        return grabTime;
    }

    /** Where the grab lies from the start of the grabbed clip, in beats. */
    public double getGrabOffset() {
        return grabTime - grabbedClip.getStartTime();
    }

    private final List<LengthedClip> clips;
    private final LengthedClip grabbedClip;
    private final double grabTime;
}
