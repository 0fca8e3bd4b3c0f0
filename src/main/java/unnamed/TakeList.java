package unnamed;

/**
 * The takes an assignment can choose from, in order.
 */
public interface TakeList {
    double size();

    Object get(int index);

    /** The position of the take in the list, or -1. */
    int indexOf(Take take);
}
