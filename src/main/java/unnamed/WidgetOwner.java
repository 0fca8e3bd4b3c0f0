package unnamed;

/**
 * What owns the widgets of a track's panel, such as the device chain a nested panel shows.
 */
public interface WidgetOwner extends ItemOwner {
}
