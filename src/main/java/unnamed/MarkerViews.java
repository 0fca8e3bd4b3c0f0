package unnamed;

/**
 * The colour sources of marker views. {@link #EMPTY} is the source of a view whose item gives no
 * colour of its own: it draws nothing (transparent).
 */
public final class MarkerViews {
    public static final ColorSource EMPTY = new EmptyColorSource();

    private MarkerViews() {
    }

    private static final class EmptyColorSource extends ColorSource {
        @Override
        public Color2 getColorFor(final Target widget) {
            return Color2.TRANSPARENT;
        }

        @Override
        public String toString() {
            return "empty";
        }
    }
}
