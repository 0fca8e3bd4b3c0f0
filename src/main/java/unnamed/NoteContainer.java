package unnamed;

import com.drarovan.ramona.core.ModelObject;

public abstract class NoteContainer extends AbstractEventLane {
    public abstract void initContainer();

    public abstract void addChild(com.drarovan.ramona.core.ModelObject item);

    public abstract void insertChild(ChildTrackNode child, int newIndex);

    public abstract Iterable<ChildTrackNode> getNotes();

    public abstract void changeDuration(double oldDuration, double newDuration);

    public abstract Context getContext();

    public abstract void addNote(ChildTrackNode childTrackNode);

    public abstract Iterable<LengthedClip> getBaseNotes();

    public abstract Object getChildren();

    public abstract int indexOf(ModelSource modelSource);

    public abstract TimedEvent getEventAt(int index);
}
