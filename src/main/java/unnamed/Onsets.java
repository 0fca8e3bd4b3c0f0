package unnamed;

/**
 * The onsets found in an audio file: for each, its time in seconds and its strength, in order of
 * time.
 */
public class Onsets implements OnsetAnalysis {

    private final double[] times;

    private final double[] strengths;

    public Onsets(final double[] times, final double[] strengths) {
        assert AssertUtil.check(times.length == strengths.length);
        this.times = times;
        this.strengths = strengths;
    }

    public int getCount() {
        return this.times.length;
    }

    public int size() {
        return getCount();
    }

    public double getTime(final int index) {
        return this.times[index];
    }

    public double getStrength(final int index) {
        return this.strengths[index];
    }
}
