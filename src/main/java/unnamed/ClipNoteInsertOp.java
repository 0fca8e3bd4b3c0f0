package unnamed;

public class ClipNoteInsertOp {
    protected int index;

    protected ChannelTrack channelTrack;

}
