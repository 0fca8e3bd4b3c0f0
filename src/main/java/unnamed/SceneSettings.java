package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The scene settings of a device host: the filter that picks the host's scenes for a launcher
 * operation. A host that sets none lets every scene through.
 */
public class SceneSettings {
    /** The settings of each host, made on first use and kept while the host lives. */
    private static final Map<DeviceHost, SceneSettings> BY_HOST = new WeakHashMap<>();

    private SceneFilter sceneFilter = Filters.acceptAll();

    /** The settings of the host. */
    public static synchronized SceneSettings of(final DeviceHost host) {
        return BY_HOST.computeIfAbsent(host, h -> new SceneSettings());
    }

    public SceneFilter getSceneFilter() {
        return sceneFilter;
    }

    public void setSceneFilter(final SceneFilter sceneFilter) {
        this.sceneFilter = sceneFilter;
    }
}
