package unnamed;

/**
 * A level of a time grid, as the grid hands its points to a visitor: the unit the level steps by,
 * how many of that unit one step spans, and the time signature it stands in (packed, as
 * {@link ModulationTarget} reads it). Lengths are in quarter notes.
 */
public class GridLevel implements EditTarget, PointRef {
    private final GridUnit unit;
    private final int stepCount;
    private final int signature;

    public GridLevel(final GridUnit unit, final int stepCount, final int signature) {
        this.unit = unit;
        this.stepCount = stepCount;
        this.signature = signature;
    }

    /**
     * The parts a quarter note is split into when lengths of the unit are compared as whole
     * numbers: each finer unit is compared four times finer.
     */
    public static int getDivisions(final GridUnit unit) {
        return 1 << (2 * unit.ordinal() + 2);
    }

    public GridUnit getUnit() {
        return unit;
    }

    /**
     * The unit of the ticks this level draws, as {@link #getUnit}.
     */
    public GridUnit getTickType() {
        return unit;
    }

    public int getStepCount() {
        return stepCount;
    }

    @Override
    public int getCount() {
        return stepCount;
    }

    public int getSignature() {
        return signature;
    }

    /**
     * Whether the signature groups its beats unevenly, as 3+2+2/8.
     */
    public boolean isIrregular() {
        return (signature >> 7 & 0xFFF) != 0;
    }

    /**
     * The length of one of the unit in quarter notes. A section counts in measures and a
     * submeasure is the first group of beats of the measure.
     */
    public double getUnitSize(final GridUnit size) {
        final double beat = 4.0 / ModulationTarget.beatLength(signature);
        switch (size) {
            case SECTION:
            case MEASURE:
                return ModulationTarget.numerator(signature) * beat;
            case SUBMEASURE:
                return (signature & 0x7F) * beat;
            case BEAT:
                return beat;
            default:
                return 4.0 / ModulationTarget.tickRate(signature);
        }
    }

    /**
     * The length of one step of this level.
     */
    public double getStepSize() {
        return getUnitSize(unit) * stepCount;
    }

    /**
     * Whether the size is a whole number of measures, compared at the given parts of a quarter
     * note.
     */
    public boolean isDivisible(final double size, final int divisions) {
        return isMultiple(size, getUnitSize(GridUnit.MEASURE), divisions);
    }

    /**
     * Whether a step of this level is a whole number of the length, compared at the given parts of
     * a quarter note.
     */
    public boolean hasSpacing(final double length, final int divisions) {
        return isMultiple(getStepSize(), length, divisions);
    }

    /**
     * Whether a step of this level is a whole number of the unit, as {@link #hasSpacing}.
     */
    public boolean hasSpacingFor(final GridUnit size, final int divisions) {
        return hasSpacing(getUnitSize(size), divisions);
    }

    private static boolean isMultiple(final double value, final double length, final int divisions) {
        final long part = Math.round(length * divisions);
        return part > 0 && Math.round(value * divisions) % part == 0;
    }
}
