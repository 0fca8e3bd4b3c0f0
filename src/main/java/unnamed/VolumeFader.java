package unnamed;

/**
 * Volume fader of a channel track, made by ChannelTrack.createVolumeFader: the track's volume
 * parameter and the volume of its channel strip, in decibels, which the DAWproject exporter writes
 * as a real parameter (RealAtom) and its importer sets (RealParam).
 */
public class VolumeFader extends DecimalValue implements VolumeParameter, RealAtom, RealParam,
        com.drarovan.ramona.core.RealParameter {

    /** The level a new fader starts at, in decibels: the channel's level unchanged. */
    public static final double DEFAULT_LEVEL = 0.0;
    /** The fader's range, in decibels. */
    public static final ClipSettings RANGE = ClipSettings.create(-96.0, 6.0, DEFAULT_LEVEL, CurveType.DECIBEL,
            CurveFlag.DECIBEL);

    /** A fader of the decimal value atom type, as the extension API wraps it. */
    public static VolumeFader create() {
        final VolumeFader fader = new VolumeFader();
        fader.setObjectType(DecimalValueAtom2.INSTANCE);
        return fader;
    }

    protected VolumeFader() {
        setMinimumValue(RANGE.getMin());
        setMaximumValue(RANGE.getMax());
        setDisplayUnit(CurveFlag.DECIBEL);
    }

    /** Sets the level, in decibels, as one value edit. */
    @Override
    public void setValue(final double value) {
        beginEdit(true, false);
        writeValue(value);
        endEdit(true, false);
    }

    /** The level, in decibels: the track's volume as a live parameter. */
    @Override
    public double getDoubleValue() {
        return getValue();
    }

    @Override
    public void setDoubleValue(final double value) {
        setValue(value);
    }

    /** Back at the default: the fader returns to its default level. */
    @Override
    protected void onValueReset() {
        value = DEFAULT_LEVEL;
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
