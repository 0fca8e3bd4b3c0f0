package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;

/**
 * The body of an empty panel area (EmptyPanelArea): the widget shown for a group of tracks where
 * the device chain showing it has no device, tied to that device chain.
 */
public class EmptyPanelAreaView extends BaseItem {
    private TrackGroup2 group;
    private WidgetOwner deviceChain;

    protected EmptyPanelAreaView() {
    }

    /** The view of the group's empty area in the device chain. */
    public static EmptyPanelAreaView create(final TrackGroup2 group, final WidgetOwner deviceChain) {
        final EmptyPanelAreaView view = new EmptyPanelAreaView();
        view.initialize();
        view.group = group;
        view.deviceChain = deviceChain;
        view.onCreated();
        return view;
    }

    public TrackGroup2 getGroup() {
        return group;
    }

    /** The device chain the empty area is shown in. */
    public WidgetOwner getDeviceChain() {
        return deviceChain;
    }
}
