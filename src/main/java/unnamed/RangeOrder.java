package unnamed;

import java.util.Comparator;

/**
 * The order of pitch ranges: by lowest pitch, then by highest.
 */
public final class RangeOrder {

    public static final Comparator<PitchRange> COMPARATOR =
        Comparator.comparingInt(PitchRange::getMinPitch).thenComparingInt(PitchRange::getMaxPitch);

    private RangeOrder() {
    }
}
