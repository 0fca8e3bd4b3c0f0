package unnamed;

import com.drarovan.base.geom.Size;

/**
 * A group of widgets laid one over another at the group's origin: with fill set each layer takes
 * the group's whole area, else it keeps the size it asks for within the group. The layout is the
 * size rule the group was made with (how the group itself is sized by its parent).
 */
public class LayerGroup extends Target {
    private final TimeSource layout;
    private final boolean fill;

    public LayerGroup(final TimeSource layout, final boolean fill) {
        this.layout = layout;
        this.fill = fill;
    }

    public TimeSource getLayout() {
        return layout;
    }

    public boolean isFill() {
        return fill;
    }

    /** The group's bounds changed: the layers are laid over its new area. */
    @Override
    public void setBounds(final long x, final long y, final long width, final long height) {
        super.setBounds(x, y, width, height);
        layoutLayers();
    }

    protected void layoutLayers() {
        for (final Target layer : getChildren()) {
            if (fill) {
                layer.setBounds(0L, 0L, getWidth(), getHeight());
            } else {
                final Size frame = layer.computeFrame();
                layer.setBounds(0L, 0L, Math.min(frame.getWidth(), getWidth()), Math.min(frame.getHeight(), getHeight()));
            }
        }
    }
}
