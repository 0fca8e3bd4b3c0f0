/*
 * Implements IntMap by handing each call to a java.util.HashMap with boxed Integer keys, so each
 * method returns what HashMap returns.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;

/**
 * An int-keyed map kept in a hash table.
 */
public class IntHashMap<V> implements IntMap<V> {
	private final HashMap<Integer, V> map = new HashMap<>();

	@Override
	public V put(final int key, final V value) {
		return map.put(key, value);
	}

	@Override
	public V get(final int key) {
		// Null means the key is absent or maps to null; containsKey tells them apart.
		return map.get(key);
	}

	@Override
	public V remove(final int key) {
		return map.remove(key);
	}

	@Override
	public boolean containsKey(final int key) {
		return map.containsKey(key);
	}

	@Override
	public Collection<V> values() {
		// HashMap's live view: removing from it removes entries here.
		return map.values();
	}

	@Override
	public int size() {
		return map.size();
	}

	@Override
	public void clear() {
		map.clear();
	}
}
