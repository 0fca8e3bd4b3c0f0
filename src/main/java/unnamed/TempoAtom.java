package unnamed;

/**
 * The tempo of a project's transport, in beats per minute: a value atom over its BPM range, which
 * the DAWproject exporter writes as a real parameter (RealAtom) and its importer sets (RealParam).
 */
public class TempoAtom extends SimpleValueAtom implements RealAtom, RealParam {
    /** The tempo a new project starts at, in beats per minute. */
    public static final double DEFAULT_BPM = 120.0;
    /** The tempo's range, in beats per minute. */
    public static final ClipSettings RANGE = ClipSettings.create(20.0, 666.0, DEFAULT_BPM, CurveType.LINEAR,
            CurveType.LINEAR, CurveFlag.BPM);

    private double bpm = DEFAULT_BPM;

    @Override
    public double getValue() {
        return bpm;
    }

    /** Sets the tempo, in beats per minute, as one value edit. */
    @Override
    public void setValue(final double value) {
        beginEdit(true, false);
        bpm = value;
        endEdit(true, false);
    }

    /** Back at the default: the project's tempo returns to its default. */
    @Override
    protected void onValueReset() {
        bpm = DEFAULT_BPM;
    }

    @Override
    public ClipSettings getUnitInfo() {
        return RANGE;
    }

    @Override
    public ClipSettings getRange() {
        return RANGE;
    }
}
