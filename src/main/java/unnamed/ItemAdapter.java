package unnamed;

/**
 * The adapter a model item gives for ItemAdapter.class (item.getAdapter): it tells what is known
 * about the item, which a clip action reports as the item's info.
 */
public interface ItemAdapter {
    ItemInfo getInfo();
}
