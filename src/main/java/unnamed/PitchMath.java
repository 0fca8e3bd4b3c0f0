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

    /** The value on the curve of the given scale: {@link #toScale} under the name the clips call. */
    public static double scale(final CurveType curve, final double value) {
        return toScale(curve, value);
    }

    /**
     * Where the value lies in the range on the curve's scale: 0 at the range's minimum, 1 at its
     * maximum (the position of a value on a display axis drawn with that curve); 0 for an empty
     * range.
     */
    public static double applyCurve(final double value, final com.drarovan.base.geom.DoubleRange range, final CurveType curve) {
        final double min = toScale(curve, range.getMin());
        final double max = toScale(curve, range.getMax());
        return max == min ? 0.0 : (toScale(curve, value) - min) / (max - min);
    }

    /** The value with the curve applied: {@link #toScale} under the name the renderers call. */
    public static double applyCurve(final CurveType curve, final double value) {
        return toScale(curve, value);
    }

    /** The unit label of a pitch value (semitones). */
    private static final String SEMITONE_UNIT = "st";

    /**
     * A pitch value of the parameter (in semitones) as text: with as many fraction digits as the
     * parameter's step needs (none for whole semitones), at most one with
     * {@link LabelFlag#LIMITED_LENGTH}, and the unit after it with {@link LabelFlag#ADD_UNIT_LABEL}.
     */
    public static String format(final TransposeParameter parameter, final double value, final java.util.Set<LabelFlag> flags) {
        int digits = fractionDigits(parameter.getStep());
        if (flags.contains(LabelFlag.LIMITED_LENGTH)) {
            digits = Math.min(digits, 1);
        }
        final java.text.NumberFormat numberFormat = java.text.NumberFormat.getNumberInstance();
        numberFormat.setMinimumFractionDigits(digits);
        numberFormat.setMaximumFractionDigits(digits);
        final String number = numberFormat.format(value);
        return flags.contains(LabelFlag.ADD_UNIT_LABEL) ? number + " " + SEMITONE_UNIT : number;
    }

    /**
     * A linear spectrum (magnitudes of equal-width bins from 0 Hz up to half the sample rate) as
     * bins of equal pitch width: {@code binsPerSemitone} bins per semitone, bin j starting at pitch
     * j / binsPerSemitone (semitones, 69 is 440 Hz) and the last one ending at half the sample rate.
     * A pitch bin that covers linear bins takes their largest magnitude when {@code peak} is set,
     * else their mean; one narrower than a linear bin takes the magnitude interpolated at its centre.
     */
    public static float[] binSpectrum(final float[] values, final int binsPerSemitone, final double sampleRate, final boolean peak) {
        return toPitchBins(values, binsPerSemitone, sampleRate, peak, false);
    }

    /**
     * Scope data (magnitudes of equal-width bins from 0 Hz up to half the sample rate) as
     * {@code binsPerSemitone} bins of equal pitch width per semitone, as {@link #binSpectrum} makes
     * them, but a pitch bin that covers several linear bins takes their root mean square unless
     * {@code peak} is set (then their largest magnitude).
     */
    public static float[] resample(final float[] values, final int binsPerSemitone, final double sampleRate, final boolean peak) {
        return toPitchBins(values, binsPerSemitone, sampleRate, peak, true);
    }

    /**
     * How many one-semitone frames the data of a scope at this sample rate spans: the pitch of half
     * the sample rate, in semitones (a bitmap scope fits that many frames, times its bins per
     * semitone, into its height or width).
     */
    public static double getFrameSampleCount(final double sampleRate) {
        return convert(sampleRate / 2.0, CurveFlag.HERTZ, CurveFlag.SEMITONES);
    }

    /** The pitch bins of {@link #binSpectrum} and {@link #resample}; {@code rms} combines by root mean square. */
    private static float[] toPitchBins(final float[] values, final int binsPerSemitone, final double sampleRate, final boolean peak,
            final boolean rms) {
        final int count = values.length;
        final double nyquist = sampleRate / 2.0;
        if (count == 0 || binsPerSemitone <= 0 || !(nyquist > 0.0)) {
            return new float[0];
        }
        final double hzPerBin = nyquist / count;
        final double topPitch = convert(nyquist, CurveFlag.HERTZ, CurveFlag.SEMITONES);
        final int binCount = Math.max(0, (int) Math.ceil(topPitch * binsPerSemitone));
        final float[] binned = new float[binCount];
        for (int j = 0; j < binCount; j++) {
            final double lowHz = toFrequency(CurveFlag.SEMITONES, (double) j / binsPerSemitone);
            final double highHz = Math.min(nyquist, toFrequency(CurveFlag.SEMITONES, (double) (j + 1) / binsPerSemitone));
            final int first = (int) Math.ceil(lowHz / hzPerBin);
            final int last = Math.min(count - 1, (int) Math.floor(highHz / hzPerBin));
            if (first <= last) {
                float result = peak ? values[first] : 0.0f;
                for (int k = first; k <= last; k++) {
                    result = peak ? Math.max(result, values[k]) : result + (rms ? values[k] * values[k] : values[k]);
                }
                if (!peak) {
                    result /= (last - first + 1);
                    if (rms) {
                        result = (float) Math.sqrt(result);
                    }
                }
                binned[j] = result;
            } else {
                final double position = Math.min(count - 1, ((lowHz + highHz) / 2.0) / hzPerBin);
                final int below = (int) Math.floor(position);
                final int above = Math.min(count - 1, below + 1);
                final double phase = position - below;
                binned[j] = (float) ((1.0 - phase) * values[below] + phase * values[above]);
            }
        }
        return binned;
    }

    /** The fraction digits that show a multiple of the step exactly (up to 3); 2 with no step. */
    private static int fractionDigits(final double step) {
        if (!(step > 0.0)) {
            return 2;
        }
        int digits = 0;
        double scaled = step;
        while (digits < 3 && Math.abs(scaled - Math.rint(scaled)) > 1e-9) {
            scaled *= 10.0;
            digits++;
        }
        return digits;
    }
}
