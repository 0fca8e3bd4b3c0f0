package unnamed;

/**
 * The range and scale of a value shown or edited in a clip.
 */
public interface ClipSettings extends OwnerObject, ValueMapping {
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

    void setCurve(CurveType curve);

    void setCurveFlag(CurveFlag flag);

    void setUnit(CurveFlag unit);

    /** The unit of the value as a curve flag (beats, seconds, hertz, ...). */
    CurveFlag getTimeUnit();

    /** The unit PitchMath converts this range's values from. */
    CurveFlag getScale();

    CurveFlag getNoteUnit();

    void setValueFormat(ValueFormat format);

    void setFormat(ValueFormat format);

    double getOffset();

    void setOffset(double offset);

    /** The amount one increase or decrease step moves a value, smaller when fine. */
    double stepSize(boolean fine);

    static ClipSettings create(double min, double max, double defaultValue, CurveType curve, CurveType editCurve,
            CurveFlag flag, ValueFormat format) {
        return new ClipValueRange(min, max, defaultValue, curve, editCurve, flag, format);
    }

    static ClipSettings create(double min, double max, double defaultValue, CurveType curve, CurveType editCurve,
            CurveFlag flag) {
        return create(min, max, defaultValue, curve, editCurve, flag, ValueFormat.DEFAULT);
    }

    static ClipSettings create(double min, double max, double defaultValue, CurveType curve, CurveFlag flag) {
        return create(min, max, defaultValue, curve, curve, flag, ValueFormat.DEFAULT);
    }

    static ClipSettings create(double min, double max, double defaultValue) {
        return create(min, max, defaultValue, CurveType.LINEAR, CurveType.LINEAR, CurveFlag.NONE, ValueFormat.DEFAULT);
    }

    static ClipSettings range(double min, double max, double defaultValue) {
        return create(min, max, defaultValue);
    }

    static ClipSettings createRange(double min, double max, double defaultValue) {
        return create(min, max, defaultValue);
    }

    static ClipSettings createRange(double min, double max, double defaultValue, CurveType curve, CurveType editCurve,
            CurveFlag flag) {
        return create(min, max, defaultValue, curve, editCurve, flag);
    }

    static ClipSettings createRange(double min, double max, double defaultValue, CurveType curve, CurveFlag flag) {
        return create(min, max, defaultValue, curve, flag);
    }

    static ClipSettings createLogRange(double min, double max, double defaultValue, CurveType curve, CurveType editCurve,
            CurveFlag flag) {
        return create(min, max, defaultValue, curve, editCurve, flag);
    }

    static ClipSettings createRangeDb(double min, double max, double defaultValue, CurveType curve, CurveFlag flag) {
        return create(min, max, defaultValue, curve, flag);
    }

    /** A range whose display is anchored at its centre. */
    static ClipSettings createCentered(double min, double max, double defaultValue, CurveType curve,
            CurveType editCurve, CurveFlag flag, ValueFormat format) {
        return create(min, max, defaultValue, curve, editCurve, flag, format);
    }

    /** Attaches the settings under the document's root, owned by the parameter whose value they carry. */
    void attach(Object root, Object owner);

    /** The parameter the settings were attached to; null before they are attached. */
    Object getOwner();
}
