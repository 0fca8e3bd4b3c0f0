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
}
