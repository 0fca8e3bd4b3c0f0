package unnamed;

/**
 * An instrument note: a note event given by its start, length and velocity. The program hands one
 * to parameters typed AbstractPlayableClip (ApiDawProjectImporter.importNoteExpression)
 * and tests AbstractPlayableClips for it; start, duration, channel, key, velocity,
 * expressions and owning holder are the note event's own.
 */
public abstract class RangeSelector extends AbstractPlayableClip implements LayoutNote {
    /** A note starting at the given beat and lasting the given number of beats. */
    public static RangeSelector create(final double start, final double duration) {
        return InstrumentNote.create(start, duration);
    }

    /** A note starting at the given beat, lasting the given number of beats, at the given velocity. */
    public static RangeSelector create(final double start, final double duration, final double velocity) {
        return InstrumentNote.create(start, duration, velocity);
    }

    /** A note from the start beat to the end beat with its on (press) and off (release) velocities. */
    public static RangeSelector create(final double start, final double end, final double onVelocity, final double offVelocity) {
        final RangeSelector note = InstrumentNote.create(start, end - start, onVelocity);
        note.setOffVelocity(offVelocity);
        return note;
    }

    /** The note's events: its expression bank. */
    public AbstractNoteExpressionBank getEvents() {
        return getExpressions();
    }

    public abstract double getOnVelocity();

    public abstract void setOnVelocity(double value);

    public abstract double getOffVelocity();

    public abstract void setOffVelocity(double value);

    public abstract double getCurve();

    public abstract void setVelocity(Double velocity);

    public abstract void setReleaseVelocity(Double velocity);

    public abstract double getPeakLevel();

    public abstract void setPeakLevel(double level);

    public abstract double getBaseLevel();

    public abstract float getSampleRatio();
}
