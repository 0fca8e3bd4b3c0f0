package unnamed;

/**
 * A sample source at a fixed sample rate: the audio is read through the curve it is given, at
 * that rate.
 */
public class FixedRateSampleSource implements SampleSource {
    private final int sampleRate;
    private ValueCurve reference;

    public FixedRateSampleSource(final int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    @Override
    public ValueCurve getReference() {
        return reference;
    }

    public void setReference(final ValueCurve reference) {
        this.reference = reference;
    }
}
