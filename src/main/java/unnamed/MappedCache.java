/*
 * Hands out one WidgetDefinitionHandle per asset, building it on the first request through the
 * overridable createEntry and reusing it on later requests.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class MappedCache implements CacheSource {

	protected MappedCache() {
	}

	@Override
	public WidgetDefinitionHandle getOrCreate(final WidgetDefinitionBase asset) {
		assert asset != null;
		// The lookup and the insert share one lock on the map, so two threads asking for the same
		// asset get the same handle.
		synchronized (cache) {
			WidgetDefinitionHandle entry = (WidgetDefinitionHandle) cache.get(asset);
			if (entry == null) {
				entry = createEntry(asset);
				assert entry != null;
				cache.put(asset, entry);
			}
			return entry;
		}
	}

	protected WidgetDefinitionHandle createEntry(final WidgetDefinitionBase asset) {
		return new WidgetDefinitionHandle(asset);
	}

	/**
	 * Keyed by the asset's equals and hashCode.
	 */
	private final Map cache = new HashMap();
}
