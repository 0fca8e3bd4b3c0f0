package unnamed;

public abstract class TrackNode extends AbstractTrackNode2 implements TrackViewBase, com.drarovan.ramona.core.Callback {

    /** The track the node lies in, as its track cursor: the nearest channel track above it. */
    public Cursor2 getContent() {
        return findAncestor(ChannelTrack.class);
    }
}
