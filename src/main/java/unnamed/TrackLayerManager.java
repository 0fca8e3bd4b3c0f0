package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Keeps, for the track group headers below it, which header widget shows which track, which layer
 * belongs to which track group, and the widgets bound to each group in place of its header.
 */
public class TrackLayerManager extends Target {
    /**
     * Binds widgets to track groups; each binding stands for one widget bound to one group.
     */
    public final class Binder {
        public TrackBinding bind(final TrackGroup2 group, final Target widget) {
            final TrackBinding binding = new TrackBinding();
            boundWidgets.put(binding, widget);
            boundGroups.put(binding, group);
            return binding;
        }

        public void unbind(final TrackGroup2 group, final TrackBinding binding) {
            if (boundGroups.get(binding) == group) {
                boundGroups.remove(binding);
                boundWidgets.remove(binding);
            }
        }

        public Target getWidget(final TrackBinding binding) {
            return boundWidgets.get(binding);
        }
    }

    private final Map<ChannelTrack, BaseItem> trackWidgets = new HashMap<>();
    private final Map<TrackGroup2, SwitchableLayer> groupLayers = new HashMap<>();
    private final Map<TrackBinding, Target> boundWidgets = new IdentityHashMap<>();
    private final Map<TrackBinding, TrackGroup2> boundGroups = new IdentityHashMap<>();
    private final Binder binder = new Binder();

    public Binder getBinder() {
        return binder;
    }

    public void attach(final BaseItem widget, final ChannelTrack track) {
        trackWidgets.put(track, widget);
    }

    public void detach(final BaseItem widget, final ChannelTrack track) {
        trackWidgets.remove(track, widget);
    }

    public BaseItem getWidget(final ChannelTrack track) {
        return trackWidgets.get(track);
    }

    public void attachLayer(final SwitchableLayer layer, final TrackGroup2 group) {
        groupLayers.put(group, layer);
    }

    public void detachLayer(final SwitchableLayer layer, final TrackGroup2 group) {
        groupLayers.remove(group, layer);
    }

    public SwitchableLayer getLayer(final TrackGroup2 group) {
        return groupLayers.get(group);
    }
}
