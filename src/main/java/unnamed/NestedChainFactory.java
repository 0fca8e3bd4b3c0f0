/*
 * Builds the widgets of a track group inside a nested chain. The two main widgets are switch
 * widgets bound to the group's expanded property, each with a creator that picks the content from
 * the switch value. The creators read this factory's context for their layout settings. The
 * alternate widget is the group header.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;

class NestedChainFactory implements WidgetFactory3 {
    final WidgetEnvironment context;
    final NestedChainWidget owner;

    NestedChainFactory(final NestedChainWidget owner, final WidgetEnvironment context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public Target createWidget(final TrackGroup2 trackGroup2, final boolean b) {
        final SwitchWidget widget = SwitchWidget.create();
        widget.setFactory(new BooleanWidgetCreator(this, trackGroup2));
        // Binding the switch to the expanded state lets BooleanWidgetCreator show the inner group
        // for true and the group itself for false.
        SwitchWidget.bind(widget.getValueProperty(), trackGroup2.getState().getExpandedProperty());
        return widget;
    }

    @Override
    public Target createDefaultWidget(final TrackGroup2 trackGroup2) {
        final SwitchWidget widget = SwitchWidget.create();
        // With EmptyWidgetCreator, true shows an empty item and false shows the inner group.
        widget.setFactory(new EmptyWidgetCreator(this, trackGroup2));
        SwitchWidget.bind(widget.getValueProperty(), trackGroup2.getState().getExpandedProperty());
        return widget;
    }

    @Override
    public Target createAlternateWidget(final TrackGroup2 trackGroup2) {
        return TrackGroupHeaderWidget.create(trackGroup2, this.context);
    }

    @Override
    public boolean invert(final boolean b) {
        // Negates the flag: true gives false.
        return !b;
    }
}
