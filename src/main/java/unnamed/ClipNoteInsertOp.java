package unnamed;

public class ClipNoteInsertOp {
    protected int index;

    protected ChannelTrack channelTrack;

    // NP-TODO void setIndex(int index)

    // NP-TODO void setCount(int index)

    // NP-TODO void setClip(ChannelTrack channelTrack, int index, NoteClip2 noteClip2)
}
