package unnamed;

/**
 * Values kept by an int index; get answers null for an index that holds nothing.
 */
public interface IndexedCache {

    Object get(int index);

    void put(int index, Object value);
}
