package unnamed;

/**
 * What is known about an item (as a container, clip action or device data reports it).
 */
public interface ItemInfo {
}
