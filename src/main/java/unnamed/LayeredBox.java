package unnamed;

import com.drarovan.base.geom.Size;

/**
 * A box showing its children on top of each other, each over the whole box, the last one in
 * front; it is as large as its largest child.
 */
public class LayeredBox extends Target {
    public static LayeredBox of(final Target[] layers) {
        final LayeredBox box = new LayeredBox();
        for (final Target layer : layers) {
            box.addChildWidget(layer);
        }
        return box;
    }

    protected LayeredBox() {
    }

    @Override
    public void setBounds(final int x, final int y, final int width, final int height) {
        super.setBounds(x, y, width, height);
        for (final Target layer : getChildren()) {
            layer.setBounds(0, 0, width, height);
        }
    }

    @Override
    protected Size getPreferredSize() {
        long width = 0;
        long height = 0;
        for (final Target layer : getChildren()) {
            final Size size = layer.preferredSize();
            width = Math.max(width, size.getWidth());
            height = Math.max(height, size.getHeight());
        }
        return new Size(width, height);
    }
}
