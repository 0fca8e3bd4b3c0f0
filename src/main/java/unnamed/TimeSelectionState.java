package unnamed;

import java.util.List;

/**
 * A queued insertion of tracks with the clips of an arranger time selection into a parent track
 * (ClipLauncherOps.insertTimeSelectionTracks). Another request for the same selection, chooser,
 * parent and position only moves the slot it starts at.
 */
class TimeSelectionState
extends TrackInsertTask
implements DeferredOperation
{
    private final int position;
    private final List items;
    private final AbstractTrack sourceTrack;
    private final double start;
    private final double end;
    private final ClipChooser clipChooser;
    private final boolean mergeDevices;

    public TimeSelectionState(
            DeviceEventSink parentTrack,
            int position,
            int targetSlot,
            List items,
            AbstractTrack sourceTrack,
            double start,
            double end,
            ClipChooser clipChooser,
            boolean mergeDevices)
    {
        super(parentTrack, targetSlot);

        this.position = position;
        this.items = items;
        this.sourceTrack = sourceTrack;
        this.start = start;
        this.end = end;
        this.clipChooser = clipChooser;
        this.mergeDevices = mergeDevices;
    }

    public Project2 getProject()
    {
        return getSession();
    }

    /** The track the new tracks are inserted into. */
    public DeviceEventSink getParentTrack()
    {
        return (DeviceEventSink) getTrack();
    }

    /** The track position the new tracks are inserted at. */
    public int getPosition()
    {
        return position;
    }

    /** The source arranger tracks (not the clips placed, as for other insert tasks). */
    @Override
    public List getItems()
    {
        return items;
    }

    public AbstractTrack getSourceTrack()
    {
        return sourceTrack;
    }

    public double getStart()
    {
        return start;
    }

    public double getEnd()
    {
        return end;
    }

    public ClipChooser getClipChooser()
    {
        return clipChooser;
    }

    public boolean isMergeDevices()
    {
        return mergeDevices;
    }

    /** Moves the insertion to start at another slot. */
    public void setTargetSlot(final int slot)
    {
        setIndex(slot);
    }

    @Override
    protected void perform() throws TaskFailedException
    {
        try {
            ClipLauncherOps.insertTimeSelectionTracksCore(
                    getSession(),
                    items,
                    sourceTrack,
                    start,
                    end,
                    clipChooser,
                    getParentTrack(),
                    position,
                    getIndex(),
                    mergeDevices,
                    null,
                    null);
        } catch (final OperationException e) {
            throw new TaskFailedException(e.getMessage());
        }
    }
}
