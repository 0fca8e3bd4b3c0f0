package unnamed;

/**
 * The pan of a track's channel strip: the amount of the track's panner (ChannelTrack.createPanner),
 * from -1 (left) over 0 (centre) to 1 (right), which the DAWproject exporter writes as a real
 * parameter (RealAtom) and its importer sets (RealParam).
 */
public class PanAtom extends SimpleValueAtom implements RealAtom, RealParam {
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
    }

    @Override
    public double getValue() {
        return (double) panner.getParameter(AmountKey.INSTANCE);
    }

    /** Sets the panner's amount as one value edit. */
    @Override
    public void setValue(final double value) {
        beginEdit(true, false);
        panner.setAmount(value);
        endEdit(true, false);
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
