package unnamed;

import java.util.Comparator;

/**
 * The order spans are kept in: by start, and by end within the same start.
 */
public final class SpanOrder {
    public static final Comparator<Span> COMPARATOR = Comparator.comparingInt(Span::start).thenComparingInt(Span::end);

    private SpanOrder() {
    }
}
