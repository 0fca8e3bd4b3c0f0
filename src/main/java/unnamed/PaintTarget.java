package unnamed;

/**
 * The context menu a timeline layer fills (TimelineRegionLayer.fillContextMenu): a menu builder,
 * so the layer hands it on to the inherited menu items.
 */
public class PaintTarget extends MenuBuilder {
}
