package unnamed;

/**
 * The range of keys the notes of a clip cover: the count of keys and the lowest and highest.
 */
public interface KeyRange {

    int getCount();
    int getHighest();
    int getLowest();
}
