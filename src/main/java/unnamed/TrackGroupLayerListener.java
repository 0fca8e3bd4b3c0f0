package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;

/**
 * The handler of a track group header's switchable layer: when the arranger's view settings
 * change, it builds the group's widget again for the current track row height and adds it to the
 * header's track widget in place of the one it built before.
 */
class TrackGroupLayerListener implements EventHandler {

    TrackGroupLayerListener(final TrackGroupHeaderController owner, final ClipEventSink viewSettings,
            final WidgetFactory3 widgetFactory, final TrackGroup2 group) {
        this.owner = owner;
        this.viewSettings = viewSettings;
        this.widgetFactory = widgetFactory;
        this.group = group;
    }

    @Override
    public void eventOccurred(final Object event) {
        final Target widget = widgetFactory.createWidget(group, viewSettings.hasDoubleRowTrackHeight());
        if (currentWidget != null) {
            owner.trackWidget.removeChildWidget(currentWidget);
        }
        currentWidget = widget;
        widget.setVisible(true);
        owner.trackWidget.addChildWidget(widget);
    }

    private final TrackGroupHeaderController owner;
    private final ClipEventSink viewSettings;
    private final WidgetFactory3 widgetFactory;
    private final TrackGroup2 group;
    private Target currentWidget;
}
