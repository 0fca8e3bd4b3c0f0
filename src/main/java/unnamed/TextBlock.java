package unnamed;

import com.drarovan.base.geom.Alignment;

/**
 * A block of text that may wrap over several lines, may be selected for copying and may show an
 * icon before it.
 */
public class TextBlock extends TextLabel {
    private boolean wrap;
    private boolean selectable;
    private Icon icon;
    private Alignment blockAlignment;

    public TextBlock(final String text) {
        super(text);
    }

    public static TextBlock create(final String text) {
        return new TextBlock(text);
    }

    public boolean isWrap() {
        return wrap;
    }

    public void setWrap(final boolean wrap) {
        this.wrap = wrap;
        invalidateLayout();
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(final boolean selectable) {
        this.selectable = selectable;
    }

    public Icon getIcon() {
        return icon;
    }

    public void setIcon(final Icon icon) {
        this.icon = icon;
        invalidateLayout();
    }

    public Alignment getBlockAlignment() {
        return blockAlignment;
    }

    /**
     * Places the block's lines within its bounds.
     */
    public void setAlignment(final Alignment alignment) {
        this.blockAlignment = alignment;
        invalidateLayout();
    }
}
