package unnamed;

/**
 * An instrument note: a note event given by its start, length and velocity. The first commit
 * hands one to parameters typed AbstractPlayableClip (ApiDawProjectImporter.importNoteExpression)
 * and tests AbstractPlayableClips for it; start, duration, channel, key, velocity,
 * expressions and owning holder are the note event's own.
 */
public abstract class RangeSelector extends AbstractPlayableClip {
    public abstract double getOnVelocity();

    public abstract void setVelocitySpread(double value);

    public abstract void setOnVelocity(double value);

    public abstract double getOffVelocity();

    public abstract void setOffVelocity(double value);

    public abstract double getCurve();

    public abstract double getReleaseVelocity();

    public abstract void setVelocity(Double velocity);

    public abstract void setReleaseVelocity(Double velocity);

    public abstract double getPeakLevel();

    public abstract void setPeakLevel(double level);

    public abstract double getBaseLevel();

    public abstract float getSampleRatio();
}
