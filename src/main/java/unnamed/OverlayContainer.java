package unnamed;

import com.drarovan.base.geom.Size;

/**
 * A widget showing one content widget over its whole area, which it dims as its style says while
 * its dimmed flag is set (a device widget dims its row while the device is not active).
 */
public class OverlayContainer extends Widget {
    private final Target content;
    private final OverlayStyle style;
    private boolean dimmed;

    protected OverlayContainer(final Target content, final OverlayStyle style) {
        this.content = content;
        this.style = style;
        addChildWidget(content);
    }

    public static OverlayContainer create(final Target content, final OverlayStyle style) {
        return new OverlayContainer(content, style);
    }

    public Target getContent() {
        return content;
    }

    public OverlayStyle getOverlayStyle() {
        return style;
    }

    public boolean isDimmed() {
        return dimmed;
    }

    /** Dims the content to the style's opacity, or shows it whole again. */
    public void setDimmed(final boolean dimmed) {
        if (this.dimmed != dimmed) {
            this.dimmed = dimmed;
            content.setOpacity(dimmed ? style.getDimmedOpacity() : 1.0);
            changed("dimmed");
            repaint();
        }
    }

    /** The dimmed flag as a value a binding sets. */
    public KeyHandle getDimTarget() {
        return new PropertyHandle("dimmed", this::isDimmed, value -> setDimmed((Boolean) value));
    }

    @Override
    public void setBounds(final long x, final long y, final long width, final long height) {
        super.setBounds(x, y, width, height);
        content.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    protected Size getPreferredSize() {
        return content.preferredSize();
    }

    @Override
    protected Size getMinimumSize() {
        return content.minimumSize();
    }
}
