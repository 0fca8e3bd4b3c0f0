package unnamed;

public interface TimeGrid extends Quantizer, Snapping, QuantizeGrid {
    double floor(double value);

    SnapSettings getSettings();

    KeyHandle getValueHandle();

    double nextGridPoint(double value);

    double getStepSize(double value);

    double getValue();

    Object toDivision(double value);

    double convert(double value, TimeBase timeBase);

    boolean contains(double value);

    void addListener(ParameterValue parameterValue);

    void removeListener(ParameterValue parameterValue);

    double gridOffset(double value);

    double stepAt(double value);

    double getResolution();

    // The time one pixel of the grid's view spans at its zoom.
    double getTimePerPixel();

    double quantize(double time);

    double snapToGrid(double time);

    double ceil(double time);

    // The time rounded down or up to a whole unit of the grid (a measure, a beat).
    double floorTo(double time, GridUnit unit);

    double ceilTo(double time, GridUnit unit);

    default double floor(final double time, final GridUnit unit) {
        return floorTo(time, unit);
    }

    default double ceil(final double time, final GridUnit unit) {
        return ceilTo(time, unit);
    }

    double snapDown(double time, SnapMode mode);

    double snapUp(double time, SnapMode mode);

    // Hands each grid point from start to end to the visitor, as a point to insert; the end
    // point itself only when inclusive.
    void forEachPoint(ClipEditOps visitor, double start, double end, boolean inclusive);

    // Hands the time of each bar line from start to end to the visitor, as forEachPoint hands the
    // grid points; the end itself only when inclusive.
    void forEachBar(ClipEditOps visitor, double start, double end, boolean inclusive);

    // The grid position of the time, read through the time map.
    double resolve(TimeMap timeMap, double time);

    // The grid with the given division, offset, snapping and mode, as a stretch scales against it.
    ResolvedGrid configure(Object division, Object offset, boolean snap, Object mode);

    // The grid as it stands at the time: an adaptive grid's step differs along the timeline.
    TimeGrid atPosition(double time);

    // The time moved onto the nearest point of this grid.
    double snapTime(double time);

    // A grid snaps a time onto its nearest point.
    @Override
    default double snap(final double time) {
        return snapTime(time);
    }

    // The settings the grid snaps with: its step and the snapping applied to it.
    GridSettings getSnapMode();

    // The time in units of the grid's step, and back.
    double toGridUnits(double time);

    double fromGridUnits(double units);

    // What a grid parameter (TimeValueParameter) reads from and passes on to the curve it is
    // attached to.

    /** The grid value of the division counted in the time mode. */
    double computeValue(int gridDivision, TimeMode mode);

    void updateStepMode(boolean stepMode);

    void updateGridDivision(int gridDivision);

    void updateStepDivision(int stepDivision);

    void updateTimeMode(TimeMode mode);

    /** The grid as text for the user (its division, as a tooltip names it). */
    String describe();

    /** The distance between two grid points, in the grid's time unit. */
    double getSpacing();
}
