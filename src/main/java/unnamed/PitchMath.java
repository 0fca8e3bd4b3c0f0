package unnamed;

/**
 * Converts values between the units a parameter can be shown in (see {@link CurveFlag}).
 */
public class PitchMath {

    /** The pitch, in semitones, of the reference note A4 (MIDI note 69). */
    private static final double A4_PITCH = 69.0;

    private static final double A4_HERTZ = 440.0;

    /**
     * The value given in unit {@code from}, in unit {@code to}. Levels convert between percent of a
     * linear gain and decibels (100 % is 0 dB), frequencies between hertz and semitones (440 Hz is
     * 69). {@link CurveFlag#NONE} on either side means no conversion, as do units of different kinds,
     * which have no common measure.
     */
    public static double convert(final double value, final CurveFlag from, final CurveFlag to) {
        if (from == to || from == CurveFlag.NONE || to == CurveFlag.NONE) {
            return value;
        }
        if (from == CurveFlag.PERCENT && to == CurveFlag.DECIBEL) {
            return MathUtil.toDb(value / 100.0);
        }
        if (from == CurveFlag.DECIBEL && to == CurveFlag.PERCENT) {
            return MathUtil.dbToGain(value) * 100.0;
        }
        if (from == CurveFlag.HERTZ && to == CurveFlag.SEMITONES) {
            return A4_PITCH + 12.0 * Math.log(value / A4_HERTZ) / Math.log(2.0);
        }
        if (from == CurveFlag.SEMITONES && to == CurveFlag.HERTZ) {
            return A4_HERTZ * Math.pow(2.0, (value - A4_PITCH) / 12.0);
        }
        return value;
    }

    /**
     * The value of a curve of type {@code from}, in unit {@code to}. A decibel curve holds decibels
     * and a pitch curve semitones (the units the DAWproject export picks for them); other curve types
     * hold plain values, which are not converted.
     */
    public static double convert(final double value, final CurveType from, final CurveFlag to) {
        final CurveFlag unit;
        switch (from) {
            case DECIBEL:
                unit = CurveFlag.DECIBEL;
                break;
            case PITCH:
            case PITCH_RELATIVE:
                unit = CurveFlag.SEMITONES;
                break;
            default:
                unit = CurveFlag.NONE;
                break;
        }
        return convert(value, unit, to);
    }

    /** The value given in unit {@code from}, in hertz (semitones 69 is 440 Hz). */
    public static double toFrequency(final CurveFlag from, final double value) {
        return convert(value, from, CurveFlag.HERTZ);
    }
}
