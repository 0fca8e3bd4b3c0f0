/*
 * Collects text ranges, each with a start, an end and a message, against a source text and prints
 * them one per line. setSource must come before append or addRange, since both read the source
 * text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TextRangeList {
    void setSource(SourceText source) {
        this.source = source;
    }

    public int size() {
        return this.ranges.size();
    }

    public List getRanges() {
        return this.ranges;
    }

    public void append(String text) {
        // Clamps the cursor to the text length, so a cursor at 12 in 10 characters records an
        // empty range at 10.
        int position = Math.min(this.source.text.length(), this.source.cursor);
        this.addRange(position, position, text);
    }

    public void addRange(int start, int end, String text) {
        assert AssertHelper.check(start >= 0);
        assert AssertHelper.check(end >= start);
        assert AssertHelper.check(end <= this.source.text.length());
        assert AssertHelper.check(text != null && !text.isEmpty());
        if (this.ranges != null) {
            this.ranges.add(new ErrorLocation(start, end, text));
        }

    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = this.ranges.iterator();

        while (iterator.hasNext()) {
            ErrorLocation range = (ErrorLocation) iterator.next();
            // A newline goes only between entries, so there is no trailing newline and an empty
            // list prints as an empty string.
            if (builder.length() > 0) {
                builder.append('\n');
            }

            builder.append(range.toString());
        }

        return builder.toString();
    }

    private final List ranges = new ArrayList(4);
    private SourceText source;
}
