package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * An IndexedCache in a hash map, for indexes that are few and need not be contiguous.
 */
public class IndexedHashCache implements IndexedCache {

    private final Map<Integer, Object> values = new HashMap<>();

    @Override
    public Object get(int index) {
        return values.get(index);
    }

    @Override
    public void put(int index, Object value) {
        values.put(index, value);
    }
}
