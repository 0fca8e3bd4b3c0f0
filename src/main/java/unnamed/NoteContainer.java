package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A lane that holds notes in the order they were inserted at; subclasses choose the index (by
 * time, for one).
 */
public abstract class NoteContainer extends AbstractEventLane {
    private final FastList<ChildTrackNode> notes = new FastList<>();

    /**
     * Ties the container to the beat unit its times are in, as every event lane is.
     */
    protected void initializeContainer(final BeatUnit beatUnit) {
        attachSource(beatUnit);
    }

    public abstract void initContainer();

    public void addChild(final com.drarovan.ramona.core.ModelObject item) {
        addNote((ChildTrackNode) item);
    }

    public void insertChild(final ChildTrackNode child, final int newIndex) {
        getNotes().add(newIndex, child);
    }

    public FastList getNotes() {
        return notes;
    }

    public abstract void changeDuration(double oldDuration, double newDuration);

    /**
     * Adds the note through insertChild, so a subclass that orders its notes places it.
     */
    public void addNote(final ChildTrackNode childTrackNode) {
        insertChild(childTrackNode, notes.size());
    }

    public abstract Iterable<LengthedClip> getBaseNotes();

    public abstract int indexOf(ModelSource modelSource);

    public abstract TimedEvent getEventAt(int index);

    public abstract AbstractPlayableClip get(int index);
}
