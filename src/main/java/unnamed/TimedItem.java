package unnamed;

public interface TimedItem {
    double curveValueAt(double value);

    double getValue();

    double getTime();

    boolean isLocked();

    boolean isPinned();

    double getCurveLength();

    double getCurveEnd();

    double getOffset();
}
