package unnamed;

public interface CurveRef {
    double getTime();

    Object getBreakpoint();

    Object getEndTime();

    double getPosition();

    Object getRange();

    double getEnd();

    double getStart();
}
