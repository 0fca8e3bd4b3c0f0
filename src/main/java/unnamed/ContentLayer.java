package unnamed;

/**
 * A layer of a panel item that shows one item, the content it is given, in the layer's style; the
 * layer lays itself out again when either changes.
 */
public class ContentLayer extends Target {
    private Object style;
    private ItemRef content;

    public static ContentLayer create() {
        return new ContentLayer();
    }

    protected ContentLayer() {
    }

    public Object getStyle() {
        return style;
    }

    public void setStyle(final Object style) {
        this.style = style;
        invalidateLayout();
    }

    /** The item the layer shows, or null when it shows none. */
    public ItemRef getContent() {
        return content;
    }

    public void setContent(final ItemRef content) {
        if (this.content != content) {
            this.content = content;
            invalidateLayout();
        }
    }
}
