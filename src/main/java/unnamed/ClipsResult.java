package unnamed;

import java.util.Set;

/**
 * The clips a copy made (ArrangerClipOps), and the one of them that stands for the copy.
 */
public class ClipsResult {
    private final Set<TimelineClip> clips;

    private final TimelineClip lastClip;

    public ClipsResult(Set<TimelineClip> clips, TimelineClip lastClip)
    {
        this.clips = clips;
        this.lastClip = lastClip;
    }

    public Set<TimelineClip> getClips()
    {
        return clips;
    }

    public TimelineClip getLastClip()
    {
        return lastClip;
    }
}
