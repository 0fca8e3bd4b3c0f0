package unnamed;

/**
 * The space kept free inside a widget's edges: left, top, right and bottom, in pixels.
 */
public final class Spacing {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public Spacing(final int left, final int top, final int right, final int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** No space on any edge. */
    public static Spacing create() {
        return new Spacing(0, 0, 0, 0);
    }

    /** The same space on every edge. */
    public static Spacing of(final int all) {
        return new Spacing(all, all, all, all);
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }
}
