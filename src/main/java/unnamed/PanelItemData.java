package unnamed;

/**
 * The data of an item placed on a device panel, such as an image or a meter scale; its
 * {@link PanelItemType} reads and writes it by property id.
 */
public interface PanelItemData {
}
