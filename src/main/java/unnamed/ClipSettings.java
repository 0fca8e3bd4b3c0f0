package unnamed;

/**
 * The range and scale of a value shown or edited in a clip.
 */
public interface ClipSettings {
    double toNormalized(double value);

    double getMaximum();

    void setMaximum(double value);

    void setMax(double value);

    CurveType getCurveType();

    void setMin(double value);

    double getLength();

    void setMinimum(double value);

    double getMinimum();

    double getMin();

    double getMax();

    double getMinValue();

    double getMaxValue();

    double getMinDuration();

    double getMaxDuration();

    double fromNormalized(double normalized);

    double normalize(double value);

    CurveFlag getCurveFlag();

    ClipSettings copy();

    double getNoteMin();

    double getNoteMax();
}
