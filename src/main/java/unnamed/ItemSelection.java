package unnamed;

/**
 * A selection of items, as a binding is given it explicitly.
 */
public interface ItemSelection {
    int getCount();
}
