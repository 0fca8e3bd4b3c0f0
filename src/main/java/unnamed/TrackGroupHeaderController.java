/*
 * Builds and maintains the content of a track group header. create() runs init, then onAttach,
 * then asserts the layout. init wires a SwitchableLayer, an optional clip-event subscription, a
 * binder binding for the factory's alternate widget, and a listener on the group state. onChange
 * and onSync then attach or detach through the TrackLayerManager, picking the branch by
 * widgetFactory.invert of the group's selection flag. onDetach releases the binding and the
 * listeners that init registered.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;

public class TrackGroupHeaderController extends RamonaBase implements GroupHeaderControllerApi {
    private TrackGroup2 trackGroup;
    private TrackBinding binding;
    private ClipEventSink clipSink;
    private WidgetFactory3 widgetFactory;
    private TrackLayerManager layerManager;
    BaseItem trackWidget;
    private EventHandler clipListener;
    private EventHandler trackListener;
    private SwitchableLayer layer;

    public static TrackGroupHeaderController create(TrackGroup2 trackGroup2, boolean bl, WidgetFactory3 widgetFactory3, TrackLayerManager trackRef) {
        TrackGroupHeaderController trackGroupHeaderController = new TrackGroupHeaderController();
        trackGroupHeaderController.init(trackGroup2, bl, widgetFactory3, trackRef);
        trackGroupHeaderController.onAttach();
        // Runs only when assertions are enabled; without -ea the layout is not checked here.
        assert (Checks.verify(trackGroupHeaderController.getLayout()));
        return trackGroupHeaderController;
    }

    protected TrackGroupHeaderController() {
    }

    protected final void init(TrackGroup2 trackGroup2, boolean bl, WidgetFactory3 widgetFactory3, TrackLayerManager trackRef) {
        super.setTrackGroup(trackGroup2);
        this.initProperties();
        this.layerManager = trackRef;
        this.trackGroup = trackGroup2;
        this.widgetFactory = widgetFactory3;
        BackgroundBuilder builder = BackgroundBuilder.newPanelBuilder();
        builder.setFlags(1);
        ClipEventSink eventSink = trackGroup2.getTimelineEditor().getClipsModel().getEventSink();
        this.layer = SwitchableLayer.create();
        this.layer.setHandler(new TrackGroupLayerListener(this, eventSink, widgetFactory3, trackGroup2));
        // The layer slot's visibility is read from the group state as it is at this moment.
        this.addSlot(this.layer.getWidget(), trackGroup2.getState().isVisible());
        // bl alone decides whether clip events are followed; when it is false, clipSink and
        // clipListener stay null and onDetach skips their removal.
        if (bl) {
            this.clipSink = eventSink;
            this.clipListener = new GroupClipListener(this);
            this.clipSink.addListener(this.clipListener);
        }
        builder.add(this.layer);
        Target target = widgetFactory3.createAlternateWidget(trackGroup2);
        // init expects to run once per instance; a second call would find a binding already set.
        assert (Checks.verify(this.binding == null));
        this.binding = trackRef.getBinder().bind(trackGroup2, target);
        builder.add(this.binding);
        this.addSlot(builder);
        this.trackListener = new TrackStateListener(this, trackGroup2);
        trackGroup2.getState().addListener(this.trackListener);
    }

    @Override
    public void onDetach() {
        // All the cleanup is keyed on binding. A second onDetach finds it null and skips unbinding
        // and listener removal, while super.onDetach still runs.
        assert (Checks.verify(this.binding != null));
        if (this.binding != null) {
            this.layerManager.getBinder().unbind(this.trackGroup, this.binding);
            this.binding = null;
            if (this.trackListener != null) {
                this.getTrackGroup().getState().removeListener(this.trackListener);
                this.trackListener = null;
            }
            if (this.clipListener != null) {
                assert (Checks.verify(this.clipSink != null));
                this.clipSink.removeListener(this.clipListener);
            }
        }
        super.onDetach();
    }

    /**
     * trackWidget must be set before this runs, or addChildWidget fails on null.
     */
    private void rebuildContent(boolean bl) {
        Target target = this.widgetFactory.createWidget(this.trackGroup, bl);
        target.setVisible(true);
        this.trackWidget.addChildWidget(target);
    }

    @Override
    protected void onChange(ChangeEvent changeEvent) {
        super.onChange(changeEvent);
        // Checks that the manager passed to init is the same one the tree resolves for
        // TrackLayerManager.
        assert (Checks.verify(this.layerManager == this.findRef(TrackLayerManager.class)));
        TrackGroup2 group = this.getTrackGroup();
        this.updateLayers(group, group.getState().isSelected());
    }

    @Override
    protected void onSync() {
        TrackGroup2 group = this.getTrackGroup();
        this.refreshLayers(group, group.getState().isSelected());
        super.onSync();
    }

    private void updateLayers(TrackGroup2 group, boolean bl) {
        // When invert returns true, the track widget is attached to the group's track; otherwise
        // the switchable layer is attached for the group. TrackGroupLayerFactory.invert always
        // returns true, so with that factory the first branch runs for a selected and an
        // unselected group alike.
        if (this.widgetFactory.invert(bl)) {
            this.layerManager.attach(this.trackWidget, group.getGroupTrack());
        } else {
            this.layerManager.attachLayer(this.layer, group);
        }
    }

    private void refreshLayers(TrackGroup2 group, boolean bl) {
        // Mirrors updateLayers with detach calls; onSync runs it before super.onSync, whereas
        // onChange calls super first.
        if (this.widgetFactory.invert(bl)) {
            this.layerManager.detach(this.trackWidget, group.getGroupTrack());
        } else {
            this.layerManager.detachLayer(this.layer, group);
        }
    }
}
