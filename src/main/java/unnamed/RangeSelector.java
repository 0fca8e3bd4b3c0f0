package unnamed;

/**
 * A note or event given by its start, length and velocity.
 */
public interface RangeSelector {
    double getDuration();

    AbstractNoteExpressionBank getExpressions();

    Object getParent();

    double getStart();

    double getEnd();

    double getTime();

    double getOnVelocity();

    void setVelocitySpread(double value);

    void setOnVelocity(double value);

    double getOffVelocity();

    void setOffVelocity(double value);

    double getCurve();

    int getId();

    int getChannel();

    int getKey();

    double getVelocity();

    double getReleaseVelocity();

    void setVelocity(Double velocity);

    void setReleaseVelocity(Double velocity);

    double getPeakLevel();

    void setPeakLevel(double level);

    double getBaseLevel();

    float getSampleRatio();

    AbstractNoteHolder getNoteHolder();
}
