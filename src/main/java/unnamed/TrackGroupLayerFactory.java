/*
 * WidgetFactory3 that routes a controller's widget requests back to the owning
 * TrackGroupHeaderWidget and its TrackLayerManager.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;

class TrackGroupLayerFactory implements WidgetFactory3 {
    final TrackGroupHeaderWidget widget;
    final TrackLayerManager trackRef;

    TrackGroupLayerFactory(TrackGroupHeaderWidget trackGroupHeaderWidget, TrackLayerManager trackRef) {
        this.widget = trackGroupHeaderWidget;
        this.trackRef = trackRef;
    }

    @Override
    public Target createWidget(TrackGroup2 trackGroup, boolean bl) {
        return this.widget.createHeader(trackGroup, bl);
    }

    @Override
    public Target createDefaultWidget(TrackGroup2 trackGroup) {
        // The lane over the group track gets an adapter whose createWidget overloads call back
        // into the widget's createOverview methods.
        TrackLaneBuilder trackLaneBuilder = TrackLaneBuilder.create(trackGroup.getGroupTrack(), new TrackGroupHeaderSpecAdapter(this));
        trackLaneBuilder.setBinding((TrackItemRef) this.widget.getRoot().asTemplate());
        return trackLaneBuilder;
    }

    @Override
    public Target createAlternateWidget(TrackGroup2 trackGroup) {
        return this.widget.createHeaderLayer(trackGroup, this.trackRef);
    }

    @Override
    public boolean invert(boolean bl) {
        // Ignores bl and always answers true, so the controller always takes its trackWidget
        // branch.
        return true;
    }
}
