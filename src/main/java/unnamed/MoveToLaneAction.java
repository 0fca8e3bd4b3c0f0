package unnamed;

import java.util.List;

/**
 * A queued move of items into a slot of a track (ClipLauncherOps.moveClipsToLaneSlotFiltered).
 * Another request for the same track, chooser and project only moves the slot it goes to. Queued
 * moves copy, as a deferred placement must (ClipLauncherOps.moveClipsToLaneResult).
 */
class MoveToLaneAction
extends TrackInsertTask
implements DeferredOperation
{
    private final Project2 project;
    private final List items;
    private final ItemBinding source;
    private final Controller controller;
    private final boolean sameProject;

    public MoveToLaneAction(
            Project2 project,
            List items,
            ItemBinding source,
            Controller controller,
            AbstractTrack targetTrack,
            int targetSlot,
            boolean sameProject)
    {
        super(targetTrack, targetSlot);

        this.project = project;
        this.items = items;
        this.source = source;
        this.controller = controller;
        this.sameProject = sameProject;
    }

    /** The track the items are moved into. */
    public AbstractTrack getTargetTrack()
    {
        return getTrack();
    }

    /** The chooser of the clips taken from the items. */
    public Controller getController()
    {
        return controller;
    }

    public boolean isSameProject()
    {
        return sameProject;
    }

    /** Moves the items to another slot. */
    public void setTargetSlot(final int slot)
    {
        setIndex(slot);
    }

    @Override
    protected void perform() throws TaskFailedException
    {
        try {
            ClipLauncherOps.moveClipsToLaneResult(
                    project,
                    items,
                    source,
                    controller,
                    getTrack(),
                    getIndex(),
                    true,
                    sameProject,
                    this);
        } catch (final OperationException e) {
            throw new TaskFailedException(e.getMessage());
        }
    }
}
