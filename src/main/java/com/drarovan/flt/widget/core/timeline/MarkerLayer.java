package com.drarovan.flt.widget.core.timeline;

/**
 * The layer a clip timeline widget adds to its host's layers while attached: the snapping markers
 * of the timeline, shown over the widget.
 */
public class MarkerLayer {
    private final AbstractTimelineWidget2 widget;
    private final Object markers;

    public MarkerLayer(final AbstractTimelineWidget2 widget, final Object markers) {
        this.widget = widget;
        this.markers = markers;
    }

    /** The widget the markers are shown over. */
    public AbstractTimelineWidget2 getWidget() {
        return widget;
    }

    /** The markers the layer shows. */
    public Object getMarkers() {
        return markers;
    }
}
