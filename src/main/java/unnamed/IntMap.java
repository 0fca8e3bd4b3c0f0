package unnamed;

import java.util.Collection;

/**
 * A map from int keys (request ids, handles) to values.
 */
public interface IntMap<V> {
	V put(int key, V value);

	V get(int key);

	V remove(int key);

	boolean containsKey(int key);

	Collection<V> values();

	int size();

	void clear();
}
