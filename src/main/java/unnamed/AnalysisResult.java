package unnamed;

/**
 * What the analysis of an audio file found: its onsets.
 */
public class AnalysisResult extends Onsets {

    public AnalysisResult(final double[] times, final double[] strengths) {
        super(times, strengths);
    }
}
