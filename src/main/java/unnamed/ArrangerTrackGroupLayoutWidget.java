package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;

/**
 * The arranger layout of a track group: the factory's header widget for the group over the widget
 * the factory makes for it. Running it as a callback builds the two again.
 */
public class ArrangerTrackGroupLayoutWidget extends RamonaBase implements Callback, ItemAccess, GroupLayoutWidget, TrackLayoutWidget {
    private TrackGroup2 trackGroup;
    private boolean flag;
    private WidgetFactory3 factory;
    private WidgetEnvironment environment;
    private String label;

    public static ArrangerTrackGroupLayoutWidget create(final TrackGroup2 trackGroup2, final boolean flag, final WidgetFactory3 factory, final WidgetEnvironment environment) {
        final ArrangerTrackGroupLayoutWidget widget = new ArrangerTrackGroupLayoutWidget();
        widget.trackGroup = trackGroup2;
        widget.flag = flag;
        widget.factory = factory;
        widget.environment = environment;
        widget.execute();
        return widget;
    }

    public TrackGroup2 getTrackGroup() {
        return trackGroup;
    }

    public WidgetEnvironment getEnvironment() {
        return environment;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    @Override
    public void execute() {
        if (factory == null) {
            return;
        }
        setContent(LinearLayout.createVertical(factory.createAlternateWidget(trackGroup), factory.createWidget(trackGroup, flag)));
    }
}
