package unnamed;

/**
 * One segment of a path a {@link PathView} shows: a label with the segment's text.
 */
public class PathSegment extends TextLabel {
    public static PathSegment of(final String text) {
        return new PathSegment(text);
    }

    protected PathSegment(final String text) {
        super(text);
    }
}
