package unnamed;

import com.drarovan.base.geom.Size;

/**
 * A widget that holds one content widget with a border of fixed widths around it (top, left,
 * bottom and right); the border shows the box's background.
 */
public class BorderBox extends Widget {
    private final Target content;
    private int top;
    private int left;
    private int bottom;
    private int right;

    protected BorderBox(final Target content, final int top, final int left, final int bottom, final int right) {
        this.content = content;
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
        add(content);
    }

    public static BorderBox create(final Target content, final int top, final int left, final int bottom, final int right) {
        return new BorderBox(content, top, left, bottom, right);
    }

    /**
     * A box with the same border width on every side.
     */
    public static BorderBox createUniform(final Target content, final int width) {
        return new BorderBox(content, width, width, width, width);
    }

    public Target getContent() {
        return content;
    }

    /** Sets the border widths from the margins, rounded to whole pixels, and lays the box out again. */
    public void setInsets(final com.drarovan.base.geom.Margins insets) {
        this.top = (int) Math.round(insets.getTop());
        this.left = (int) Math.round(insets.getLeft());
        this.bottom = (int) Math.round(insets.getBottom());
        this.right = (int) Math.round(insets.getRight());
        invalidate();
    }

    @Override
    public boolean isAncestorOf(final TimelineHost timelineHost) {
        return timelineHost instanceof Target && ((Target) timelineHost).isInside(this);
    }

    @Override
    protected Size getPreferredSize() {
        final Size size = content.preferredSize();
        return new Size(size.getWidth() + left + right, size.getHeight() + top + bottom);
    }

    /** Lays the content out inside the border. */
    @Override
    public void setBounds(final int x, final int y, final int width, final int height) {
        super.setBounds(x, y, width, height);
        content.setBounds(left, top, Math.max(0, width - left - right), Math.max(0, height - top - bottom));
    }
}
