package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.flt.widget.theme.ThemeModel;

/**
 * The header layer of a track group: the overview widget that TrackGroupHeaderOverviewSpec makes,
 * and the layer a group header widget shows for its group, selected or not, with the theme, item
 * binding and colour state it is given.
 */
public class TrackGroupHeaderLayer extends ArrangerTrackGroupHeaderBase2 {
    private TrackGroup2 group;
    private boolean selected;
    private TrackLayerManager layerManager;
    private ThemeModel theme;
    private TrackItemRef binding;
    private ColorState colorState;

    public TrackGroupHeaderLayer() {
        super();
    }

    /**
     * A layer showing the group in its selection state, kept by the layer manager of the header
     * widget it belongs to.
     */
    public static TrackGroupHeaderLayer create(final TrackGroup2 group, final boolean selected, final TrackLayerManager layerManager) {
        final TrackGroupHeaderLayer layer = new TrackGroupHeaderLayer();
        layer.group = group;
        layer.selected = selected;
        layer.layerManager = layerManager;
        return layer;
    }

    public TrackGroup2 getGroup() {
        return group;
    }

    public boolean isSelected() {
        return selected;
    }

    public TrackLayerManager getLayerManager() {
        return layerManager;
    }

    /** The layer takes its look from the theme from here on. */
    public void applyTheme(final ThemeModel theme) {
        this.theme = theme;
    }

    public ThemeModel getTheme() {
        return theme;
    }

    public void setBinding(final TrackItemRef binding) {
        this.binding = binding;
    }

    public TrackItemRef getBinding() {
        return binding;
    }

    public ColorState getColorState() {
        return colorState;
    }

    public void setColorState(final ColorState colorState) {
        this.colorState = colorState;
    }
}
