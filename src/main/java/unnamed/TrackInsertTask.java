package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A task that inserts into a track at an index; a subclass does the insertion in perform. It is
 * also the result of the paste it runs: the slots the paste covers and the clips it placed.
 */
public abstract class TrackInsertTask implements SelectionResult
{
    private final AbstractTrack track;
    private int index;
    private int firstSlot;
    private int slotCount;
    private final List<Clip3> placedClips = new ArrayList<>();

    protected TrackInsertTask(final AbstractTrack track, final int index)
    {
        this.track = track;
        this.index = index;
    }

    public AbstractTrack getTrack()
    {
        return track;
    }

    public int getIndex()
    {
        return index;
    }

    protected void setIndex(final int index)
    {
        this.index = index;
    }

    /**
     * The project the track belongs to.
     */
    public Project2 getSession()
    {
        return track.getProject();
    }

    public int getFirstSlot()
    {
        return firstSlot;
    }

    @Override
    public void setFirstSlot(final int slot)
    {
        this.firstSlot = slot;
    }

    public int getSlotCount()
    {
        return slotCount;
    }

    @Override
    public void setSlotCount(final int count)
    {
        this.slotCount = count;
    }

    /** Records a clip the paste placed; a slot left with a stop marker records no clip. */
    @Override
    public void put(final ChannelTrack track, final int slot, final Clip3 clip)
    {
        if (clip != null) {
            placedClips.add(clip);
        }
    }

    /** The clips the paste placed, in the order it placed them. */
    @Override
    public Collection getItems()
    {
        return placedClips;
    }

    /** The first clip the paste placed, when it is a binding; null before any is placed. */
    @Override
    public Binding2 getPrimary()
    {
        for (final Clip3 clip : placedClips) {
            if (clip instanceof Binding2) {
                return (Binding2) clip;
            }
        }
        return null;
    }

    protected abstract void perform() throws TaskFailedException;

    /**
     * Runs the insertion.
     */
    public void run() throws TaskFailedException
    {
        perform();
    }
}
