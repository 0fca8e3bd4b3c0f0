package unnamed;

public class ClipPlacement {
    // ACB-TODO void place(NoteClip2 noteClip2, ChannelTrack channelTrack)

    // ACB-TODO void timelineChanged(TimelineTrack2 timelineTrack2)

    // ACB-TODO Object getUndoContext()
}
