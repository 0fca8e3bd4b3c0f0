package unnamed;

/**
 * What owns the widgets of a track's panel, such as the device chain a nested panel shows.
 */
public interface WidgetOwner extends ItemOwner, PanelContext {
    /** The item whose chain the owner is (a track item for a track's chain). */
    Object getChainItem();
}
