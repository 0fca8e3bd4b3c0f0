package unnamed;

/**
 * Where content shorter than the track it sits in is placed along it: at a fraction of the free
 * length (0 at the track's start, 0.5 in its middle, 1 at its end).
 */
public final class ContentAlignment {
    private final double fraction;

    public ContentAlignment(final double fraction) {
        this.fraction = fraction;
    }

    /** Content at the start of its track. */
    public static ContentAlignment defaultAlignment() {
        return new ContentAlignment(0.0);
    }

    /** The offset of content of the given length in a track of the given length. */
    public int offset(final int trackLength, final int contentLength) {
        return (int) Math.round(Math.max(0, trackLength - contentLength) * fraction);
    }
}
