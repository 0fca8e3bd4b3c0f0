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

    /** A position in the arranger takes no part in collisions: it accepts none (as a position on one target). */
    @Override
    public boolean accepts(final Collision collision, final Resolution resolution) {
        return false;
    }

    /** A collision at a position in the arranger is resolved the default way. */
    @Override
    public Resolution resolve(final Collision collision, final boolean flag) {
        return Resolution.DEFAULT;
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
