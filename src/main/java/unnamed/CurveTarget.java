package unnamed;

public interface CurveTarget extends SurfaceMarker, CurveTable {
    Object getLastPoint();

    double toSourceTime(double value);

    double toBeatTime(double value);

    Object getFirstPoint();
}
