package unnamed;

import java.util.List;

/**
 * A queued move of the clips of an arranger time selection into a track's slots
 * (ClipLauncherOps.moveClipsToTrackWithSource). Another request for the same track, items, source
 * track, range, chooser and device merging only moves the slot it starts at.
 */
class MoveClipsAction
extends TrackInsertTask
implements DeferredOperation
{
    private final List items;
    private final AbstractTrack sourceTrack;
    private final double start;
    private final double end;
    private final ClipChooser clipChooser;
    private final boolean mergeDevices;

    public MoveClipsAction(
            AbstractTrack targetTrack,
            int targetSlot,
            List items,
            AbstractTrack sourceTrack,
            double start,
            double end,
            ClipChooser clipChooser,
            boolean mergeDevices)
    {
        super(targetTrack, targetSlot);

        this.items = items;
        this.sourceTrack = sourceTrack;
        this.start = start;
        this.end = end;
        this.clipChooser = clipChooser;
        this.mergeDevices = mergeDevices;
    }

    /** The track the clips are moved into. */
    public AbstractTrack getTargetTrack()
    {
        return getTrack();
    }

    /** The items moved (not the clips placed, as for other insert tasks). */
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

    /** Moves the clips to start at another slot. */
    public void setTargetSlot(final int slot)
    {
        setIndex(slot);
    }

    @Override
    protected void perform() throws TaskFailedException
    {
        try {
            ClipLauncherOps.moveClipsToTrackCore(
                    getSession(),
                    getTrack(),
                    getIndex(),
                    items,
                    sourceTrack,
                    start,
                    end,
                    clipChooser,
                    mergeDevices,
                    null,
                    this);
        } catch (final OperationException e) {
            throw new TaskFailedException(e.getMessage());
        }
    }
}
