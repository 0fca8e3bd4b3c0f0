/*
 * Lays one child out inside four margins fixed at construction. setBounds and setChild both run
 * layoutChild, which places the child at (left, top) with the whole inner height and either its
 * preferred width or, with fillWidth, the whole inner width. The box's preferred and minimum sizes
 * are the child's plus the margins, or the margins alone while there is no child. Opacity,
 * clipping, fill and border are only stored here, and each change redraws the box.
 */
package unnamed;

import com.drarovan.base.geom.Size;

/**
 * A box showing one child inside fixed margins (left, top, right, bottom, the order the callers
 * name them in).
 */
public class PaddedBox extends Widget implements PaddedPane {
    /**
     * The margins are final, so a box's padding never changes after construction.
     */
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private Target child;
    /**
     * Opaque from the start; fillWidth and clipContent start false, and fill and border start
     * null.
     */
    private boolean opaque = true;
    private boolean fillWidth;
    private boolean clipContent;
    private Fill fill;
    private Border border;

    protected PaddedBox(final int left, final int top, final int right, final int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * The new box has no child, so until one is set its sizes are the margins alone.
     */
    public static PaddedBox create(final int left, final int top, final int right, final int bottom) {
        return new PaddedBox(left, top, right, bottom);
    }

    public static PaddedBox wrap(final Target child, final int left, final int top, final int right, final int bottom) {
        final PaddedBox box = create(left, top, right, bottom);
        box.setChild(child);
        return box;
    }

    /** The same box as wrap, under the name the inspector builders use. */
    public static PaddedBox withInsets(final Target child, final int left, final int top, final int right, final int bottom) {
        return wrap(child, left, top, right, bottom);
    }

    /**
     * Uses the same margin on all four sides; wrap(child, 4) is wrap(child, 4, 4, 4, 4).
     */
    public static PaddedBox wrap(final Target child, final int padding) {
        return wrap(child, padding, padding, padding, padding);
    }

    public static PaddedBox wrapUniform(final Target child, final int padding) {
        return wrap(child, padding);
    }

    public void setChild(final Target target) {
        // The old child is detached before the new one is stored. A new child is laid out at once
        // against the current bounds. The layout is invalidated even when the child is cleared,
        // because the preferred size then drops to the margins.
        if (child != null) {
            removeChildWidget(child);
        }
        child = target;
        if (target != null) {
            addChildWidget(target);
            layoutChild();
        }
        invalidateLayout();
    }

    public Target getChild() {
        return child;
    }

    /** The border drawn around the box. */
    public void setBorder(final Border border) {
        this.border = border;
        invalidate();
    }

    public void setOpaque(final boolean flag) {
        this.opaque = flag;
        invalidate();
    }

    public boolean isOpaque() {
        return opaque;
    }

    /** Whether the child is stretched over the whole inner width instead of keeping its own. */
    public void setFillWidth(final boolean flag) {
        this.fillWidth = flag;
        // Lays the child out again without invalidating the layout, since getPreferredSize does
        // not read this flag.
        layoutChild();
    }

    public boolean isFillWidth() {
        return fillWidth;
    }

    public void setClipContent(final boolean flag) {
        this.clipContent = flag;
        invalidate();
    }

    public boolean isClipContent() {
        return clipContent;
    }

    @Override
    public void setBounds(final int x, final int y, final int width, final int height) {
        super.setBounds(x, y, width, height);
        // Runs after super.setBounds because layoutChild reads the new width and height.
        layoutChild();
    }

    private void layoutChild() {
        if (child == null) {
            return;
        }
        // Clamped at zero: a 15-wide box with margins 10 and 10 gives an inner width of 0, not -5.
        // A 100-wide box gives 80; a child preferring 50 then gets 50, or 80 with fillWidth.
        final int innerWidth = Math.max(0, getWidth() - left - right);
        final int innerHeight = Math.max(0, getHeight() - top - bottom);
        final int width = fillWidth ? innerWidth : (int) Math.min(innerWidth, child.preferredSize().getWidth());
        child.setBounds(left, top, width, innerHeight);
    }

    @Override
    protected Size getPreferredSize() {
        if (child == null) {
            // With margins 4, 2, 4, 2 and no child the preferred size is 8 by 4; getMinimumSize
            // gives the same.
            return new Size(left + right, top + bottom);
        }
        final Size inner = child.preferredSize();
        return new Size(inner.getWidth() + left + right, inner.getHeight() + top + bottom);
    }

    @Override
    protected Size getMinimumSize() {
        if (child == null) {
            return new Size(left + right, top + bottom);
        }
        final Size inner = child.minimumSize();
        return new Size(inner.getWidth() + left + right, inner.getHeight() + top + bottom);
    }

    public Fill getFill() {
        return fill;
    }

    /** The fill drawn behind the child; the box is drawn again. */
    @Override
    public void setBackground(final Fill fill) {
        this.fill = fill;
        invalidate();
    }
}
