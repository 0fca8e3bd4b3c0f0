package unnamed;

public class ClipPlacement {
    // AA-TODO void place(NoteClip2 noteClip2, ChannelTrack channelTrack)

    // AA-TODO void timelineChanged(TimelineTrack2 timelineTrack2)

    // AA-TODO Object getUndoContext()
}
