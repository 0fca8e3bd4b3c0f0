package unnamed;

/**
 * A map from objects to int indices or amounts.
 */
public interface IndexMap {
    void put(Object key, int value);

    /**
     * The value filed under the key, or null where there is none.
     */
    Integer get(Object key);

    int getOrDefault(Object key, int defaultValue);

    boolean containsKey(Object key);
}
