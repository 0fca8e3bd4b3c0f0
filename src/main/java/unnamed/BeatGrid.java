package unnamed;

import java.util.function.DoubleSupplier;

/**
 * A regular time grid in beats: points a step apart from time 0, bars as long as the time signature
 * of its level makes a measure. It is the grid a note editor's timelines are attached with; its
 * listeners are told when its step changes.
 */
public class BeatGrid implements KeyAxis {
    private static final double EPSILON = 1e-9;

    /** The level of the grid's points; its signature gives the lengths of measures and ticks. */
    private final GridLevel level;
    private final GridLevel barLevel;
    /** The step, in beats, told to the grid's listeners as it changes. */
    private final ObservableHolder step;
    private final SnapSettings settings;
    private final GridSettings snapMode;
    private final DoubleSupplier timePerPixel;
    private boolean stepMode;
    private int stepDivision;
    private TimeMode timeMode;

    /**
     * A grid whose step is the level's, snapping with the settings, with the time per pixel of the
     * view it is shown in.
     */
    public BeatGrid(final GridLevel level, final SnapSettings settings, final GridSettings snapMode,
                    final DoubleSupplier timePerPixel) {
        this.level = level;
        this.barLevel = new GridLevel(GridUnit.MEASURE, 1, level.getSignature());
        this.step = new ObservableHolder(level.getStepSize());
        this.settings = settings;
        this.snapMode = snapMode;
        this.timePerPixel = timePerPixel;
    }

    private double step() {
        return ((Number) step.getValue()).doubleValue();
    }

    private static double floorBy(final double time, final double size) {
        return Math.floor(time / size + EPSILON) * size;
    }

    private static double ceilBy(final double time, final double size) {
        return Math.ceil(time / size - EPSILON) * size;
    }

    @Override
    public double floor(final double value) {
        return floorBy(value, step());
    }

    @Override
    public double ceil(final double time) {
        return ceilBy(time, step());
    }

    @Override
    public double snapTime(final double time) {
        return Math.round(time / step()) * step();
    }

    @Override
    public double quantize(final double time) {
        return snapTime(time);
    }

    @Override
    public double snapToGrid(final double time) {
        return snapTime(time);
    }

    /** The grid point after the one at or before the value. */
    @Override
    public double nextGridPoint(final double value) {
        return floor(value) + step();
    }

    @Override
    public double getStepSize(final double value) {
        return step();
    }

    @Override
    public double stepAt(final double value) {
        return step();
    }

    @Override
    public double getResolution() {
        return step();
    }

    @Override
    public double getSpacing() {
        return step();
    }

    @Override
    public double getValue() {
        return step();
    }

    @Override
    public KeyHandle getValueHandle() {
        return step;
    }

    /** The step as a division of a whole note (4 for a beat of a quarter). */
    @Override
    public Object toDivision(final double value) {
        return (int) Math.round(4.0 / step());
    }

    /** Beats as ticks of the level's signature; any other time base counts beats. */
    @Override
    public double convert(final double value, final TimeBase timeBase) {
        return timeBase == TimeBase.TICK ? value / level.getUnitSize(GridUnit.TICK) : value;
    }

    @Override
    public boolean contains(final double value) {
        return Math.abs(value - snapTime(value)) < EPSILON;
    }

    @Override
    public void addListener(final ParameterValue parameterValue) {
        step.addListener(parameterValue);
    }

    @Override
    public void removeListener(final ParameterValue parameterValue) {
        step.removeListener(parameterValue);
    }

    @Override
    public double gridOffset(final double value) {
        return value - floor(value);
    }

    @Override
    public double getTimePerPixel() {
        return timePerPixel.getAsDouble();
    }

    @Override
    public double floorTo(final double time, final GridUnit unit) {
        return floorBy(time, level.getUnitSize(unit));
    }

    @Override
    public double ceilTo(final double time, final GridUnit unit) {
        return ceilBy(time, level.getUnitSize(unit));
    }

    @Override
    public double snapDown(final double time, final SnapMode mode) {
        return mode == SnapMode.MEASURE ? floorTo(time, GridUnit.MEASURE) : floor(time);
    }

    @Override
    public double snapUp(final double time, final SnapMode mode) {
        return mode == SnapMode.MEASURE ? ceilTo(time, GridUnit.MEASURE) : ceil(time);
    }

    /** Each point from start to end: a bar line where a measure begins, else a step line. */
    @Override
    public void forEachPoint(final ClipEditOps visitor, final double start, final double end, final boolean inclusive) {
        final double bar = level.getUnitSize(GridUnit.MEASURE);
        for (double time = ceil(start); time < end || inclusive && time <= end + EPSILON; time += step()) {
            if (Math.abs(time - Math.round(time / bar) * bar) < EPSILON) {
                visitor.insertPoint(barLevel, time, false);
            } else {
                visitor.setTime(level, time);
            }
        }
    }

    @Override
    public void forEachBar(final ClipEditOps visitor, final double start, final double end, final boolean inclusive) {
        final double bar = level.getUnitSize(GridUnit.MEASURE);
        for (double time = ceilBy(start, bar); time < end || inclusive && time <= end + EPSILON; time += bar) {
            visitor.insertPoint(barLevel, time, false);
        }
    }

    @Override
    public double resolve(final TimeMap timeMap, final double time) {
        return toGridUnits(timeMap.toBeats(time));
    }

    /** Snaps to points a division (in beats) apart from the offset; without snapping a time stays. */
    @Override
    public ResolvedGrid configure(final Object division, final Object offset, final boolean snap, final Object mode) {
        final double size = division instanceof Number ? ((Number) division).doubleValue() : step();
        final double from = offset instanceof Number ? ((Number) offset).doubleValue() : 0.0;
        return time -> snap ? Math.round((time - from) / size) * size + from : time;
    }

    /** A regular grid is the same all along the timeline. */
    @Override
    public TimeGrid atPosition(final double time) {
        return this;
    }

    @Override
    public Quantizer forLength(final Object length) {
        return this;
    }

    @Override
    public SnapSettings getSettings() {
        return settings;
    }

    @Override
    public GridSettings getSnapMode() {
        return snapMode;
    }

    @Override
    public double toGridUnits(final double time) {
        return time / step();
    }

    @Override
    public double fromGridUnits(final double units) {
        return units * step();
    }

    /** The length in beats of a division of a whole note. */
    @Override
    public double computeValue(final int gridDivision, final TimeMode mode) {
        return 4.0 / gridDivision;
    }

    @Override
    public void updateStepMode(final boolean stepMode) {
        this.stepMode = stepMode;
    }

    /** Outside step mode the step becomes the division. */
    @Override
    public void updateGridDivision(final int gridDivision) {
        if (!stepMode && gridDivision > 0) {
            step.setValue(computeValue(gridDivision, timeMode));
        }
    }

    /** In step mode the step becomes the step division. */
    @Override
    public void updateStepDivision(final int stepDivision) {
        this.stepDivision = stepDivision;
        if (stepMode && stepDivision > 0) {
            step.setValue(computeValue(stepDivision, timeMode));
        }
    }

    @Override
    public void updateTimeMode(final TimeMode mode) {
        this.timeMode = mode;
    }

    @Override
    public String describe() {
        return "1/" + toDivision(0.0);
    }
}
