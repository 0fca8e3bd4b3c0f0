/*
 * Widget factory for an empty panel area: track targets get a channel widget made with true, and
 * both plain and nested chains get a control value mapper for the source, wrapped with -1.
 */
package unnamed;

class EmptyPanelAreaFactory extends AbstractWidgetFactory {
    final EmptyPanelArea panel;
    EmptyPanelAreaFactory(EmptyPanelArea panel)
    {
        this.panel = panel;
    }

    protected Target createTrackWidget(TrackTarget sp)
    {
        return ChannelWidgetFactory.create( sp, true );
    }

    protected Target createChainWidget(ResourceSupplier source)
    {
        return BooleanPropertyHost.wrap(ControlValueMapper.create(source), -1);
    }

    protected Target createNestedChainWidget(ResourceSupplier source)
    {
        return BooleanPropertyHost.wrap(ControlValueMapper.create(source), -1);
    }
}
