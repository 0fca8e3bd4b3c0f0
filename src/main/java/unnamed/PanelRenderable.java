package unnamed;

/**
 * A panel item that draws itself (PolyphonicPanelItem); it draws through its own protected
 * draw(GraphicsContext), so the interface declares no member of its own.
 */
public interface PanelRenderable {
}
