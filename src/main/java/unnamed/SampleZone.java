/*
 * Holds the settings of one multisample zone as an immutable value. The constructor is private, so
 * create is the only way to build a zone, and it passes each of its eighteen arguments straight
 * through. Neither create nor the constructor checks its arguments: a null sample, a null name, or
 * a low end above its high end is kept as given.
 */
package unnamed;

/**
 * A zone of a multisample: the sample it plays and its name, the key, velocity and third 0-127
 * ranges it covers with the fades at the low and high end of each, when it plays, and its gain,
 * pan and tuning.
 */
public class SampleZone {
    /**
     * Every field is final and set once in the constructor, so a zone's values cannot change after
     * it is built.
     */
    private final SamplerResource sample;
    private final String name;
    /**
     * Each range is kept as a pair of ints, a low and a high end, with no rule here tying one to
     * the other.
     */
    private final int keyLow;
    private final int keyHigh;
    private final int velocityLow;
    private final int velocityHigh;
    private final int rangeLow;
    private final int rangeHigh;
    /**
     * The fade values are stored apart from the range bounds; nothing here links a fade to the
     * size of its range.
     */
    private final int keyFadeLow;
    private final int keyFadeHigh;
    private final int velocityFadeLow;
    private final int velocityFadeHigh;
    private final int rangeFadeLow;
    private final int rangeFadeHigh;
    private final PlayCondition playCondition;
    /**
     * Gain, pan and tuning are doubles stored exactly as given; no unit or limit is applied here.
     */
    private final double gain;
    private final double pan;
    private final double tuning;

    /**
     * Private, so code outside the class must go through create.
     */
    private SampleZone(final SamplerResource sample, final String name, final int keyLow, final int keyHigh,
                       final int velocityLow, final int velocityHigh, final int rangeLow, final int rangeHigh,
                       final int keyFadeLow, final int keyFadeHigh, final int velocityFadeLow,
                       final int velocityFadeHigh, final int rangeFadeLow, final int rangeFadeHigh,
                       final PlayCondition playCondition, final double gain, final double pan,
                       final double tuning) {
        this.sample = sample;
        this.name = name;
        this.keyLow = keyLow;
        this.keyHigh = keyHigh;
        this.velocityLow = velocityLow;
        this.velocityHigh = velocityHigh;
        this.rangeLow = rangeLow;
        this.rangeHigh = rangeHigh;
        this.keyFadeLow = keyFadeLow;
        this.keyFadeHigh = keyFadeHigh;
        this.velocityFadeLow = velocityFadeLow;
        this.velocityFadeHigh = velocityFadeHigh;
        this.rangeFadeLow = rangeFadeLow;
        this.rangeFadeHigh = rangeFadeHigh;
        this.playCondition = playCondition;
        this.gain = gain;
        this.pan = pan;
        this.tuning = tuning;
    }

    /** A zone made from the given values, in the order the fields above list them. */
    public static SampleZone create(final SamplerResource sample, final String name, final int keyLow,
                                    final int keyHigh, final int velocityLow, final int velocityHigh,
                                    final int rangeLow, final int rangeHigh, final int keyFadeLow,
                                    final int keyFadeHigh, final int velocityFadeLow, final int velocityFadeHigh,
                                    final int rangeFadeLow, final int rangeFadeHigh,
                                    final PlayCondition playCondition, final double gain, final double pan,
                                    final double tuning) {
        // The argument order here must match the constructor's exactly; since most arguments are
        // ints, a swapped pair would still compile and store the wrong values.
        return new SampleZone(sample, name, keyLow, keyHigh, velocityLow, velocityHigh, rangeLow, rangeHigh,
                keyFadeLow, keyFadeHigh, velocityFadeLow, velocityFadeHigh, rangeFadeLow, rangeFadeHigh,
                playCondition, gain, pan, tuning);
    }
}
