package unnamed;

import java.util.HashMap;

/**
 * An event map kept in a hash table.
 */
public class HashEventMap extends HashMap<Object, Object> implements EventMap {
    public HashEventMap()
    {
    }

    public HashEventMap(int capacity)
    {
        super(capacity);
    }

    @Override
    public EventSet getKeys()
    {
        final SliceSet keys = new SliceSet();
        keys.addAll(keySet());
        return keys;
    }
}
