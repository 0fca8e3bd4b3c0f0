package unnamed;

/**
 * A padded box (one child inside fixed margins) that can also draw its background and a border
 * around it.
 */
public class PaddedFrame extends PaddedBox {
    private boolean drawBackground;
    private boolean drawBorder;

    protected PaddedFrame(final int left, final int top, final int right, final int bottom) {
        super(left, top, right, bottom);
    }

    public static PaddedFrame wrap(final Target child, final int left, final int top, final int right, final int bottom) {
        final PaddedFrame frame = new PaddedFrame(left, top, right, bottom);
        frame.setChild(child);
        return frame;
    }

    public static PaddedFrame wrap(final Target child, final int padding) {
        return wrap(child, padding, padding, padding, padding);
    }

    /** The child in a frame with the same padding on every side (a {@link Frame}, which the child fills). */
    public static Frame uniform(final Target child, final int padding) {
        return Frame.wrap(child, padding);
    }

    public void setDrawBackground(final boolean flag) {
        this.drawBackground = flag;
        invalidate();
    }

    public boolean isDrawBackground() {
        return drawBackground;
    }

    public void setDrawBorder(final boolean flag) {
        this.drawBorder = flag;
        invalidate();
    }

    public boolean isDrawBorder() {
        return drawBorder;
    }
}
