package unnamed;

/**
 * The extent of one widget's content: from a start to an end, in beats or pixels as it was asked
 * for (a {@link CompositeExtent} gathers these from several children).
 */
public class SpanExtent implements Extent {
    private final double start;
    private final double end;

    public SpanExtent(final double start, final double end) {
        this.start = start;
        this.end = end;
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }
}
