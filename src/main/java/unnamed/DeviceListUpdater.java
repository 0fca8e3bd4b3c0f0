package unnamed;

import java.util.List;

/**
 * A track insert task that copies the given clipboard devices into a chain at the insertion track
 * and index.
 */
class DeviceListUpdater
extends TrackInsertTask
{
    private final List devices;
    private final LengthedClip chain;
    private final ChainNode parentChain;
    private final boolean expanded;

    public DeviceListUpdater(
            Project2 project,
            List clipboardDevice,
            LengthedClip chain, 
            ChainNode parentChain,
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

    public ChainNode getParentChain()
    {
        return parentChain;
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
