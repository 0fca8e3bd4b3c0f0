package unnamed;

/**
 * A count a count source answers.
 */
public class CountResult implements QueryResult {
    private final int count;

    public CountResult(final int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
