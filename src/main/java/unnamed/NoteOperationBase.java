package unnamed;

public abstract class NoteOperationBase {
    public abstract int getBaseOffset();

    public abstract void process();

    public abstract Object getNotes();

    public abstract Object getPoints();

    public abstract Object getStart();

    public abstract Object getEnd();

    public abstract int getTargetIndex();

    public abstract Object getTargetOffset();

    public abstract boolean isScaled();

    public abstract boolean isRelative();

    public abstract Object getTargetClip();

    public abstract Object getStretch();

    public abstract Object getFactor();

    public abstract Object getNoteMap();

    public abstract void resetNotes();

    public abstract double getOffset();

    public abstract void reset();
}
