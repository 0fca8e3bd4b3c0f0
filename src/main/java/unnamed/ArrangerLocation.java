package unnamed;

public abstract class ArrangerLocation {
    protected boolean target;

    protected boolean track;

    protected boolean insertion;

    public abstract void finishInit();

    public abstract boolean isValid();

    public abstract void setPosition(AbstractTrack abstractTrack, double value, double value2);

    public abstract boolean canInsertInto(SelectionTarget screenPosition, AbstractSelectionBehavior behavior);

    public abstract AbstractSelectionBehavior createDefaultTarget(SelectionTarget finder, boolean capture);

    public abstract InsertionPoint2 getInsertionPointBase(ValueBlock values, boolean flag);

    public abstract double getTime();

    public abstract double getLength();

    public abstract AbstractTrack getTrackRef();
}
