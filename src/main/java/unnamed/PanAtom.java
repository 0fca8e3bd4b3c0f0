package unnamed;

/**
 * The pan of a track's channel strip: the amount of the track's panner (ChannelTrack.createPanner),
 * from -1 (left) over 0 (centre) to 1 (right), which the DAWproject exporter writes as a real
 * parameter (RealAtom) and its importer sets (RealParam). A decimal value over the panner's amount,
 * as the extension API's mixer wraps it (ApiDecimalValueAtom), and the track's pan as a live parameter.
 */
public class PanAtom extends DecimalValue implements RealAtom, RealParam, com.drarovan.ramona.core.RealParameter {
    /** The pan a new track starts at: the centre. */
    public static final double CENTRE = 0.0;
    /** The pan's range: linear, shown as a percentage around the centre, as PanParameter2's. */
    public static final ClipSettings RANGE = ClipSettings.create(-1.0, 1.0, CENTRE, CurveType.LINEAR, CurveType.LINEAR,
            CurveFlag.PERCENT, ValueFormat.CENTER);

    private final Panner panner;

    public static PanAtom create(final Panner panner) {
        return new PanAtom(panner);
    }

    protected PanAtom(final Panner panner) {
        this.panner = panner;
        setMinimumValue(RANGE.getMin());
        setMaximumValue(RANGE.getMax());
    }

    @Override
    public double getValue() {
        return (double) panner.getParameter(AmountKey.INSTANCE);
    }

    /** Sets the panner's amount as one value edit. */
    @Override
    public void setValue(final double value) {
        beginEdit(true, false);
        writeValue(value);
        endEdit(true, false);
    }

    /** The panner takes the amount; then the listeners of the value hear it. */
    @Override
    public void pushValue(final double value) {
        panner.setAmount(value);
        super.pushValue(value);
    }

    @Override
    public double getDoubleValue() {
        return getValue();
    }

    @Override
    public void setDoubleValue(final double value) {
        setValue(value);
    }

    /** Back at the default: the panner returns to the centre. */
    @Override
    protected void onValueReset() {
        panner.setAmount(CENTRE);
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
