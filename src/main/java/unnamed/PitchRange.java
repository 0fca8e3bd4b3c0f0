package unnamed;

/**
 * The span of pitches a note lane holds, from its lowest to its highest key.
 */
public final class PitchRange {
    private final int minPitch;
    private final int maxPitch;

    private PitchRange(final int minPitch, final int maxPitch) {
        this.minPitch = minPitch;
        this.maxPitch = maxPitch;
    }

    public static PitchRange of(final int minPitch, final int maxPitch) {
        return new PitchRange(minPitch, maxPitch);
    }

    public int getMinPitch() {
        return minPitch;
    }

    public int getMaxPitch() {
        return maxPitch;
    }
}
