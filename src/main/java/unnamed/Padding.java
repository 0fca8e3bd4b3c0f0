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

    /** The rule the box's width follows (a fixed size, say); null while it takes its content's. */
    public TimeSource getWidthRule() {
        return widthRule;
    }

    public void setWidthRule(final TimeSource widthRule) {
        this.widthRule = widthRule;
        invalidateLayout();
    }

    public float getAlignX() {
        return alignX;
    }

    /** Where the child sits across the box: 0 at the left, 1 at the right. */
    public void setAlignX(final float alignX) {
        this.alignX = alignX;
        invalidateLayout();
    }

    public float getAlignY() {
        return alignY;
    }

    /** Where the child sits down the box: 0 at the top, 1 at the bottom. */
    public void setAlignY(final float alignY) {
        this.alignY = alignY;
        invalidateLayout();
    }

    private TimeSource widthRule;
    private float alignX;
    private float alignY;
}
