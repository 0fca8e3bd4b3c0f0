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

    double getPosition();

    void setPosition(double position);

    /** What holds the item (its list), or null while it is in none. */
    Object getOwner();
}
