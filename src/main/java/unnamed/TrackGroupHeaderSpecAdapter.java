package unnamed;

class TrackGroupHeaderSpecAdapter extends OverviewWidgetFactory {
    final TrackGroupLayerFactory factory;

    TrackGroupHeaderSpecAdapter(TrackGroupLayerFactory trackGroupLayerFactory) {
        this.factory = trackGroupLayerFactory;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    /**
     * source must be a ClipSource, or the cast throws. Both overloads bind the result to the
     * root's type info as a TrackItemRef, as TrackGroupHeaderWidget binds its header.
     */
    @Override
    public Target createWidget(OverviewSource source) {
        Target target = this.factory.widget.createOverview((ClipSource) source);
        target.setBinding((TrackItemRef) this.factory.widget.getRoot().getTypeInfo());
        return target;
    }

    @Override
    public Target createWidget(Cursor2 cursor2) {
        Target target = this.factory.widget.createOverview(cursor2);
        target.setBinding((TrackItemRef) this.factory.widget.getRoot().getTypeInfo());
        return target;
    }
}
