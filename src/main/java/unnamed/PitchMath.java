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
        return convert(value, unitOf(from), to);
    }

    /**
     * The value of a curve of type {@code from}, as a value of a curve of type {@code to} (a
     * waveform's points drawn on a target curve): each curve type's unit as above.
     */
    public static double convert(final double value, final CurveType from, final CurveType to) {
        return convert(value, unitOf(from), unitOf(to));
    }

    /**
     * The number typed in unit {@code unit}, as a value of a curve of type {@code curve}: the
     * inverse of {@link #convert(double, CurveType, CurveFlag)}. A percent sign after the number is
     * dropped, and percent typed for a curve of plain values is a fraction of one, so "26 %" on a
     * linear curve gives 0.26.
     */
    public static double parseNumber(final String text, final CurveType curve, final CurveFlag unit) throws NumberParseException {
        String number = text.trim();
        if (unit == CurveFlag.PERCENT && number.endsWith("%")) {
            number = number.substring(0, number.length() - 1).trim();
        }
        final double value = IntParser.parseDouble(number);
        final CurveFlag curveUnit = unitOf(curve);
        if (curveUnit == CurveFlag.NONE && unit == CurveFlag.PERCENT) {
            return value / 100.0;
        }
        return convert(value, unit, curveUnit);
    }

    /** The unit the values of a curve of the given type are held in. */
    private static CurveFlag unitOf(final CurveType curve) {
        switch (curve) {
            case DECIBEL:
                return CurveFlag.DECIBEL;
            case PITCH:
            case PITCH_RELATIVE:
                return CurveFlag.SEMITONES;
            default:
                return CurveFlag.NONE;
        }
    }

    /** The value given in unit {@code from}, in hertz (semitones 69 is 440 Hz). */
    public static double toFrequency(final CurveFlag from, final double value) {
        return convert(value, from, CurveFlag.HERTZ);
    }
    /**
     * The value on an axis or curve of the given scale: decibels for a gain, semitones for a
     * frequency in hertz (440 Hz is 69), semitones for a relative pitch given as a frequency ratio,
     * the natural or common logarithm, the reciprocal or the cube root. Linear scales and the fade
     * shapes keep the value as it is.
     */
    public static double toScale(final CurveType scale, final double value) {
        switch (scale) {
            case DECIBEL:
                return MathUtil.toDb(value);
            case PITCH:
                return A4_PITCH + 12.0 * Math.log(value / A4_HERTZ) / Math.log(2.0);
            case PITCH_RELATIVE:
                return 12.0 * Math.log(value) / Math.log(2.0);
            case LOG:
                return Math.log(value);
            case LOG10:
                return Math.log10(value);
            case RECIPROCAL:
                return 1.0 / value;
            case CUBE_ROOT:
                return Math.cbrt(value);
            default:
                return value;
        }
    }

    /** The inverse of {@link #toScale}: the plain value of a value on the given scale. */
    public static double fromScale(final CurveType scale, final double value) {
        switch (scale) {
            case DECIBEL:
                return MathUtil.dbToGain(value);
            case PITCH:
                return A4_HERTZ * Math.pow(2.0, (value - A4_PITCH) / 12.0);
            case PITCH_RELATIVE:
                return Math.pow(2.0, value / 12.0);
            case LOG:
                return Math.exp(value);
            case LOG10:
                return Math.pow(10.0, value);
            case RECIPROCAL:
                return 1.0 / value;
            case CUBE_ROOT:
                return value * value * value;
            default:
                return value;
        }
    }

    /** A value on scale {@code from}, on scale {@code to}. */
    public static double scaleValue(final double value, final CurveType from, final CurveType to) {
        return toScale(to, fromScale(from, value));
    }

    /** The value with the curve applied: {@link #toScale} under the name the renderers call. */
    public static double applyCurve(final CurveType curve, final double value) {
        return toScale(curve, value);
    }
}
