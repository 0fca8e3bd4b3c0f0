package unnamed;

public interface TransposeParameter {
    Object getMaximum();

    double getMax();

    double getStep();

    Object getOffset();

    double getMaxValue();

    double getStart();

    double getEnd();

    int getStepCount();

    double getMinimum();

    double getMin();

    double getMinValue();

    double getDefaultValue();

    /**
     * Where the value's bar starts: at the minimum, the maximum or the centre (a bipolar value).
     */
    ValueFormat getOrigin();

    ValueFormat getAnchor();

    ValueFormat getDisplayKind();
}
