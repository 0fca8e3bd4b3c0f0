package unnamed;

/**
 * An entry of the application's selection state: the item selected there.
 */
public interface SelectionEntry {
    Object getItem();
}
