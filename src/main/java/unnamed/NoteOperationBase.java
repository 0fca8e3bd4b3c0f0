package unnamed;

public abstract class NoteOperationBase {
    // NP-TODO int getBaseOffset(): called on a subclass that does not have it

    public abstract void process();

    // NP-TODO Object getNotes(): called on a subclass that does not have it

    // NP-TODO Object getPoints(): called on a subclass that does not have it

    // NP-TODO Object getStart(): called on a subclass that does not have it

    // NP-TODO Object getEnd(): called on a subclass that does not have it

    // NP-TODO int getTargetIndex(): called on a subclass that does not have it

    // NP-TODO Object getTargetOffset(): called on a subclass that does not have it

    // NP-TODO boolean isScaled(): called on a subclass that does not have it

    // NP-TODO boolean isRelative(): called on a subclass that does not have it

    // NP-TODO Object getTargetClip(): called on a subclass that does not have it

    // NP-TODO Object getStretch(): called on a subclass that does not have it

    // NP-TODO Object getFactor(): called on a subclass that does not have it

    // NP-TODO Object getNoteMap(): called on a subclass that does not have it

    public abstract void resetNotes();

    // NP-TODO double getOffset(): called on a subclass that does not have it

    // NP-TODO void reset(): called on a subclass that does not have it
}
