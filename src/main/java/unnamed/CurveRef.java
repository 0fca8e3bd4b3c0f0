package unnamed;

public interface CurveRef {
    double getTime();

    Object getBreakpoint();

    double getEndTime();

    double getPosition();

    Object getRange();

    double getEnd();

    double getStart();

    void setTime(double time);

    void setPosition(double position);
}
