package unnamed;

/**
 * A sample rate in samples per second.
 */
public class SampleRate {
    private final double rate;

    public SampleRate(final double rate) {
        this.rate = rate;
    }

    /** The rate as a plain value, in samples per second. */
    public double asValue() {
        return rate;
    }
}
