package unnamed;

/**
 * A {@link PaddedBox} under the name the mode widgets build their padded children with: one child
 * inside margins (left, top, right, bottom).
 */
public class Padding extends PaddedBox {
    protected Padding(final int left, final int top, final int right, final int bottom) {
        super(left, top, right, bottom);
    }

    public static Padding of(final Target child, final int left, final int top, final int right, final int bottom) {
        final Padding padding = new Padding(left, top, right, bottom);
        padding.setChild(child);
        return padding;
    }

    /** The child inside the same margin on each side. */
    public static Padding around(final Target child, final int margin) {
        return of(child, margin, margin, margin, margin);
    }
}
