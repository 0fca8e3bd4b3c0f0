package unnamed;

/**
 * A {@link LayeredBox} under the name the mode widgets stack their layers with: the children on
 * top of each other, the last one in front.
 */
public class LayerPanel extends LayeredBox {
    protected LayerPanel() {
    }

    public static LayerPanel of(final Target[] layers) {
        final LayerPanel panel = new LayerPanel();
        for (final Target layer : layers) {
            panel.addChildWidget(layer);
        }
        return panel;
    }
}
