package unnamed;

/**
 * The ranges of clip times that the clip properties' time parameters are made with.
 */
public final class TimeRanges
{
    /** Any time, in beats: the range a clip's start and end may take. */
    public static final ClipSettings UNBOUNDED = NoteClip2.UNBOUNDED;

    private TimeRanges()
    {
    }
}
