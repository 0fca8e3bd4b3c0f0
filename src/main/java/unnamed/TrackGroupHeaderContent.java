package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;

/**
 * What a track group header shows in place of its header: the layer of the group that the layer
 * manager of the header keeps, when it keeps one.
 */
public class TrackGroupHeaderContent extends Target {
    private TrackGroup2 group;
    private TrackLayerManager layerManager;

    /**
     * The content of the group's header: it holds the group's layer from the layer manager.
     */
    public static TrackGroupHeaderContent create(final TrackGroup2 group, final TrackLayerManager layerManager) {
        final TrackGroupHeaderContent content = new TrackGroupHeaderContent();
        content.group = group;
        content.layerManager = layerManager;
        final SwitchableLayer layer = layerManager.getLayer(group);
        if (layer != null) {
            content.add(layer);
        }
        return content;
    }

    public TrackGroup2 getGroup() {
        return group;
    }

    public TrackLayerManager getLayerManager() {
        return layerManager;
    }
}
