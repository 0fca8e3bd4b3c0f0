package unnamed;

public interface CurveTarget {
    Object getLastPoint();

    double toSourceTime(double value);

    double toBeatTime(double value);

    Object getFirstPoint();
}
