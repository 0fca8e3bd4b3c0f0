package unnamed;

/**
 * A span of whole numbers: its start and its end.
 */
public interface IntSpan {

    int getStart();

    int getEnd();

    /** The span from start to end. */
    static IntSpan of(final int start, final int end) {
        return new IntSpan() {
            @Override
            public int getStart() {
                return start;
            }

            @Override
            public int getEnd() {
                return end;
            }
        };
    }
}
