package unnamed;

/**
 * The context menu a timeline layer fills (TimelineRegionLayer.fillContextMenu): a context menu,
 * so the layer adds its play entries and hands it on to the inherited menu items.
 */
public class PaintTarget extends ContextMenu {
    public PaintTarget(final Object owner) {
        super(owner);
    }
}
