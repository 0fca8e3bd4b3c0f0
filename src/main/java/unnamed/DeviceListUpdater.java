package unnamed;

import java.util.List;

/**
 * A track insert task that copies the given clipboard devices into a chain at the insertion track
 * and index.
 */
class DeviceListUpdater
extends TrackInsertTask
implements DeferredOperation
{
    private final List devices;
    private final LengthedClip chain;
    private final ClipChooser parentChain;
    private final boolean expanded;

    public DeviceListUpdater(
            Project2 project,
            List clipboardDevice,
            LengthedClip chain, 
            ClipChooser parentChain,
            AbstractTrack insertTrack,
            int index,
            boolean expanded)
    {
        super(insertTrack, index);

        this.devices = clipboardDevice;
        this.chain = chain;
        this.parentChain = parentChain;
        this.expanded = expanded;
    }

    public ClipChooser getParentChain()
    {
        return parentChain;
    }

    /** The chooser of the clips the task copies. */
    public ClipChooser getClipChooser()
    {
        return parentChain;
    }

    /** The track the clips are copied to. */
    public AbstractTrack getTargetTrack()
    {
        return getTrack();
    }

    /** Whether the devices of the copied clips are merged into those of the target. */
    public boolean isMergeDevices()
    {
        return expanded;
    }

    /** Moves the copy to start at another slot of the target track. */
    public void setTargetSlot(final int slot)
    {
        setIndex(slot);
    }

    public boolean isExpanded()
    {
        return expanded;
    }

    @Override
    protected void perform() throws TaskFailedException
    {
        // This task is passed as the last argument, and the argument before it is always null
        // here.
        ClipLauncherOps.copyArrangerClipsCore(
                getSession(),
                devices,
                chain,
                parentChain,
                getTrack(),
                getIndex(),
                expanded,
                null,
                this);
    }
}
