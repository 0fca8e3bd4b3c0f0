package unnamed;

/**
 * A value of an item, set on a preference or a timeline element. The items of a dropped
 * {@link ItemList} are such values (a {@link Value} is one).
 */
public interface ItemValue {
    Object getValue();

    /** The library entry of the file the value was loaded from; null when it came from none. */
    LibraryEntry getSource();
}
