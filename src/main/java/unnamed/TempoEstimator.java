package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Estimates the tempo of audio from its onsets. The intervals between each onset and the next few
 * onsets vote for the tempo they stand for, folded into one octave of tempos and weighted by the
 * strengths of both onsets; the tempos with the most votes come first.
 */
public final class TempoEstimator {

    /** The lowest tempo a vote is folded to, in beats per minute. */
    private static final double MIN_BPM = 60.0;

    /** The folded tempos lie below this, in beats per minute. */
    private static final double MAX_BPM = 2.0 * MIN_BPM;

    /** The width of one tempo bin, in beats per minute. */
    private static final double BIN_WIDTH = 0.5;

    /** How many of the following onsets each onset is paired with. */
    private static final int NEIGHBOURS = 8;

    /** Intervals longer than this, in seconds, cast no vote. */
    private static final double MAX_INTERVAL = 4.0;

    /** How many tempos are returned at most. */
    private static final int MAX_RESULTS = 5;

    private TempoEstimator() {
    }

    /**
     * The likely tempos in beats per minute, the likeliest first; empty when the onsets within the
     * duration give no interval to vote with.
     */
    public static double[] estimate(final Onsets onsets, final double duration) {
        final int binCount = (int) Math.ceil((MAX_BPM - MIN_BPM) / BIN_WIDTH);
        final double[] scores = new double[binCount];
        final double[] weightedBpm = new double[binCount];
        final int count = onsets.size();
        for (int i = 0; i < count; i++) {
            final double start = onsets.getTime(i);
            if (start > duration) {
                break;
            }
            for (int j = i + 1; j < count && j <= i + NEIGHBOURS; j++) {
                final double end = onsets.getTime(j);
                if (end > duration) {
                    break;
                }
                final double interval = end - start;
                if (interval <= 0.0) {
                    continue;
                }
                if (interval > MAX_INTERVAL) {
                    break;
                }
                double bpm = 60.0 / interval;
                while (bpm < MIN_BPM) {
                    bpm *= 2.0;
                }
                while (bpm >= MAX_BPM) {
                    bpm /= 2.0;
                }
                final int bin = Math.min(binCount - 1, (int) ((bpm - MIN_BPM) / BIN_WIDTH));
                final double weight = strengthWeight(onsets.getStrength(i)) * strengthWeight(onsets.getStrength(j))
                        / (j - i);
                scores[bin] += weight;
                weightedBpm[bin] += weight * bpm;
            }
        }

        final List<Integer> bins = new ArrayList<>();
        for (int bin = 0; bin < binCount; bin++) {
            if (scores[bin] > 0.0) {
                bins.add(bin);
            }
        }
        bins.sort((a, b) -> Double.compare(scores[b], scores[a]));

        final int resultCount = Math.min(MAX_RESULTS, bins.size());
        final double[] tempos = new double[resultCount];
        for (int k = 0; k < resultCount; k++) {
            final int bin = bins.get(k);
            tempos[k] = weightedBpm[bin] / scores[bin];
        }
        return tempos;
    }

    private static double strengthWeight(final double strength) {
        return strength > 0.0 ? strength : 1.0;
    }
}
