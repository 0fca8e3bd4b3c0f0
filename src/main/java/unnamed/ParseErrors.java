package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the errors found while parsing a query, each as the range of the query text it covers
 * and its message.
 */
public class ParseErrors {

    private final List<ErrorLocation> ranges = new ArrayList<>();

    /** Adds an error covering the text from start to end. */
    public void addRange(final int start, final int end, final String text) {
        ranges.add(new ErrorLocation(start, end, text));
    }

    /** The errors added so far, in the order they were added. */
    public List<ErrorLocation> getRanges() {
        return new ArrayList<>(ranges);
    }
}
