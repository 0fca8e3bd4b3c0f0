package unnamed;

/**
 * The plain ClipSettings that its static factories hand out: a range from minimum to maximum with
 * a default, the curve that maps it to 0..1, the unit (curve flag) and the display anchor.
 */
class ClipValueRange implements ClipSettings, PointFactory {
    private double min;
    private double max;
    private final double defaultValue;
    private CurveType curveType;
    private final CurveType editCurveType;
    private CurveFlag flag;
    private ValueFormat format;
    private double offset;
    /** The parameter the range was attached to. */
    private Object owner;

    ClipValueRange(double min, double max, double defaultValue, CurveType curveType, CurveType editCurveType,
            CurveFlag flag, ValueFormat format) {
        this.min = min;
        this.max = max;
        this.defaultValue = defaultValue;
        this.curveType = curveType;
        this.editCurveType = editCurveType;
        this.flag = flag;
        this.format = format;
    }

    private boolean isLogarithmic() {
        return (curveType == CurveType.LOG || curveType == CurveType.LOG10 || curveType == CurveType.PITCH) && min > 0.0;
    }

    @Override
    public double toNormalized(double value) {
        if (isLogarithmic()) {
            return Math.log(value / min) / Math.log(max / min);
        }
        if (curveType == CurveType.CUBE_ROOT) {
            return (Math.cbrt(value) - Math.cbrt(min)) / (Math.cbrt(max) - Math.cbrt(min));
        }
        if (curveType == CurveType.RECIPROCAL && min > 0.0) {
            return (1.0 / min - 1.0 / value) / (1.0 / min - 1.0 / max);
        }
        return (value - min) / (max - min);
    }

    @Override
    public double fromNormalized(double normalized) {
        if (isLogarithmic()) {
            return min * Math.pow(max / min, normalized);
        }
        if (curveType == CurveType.CUBE_ROOT) {
            final double root = Math.cbrt(min) + normalized * (Math.cbrt(max) - Math.cbrt(min));
            return root * root * root;
        }
        if (curveType == CurveType.RECIPROCAL && min > 0.0) {
            return 1.0 / (1.0 / min - normalized * (1.0 / min - 1.0 / max));
        }
        return min + normalized * (max - min);
    }

    @Override
    public double normalize(double value) {
        return toNormalized(value);
    }

    @Override
    public double getMaximum() {
        return max;
    }

    @Override
    public void setMaximum(double value) {
        max = value;
    }

    @Override
    public void setMax(double value) {
        max = value;
    }

    @Override
    public CurveType getCurveType() {
        return curveType;
    }

    @Override
    public void setCurve(CurveType curve) {
        curveType = curve;
    }


    @Override
    public void setMin(double value) {
        min = value;
    }

    @Override
    public double getLength() {
        return max - min;
    }

    @Override
    public void setMinimum(double value) {
        min = value;
    }

    @Override
    public double getMinimum() {
        return min;
    }

    @Override
    public double getMin() {
        return min;
    }

    @Override
    public double getMax() {
        return max;
    }

    @Override
    public double getMinValue() {
        return min;
    }

    @Override
    public double getMaxValue() {
        return max;
    }

    @Override
    public double getMinDuration() {
        return min;
    }

    @Override
    public double getMaxDuration() {
        return max;
    }


    @Override
    public CurveFlag getCurveFlag() {
        return flag;
    }

    @Override
    public void setCurveFlag(CurveFlag flag) {
        this.flag = flag;
    }

    @Override
    public void setUnit(CurveFlag unit) {
        flag = unit;
    }

    @Override
    public CurveFlag getTimeUnit() {
        return flag;
    }

    @Override
    public CurveFlag getScale() {
        return flag;
    }

    @Override
    public CurveFlag getNoteUnit() {
        return flag;
    }


    @Override
    public void setValueFormat(ValueFormat format) {
        this.format = format;
    }

    @Override
    public void setFormat(ValueFormat format) {
        this.format = format;
    }

    @Override
    public double getOffset() {
        return offset;
    }

    @Override
    public void setOffset(double offset) {
        this.offset = offset;
    }

    @Override
    public double stepSize(boolean fine) {
        // A hundredth of the range, a thousandth when fine; an unbounded range steps by whole units.
        final double span = max - min;
        final double coarse = Double.isInfinite(span) || span <= 0.0 ? 1.0 : span / 100.0;
        return fine ? coarse / 10.0 : coarse;
    }

    @Override
    public ClipSettings copy() {
        final ClipValueRange copy = new ClipValueRange(min, max, defaultValue, curveType, editCurveType, flag, format);
        copy.offset = offset;
        return copy;
    }

    @Override
    public double getNoteMin() {
        return min;
    }

    @Override
    public double getNoteMax() {
        return max;
    }

    /** A plain range keeps only the parameter it belongs to; it holds nothing under the root. */
    @Override
    public void attach(final Object root, final Object owner) {
        this.owner = owner;
    }

    @Override
    public Object getOwner() {
        return owner;
    }

    /** A range has a default: the value it was made with. */
    @Override
    public boolean hasDefault() {
        return true;
    }

    @Override
    public double getDefault() {
        return defaultValue;
    }

    /** The range's value where nothing sets it: its default. */
    @Override
    public double getNumericValue() {
        return defaultValue;
    }

    /** A curve in the range runs on past its last point at that point's value. */
    @Override
    public boolean canExtend() {
        return true;
    }

    /** Points move between ranges of the same curve and unit. */
    @Override
    public boolean isCompatible(final PointFactory other) {
        return other instanceof ClipSettings settings && settings.getCurveType() == getCurveType()
            && settings.getScale() == getScale();
    }

    @Override
    public boolean isCompatibleWith(final NumericValue value) {
        return value instanceof PointFactory factory && isCompatible(factory);
    }

    @Override
    public Breakpoint createPoint(final double position, final double value, final double curve, final Breakpoint source) {
        return createPoint(position, value, curve);
    }

    /** A point of a real value: a curve point. */
    @Override
    public Breakpoint2 createPoint(final double position, final double value, final double curve) {
        return CurvePoint.create(position, value, curve);
    }

    /** A new empty lane of the range's points: the points of a new curve of the type, in the unit. */
    @Override
    public AutomationLaneBase createLane(final AutomationTypeRef type, final BeatUnit unit) {
        final AutomationCurve curve = PointListCurve.create(AutomationTimeMode.ABSOLUTE, unit);
        curve.setType(type);
        return curve.getPointList();
    }

    @Override
    public void attach(final ObjectParameter setting, final com.drarovan.ramona.core.ModelObject binding) {
        attach((Object) setting, (Object) binding);
    }
}
