package unnamed;

import java.util.List;

/**
 * A queued move of items into tracks appended after the last child of a parent track
 * (ClipLauncherOps.moveClipsToSlotWithFilter). Another request for the same parent, source item,
 * chooser and device merging only moves the slot it starts at. Queued moves copy, as a deferred
 * placement must (ClipLauncherOps.insertClipsWithResult).
 */
class MoveToSlotAction
extends TrackInsertTask
implements DeferredOperation
{
    private final Project2 project;
    private final List items;
    private final ItemBinding source;
    private final Controller controller;
    private final boolean mergeDevices;

    public MoveToSlotAction(
            Project2 project,
            List items,
            ItemBinding source,
            Controller controller,
            DeviceEventSink parentTrack,
            int targetSlot,
            boolean mergeDevices)
    {
        super(parentTrack, targetSlot);

        this.project = project;
        this.items = items;
        this.source = source;
        this.controller = controller;
        this.mergeDevices = mergeDevices;
    }

    /** The track the new tracks are inserted into. */
    public DeviceEventSink getParentTrack()
    {
        return (DeviceEventSink) getTrack();
    }

    /** The item that was dropped. */
    public ItemBinding getSource()
    {
        return source;
    }

    /** The chooser of the clips taken from the items. */
    public Controller getController()
    {
        return controller;
    }

    public boolean isMergeDevices()
    {
        return mergeDevices;
    }

    /** Moves the placement to start at another slot. */
    public void setTargetSlot(final int slot)
    {
        setIndex(slot);
    }

    @Override
    protected void perform() throws TaskFailedException
    {
        // The tracks go after the parent's last child, where the move was queued.
        final DeviceEventSink parent = getParentTrack();
        try {
            ClipLauncherOps.insertClipsWithResult(
                    project,
                    items,
                    source,
                    controller,
                    parent,
                    parent.getChildCount(),
                    getIndex(),
                    true,
                    mergeDevices,
                    null,
                    this);
        } catch (final OperationException e) {
            throw new TaskFailedException(e.getMessage());
        }
    }
}
