package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;

/**
 * The content of a track group as a nested chain shows it: the group's tracks, laid out with the
 * layout settings of the widget environment it is made in.
 */
public class TrackGroupContentWidget extends BaseItem {
    private TrackGroup2 group;
    private Object layoutSettings;

    public static TrackGroupContentWidget create(TrackGroup2 group, Object layoutSettings) {
        TrackGroupContentWidget widget = new TrackGroupContentWidget();
        widget.init(group, layoutSettings);
        widget.onCreated();
        return widget;
    }

    protected TrackGroupContentWidget() {
    }

    protected final void init(TrackGroup2 group, Object layoutSettings) {
        this.group = group;
        this.layoutSettings = layoutSettings;
    }

    /** The group whose content is shown. */
    public TrackGroup2 getGroup() {
        return this.group;
    }

    public Object getLayoutSettings() {
        return this.layoutSettings;
    }
}
