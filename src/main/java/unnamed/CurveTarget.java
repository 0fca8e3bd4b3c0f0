package unnamed;

import com.drarovan.samplefile.WarpMarkerList;

public interface CurveTarget extends SurfaceMarker, CurveTable {
    Object getLastPoint();

    double toSourceTime(double value);

    double toBeatTime(double value);

    Object getFirstPoint();

    /** Replaces the map's markers with the given ones, each pairing a beat time with a source time. */
    void setWarpMarkers(WarpMarkerList markers);
}
