package unnamed;

import com.drarovan.samplefile.WarpMarkerList;

public interface CurveTarget extends SurfaceMarker, CurveTable {
    Breakpoint3 getLastPoint();

    double toSourceTime(double value);

    double toBeatTime(double value);

    Breakpoint3 getFirstPoint();

    /** The type of the curve, which says the unit its values are held in. */
    CurveType getCurveType();

    /** Replaces the map's markers with the given ones, each pairing a beat time with a source time. */
    void setWarpMarkers(WarpMarkerList markers);

    /** The map as the table of its points (the map is held as that table). */
    default CurveTable toCurveTable() {
        return this;
    }
}
