package unnamed;

/**
 * What is known about an item (as a container, clip action or device data reports it).
 */
public interface ItemInfo {

    /** The kind of item it is (a browser files its items under sections by it). */
    Object getItemType();
}
