package unnamed;

/**
 * A panel that hosts one content widget (a column of controls, a row of group items): besides
 * the host's frame, whether it is opaque, whether it takes the focus, and the gap it keeps around
 * its content. A new gap lays the panel out again; a change of opacity repaints it.
 */
public class ContentPanel extends BooleanPropertyHost {
    private boolean opaque = true;
    private boolean focusable = true;
    private int gap;

    public ContentPanel() {
    }

    /** An empty panel, its content set later. */
    public static ContentPanel create() {
        return new ContentPanel();
    }

    /** A panel around the content. */
    public static ContentPanel create(final Target content) {
        final ContentPanel panel = new ContentPanel();
        panel.setContent(content);
        return panel;
    }

    /** A panel around the content, opaque or not. */
    public static ContentPanel create(final Target content, final boolean opaque) {
        final ContentPanel panel = create(content);
        panel.setOpaque(opaque);
        return panel;
    }

    /** The content widget: the panel's first and only child. */
    public Target getFirst() {
        return getCurrent();
    }

    public boolean isOpaque() {
        return opaque;
    }

    public void setOpaque(final boolean opaque) {
        this.opaque = opaque;
        repaint();
    }

    public boolean isFocusable() {
        return focusable;
    }

    public void setFocusable(final boolean focusable) {
        this.focusable = focusable;
    }

    public int getGap() {
        return gap;
    }

    public void setGap(final int gap) {
        this.gap = gap;
        invalidateLayout();
    }
}
