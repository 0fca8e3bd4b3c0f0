package unnamed;

public interface DoubleRangeValue {
    double getStart();

    double getLength();

    double getEnd();

    double getDuration();

    double getMin();

    double getMax();

    boolean isEnabled();

    boolean isActive();

    Object getOwner();

    double getTime();

    void setSpan(double value);

    void setEnabled(boolean flag);

    void limitTo(double maximum);

    void setLength(double length);

    void setStart(double start);

    double getOffset();
}
