package unnamed;

/**
 * An entry of a list: the item it lists.
 */
public interface ListEntry extends ListType
{
    /** The item the entry lists. */
    LabelItem getItem();
}
