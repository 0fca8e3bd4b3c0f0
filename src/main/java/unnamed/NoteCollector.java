package unnamed;

import java.util.ArrayList;

public class NoteCollector implements Host {
    protected ArrayList arrayList;

    protected LaneType laneType;

    protected EventTarget eventTarget;

    public NoteCollector(ArrayList arrayList, LaneType laneType, EventTarget eventTarget)
    {
        this.arrayList = arrayList;
        this.laneType = laneType;
        this.eventTarget = eventTarget;
    }

    /** Takes the events recorded in holders of the collector's lane type (audio or instrument). */
    @Override
    public boolean accepts(final AbstractNoteHolder holder)
    {
        return holder != null && holder.getLaneType() == this.laneType;
    }

    /** The key a collected note's copy is placed on: the note's own. */
    public int keyOf(final AbstractPlayableClip note)
    {
        return note.getKey();
    }

    /** The channel a collected note's copy is placed on: the note's own. */
    public int channelOf(final AbstractPlayableClip note)
    {
        return note.getChannel();
    }
}
