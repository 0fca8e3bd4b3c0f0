package unnamed;

import java.util.List;

/**
 * A queued insertion of tracks with the clips of a clip selection, appended after the last child
 * of a parent track (ClipLauncherOps.insertTracksAtTarget). Another request for the same parent,
 * source clip, chooser and device merging only moves the slot it starts at.
 */
class InsertTracksState
extends TrackInsertTask
implements DeferredOperation
{
    private final List items;
    private final LengthedClip sourceClip;
    private final ClipChooser clipChooser;
    private final boolean mergeDevices;

    public InsertTracksState(
            DeviceEventSink parentTrack,
            List items,
            LengthedClip sourceClip,
            ClipChooser clipChooser,
            int targetSlot,
            boolean mergeDevices)
    {
        super(parentTrack, targetSlot);

        this.items = items;
        this.sourceClip = sourceClip;
        this.clipChooser = clipChooser;
        this.mergeDevices = mergeDevices;
    }

    /** The track the new tracks are inserted into. */
    public DeviceEventSink getParentTrack()
    {
        return (DeviceEventSink) getTrack();
    }

    /** The items the clips are taken from. */
    public List getSourceItems()
    {
        return items;
    }

    /** The clip the insertion was started from. */
    public LengthedClip getSourceClip()
    {
        return sourceClip;
    }

    /** The chooser of the clips taken from the items. */
    public ClipChooser getClipChooser()
    {
        return clipChooser;
    }

    /** Whether the devices of the copied clips are merged into those of the targets. */
    public boolean isMergeDevices()
    {
        return mergeDevices;
    }

    /** The slot the clips are placed from. */
    public int getTargetSlot()
    {
        return getIndex();
    }

    /** Moves the insertion to start at another slot. */
    public void setTargetSlot(final int slot)
    {
        setIndex(slot);
    }

    @Override
    protected void perform() throws TaskFailedException
    {
        // The tracks go after the parent's last child, where the insertion was queued.
        final DeviceEventSink parent = getParentTrack();
        try {
            ClipLauncherOps.insertTracksCore(
                    getSession(),
                    parent,
                    items,
                    sourceClip,
                    clipChooser,
                    parent.getChildCount(),
                    getIndex(),
                    mergeDevices,
                    null,
                    this);
        } catch (final OperationException e) {
            throw new TaskFailedException(e.getMessage());
        }
    }
}
