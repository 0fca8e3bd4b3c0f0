package unnamed;

/**
 * A range of whole positions from start to end, as the comping spans hold them. Two spans with
 * the same ends are equal.
 */
public final class Span {
    private final int start;
    private final int end;

    private Span(final int start, final int end) {
        this.start = start;
        this.end = end;
    }

    public static Span of(final int start, final int end) {
        return new Span(start, end);
    }

    public int start() {
        return start;
    }

    public int end() {
        return end;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof Span && ((Span) other).start == start && ((Span) other).end == end;
    }

    @Override
    public int hashCode() {
        return 31 * start + end;
    }

    @Override
    public String toString() {
        return "[" + start + ", " + end + ")";
    }
}
