package unnamed;

/**
 * A cursor position in the arranger: a track and the times the position starts and ends at.
 */
public abstract class ArrangerLocation extends PositionValue {
    /** The track the position is on. */
    protected AbstractTrack target;

    /** The time the position starts at. */
    protected double track;

    /** The time the position ends at. */
    protected double insertion;

    /**
     * Resets the position before a new one is set.
     */
    protected void initBase() {
        target = null;
        track = 0.0;
        insertion = 0.0;
    }

    public void setPosition(final AbstractTrack abstractTrack, final double value, final double value2) {
        this.target = abstractTrack;
        this.track = value;
        this.insertion = value2;
    }

    public abstract boolean canInsertInto(SelectionTarget screenPosition, AbstractSelectionBehavior behavior);

    public abstract AbstractSelectionBehavior createDefaultTarget(SelectionTarget finder, boolean capture);

    public abstract InsertionPoint2 getInsertionPointBase(ValueBlock values, boolean flag);

    public double getTime() {
        return track;
    }

    public double getLength() {
        return insertion - track;
    }

    public AbstractTrack getTrackRef() {
        return target;
    }
}
