package unnamed;

import com.drarovan.ramona.core.Res;

public abstract class LaneEntity extends com.drarovan.ramona.core.ModelObject implements LaneItem {
    private ChannelTrack track;

    private boolean setUp;

    public abstract ItemDescriptor getDescriptor();

    public abstract com.drarovan.ramona.core.Res duplicate();

    public abstract LaneEntityType getLaneEntityType();

    public abstract LaneEntity copyAsLaneEntity();

    public abstract LaneItemType getLaneItemType();

    public abstract LaneItem copyAsLaneItem();

    public abstract com.drarovan.ramona.core.Callback copyAsCallback();

    public abstract ItemFactory getItemFactory();

    /** Ends construction; factories assert on {@link #getHandle()} after it. */
    public void finishSetup() {
        this.setUp = true;
    }

    /** Whether construction has ended (finishSetup has run). */
    public boolean getHandle() {
        return this.setUp;
    }

    /** The lane entity's content: the track it belongs to. */
    @Override
    public ChannelTrack getContent() {
        return this.track;
    }

    /** The track the lane entity belongs to; its factory sets it before the base init. */
    protected void setTrack(final ChannelTrack track) {
        this.track = track;
    }
}
