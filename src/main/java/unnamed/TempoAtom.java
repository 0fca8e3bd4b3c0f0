package unnamed;

/**
 * The tempo of a project's transport, in beats per minute: a decimal value over its BPM range, which
 * the DAWproject exporter writes as a real parameter (RealAtom) and its importer sets (RealParam),
 * and the extension API sets as a decimal value atom.
 */
public class TempoAtom extends DecimalValue implements RealAtom, RealParam {
    /** The tempo a new project starts at, in beats per minute. */
    public static final double DEFAULT_BPM = 120.0;
    /** The tempo's range, in beats per minute. */
    public static final ClipSettings RANGE = ClipSettings.create(20.0, 666.0, DEFAULT_BPM, CurveType.LINEAR,
            CurveType.LINEAR, CurveFlag.BPM);

    /** A tempo at the default, of the decimal value atom type, as the extension API wraps it. */
    public static TempoAtom create() {
        final TempoAtom tempo = new TempoAtom();
        tempo.setObjectType(DecimalValueAtom2.INSTANCE);
        return tempo;
    }

    protected TempoAtom() {
        value = DEFAULT_BPM;
        setMinimumValue(RANGE.getMin());
        setMaximumValue(RANGE.getMax());
        setDisplayUnit(CurveFlag.BPM);
    }

    /** Sets the tempo, in beats per minute, as one value edit. */
    @Override
    public void setValue(final double value) {
        beginEdit(true, false);
        writeValue(value);
        endEdit(true, false);
    }

    /** Back at the default: the project's tempo returns to its default. */
    @Override
    protected void onValueReset() {
        value = DEFAULT_BPM;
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
