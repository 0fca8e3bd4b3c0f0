/*
 * Builds the widget for a switch value: true gives an empty item, and false gives the content
 * widget of the group's inner group, with the owning factory's layout settings.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;

class EmptyWidgetCreator implements WidgetFactory6 {
    final TrackGroup2 document;
    final NestedChainFactory factory;

    EmptyWidgetCreator(final NestedChainFactory factory, final TrackGroup2 document) {
        this.factory = factory;
        this.document = document;
    }

    public Target createEmptyWidget(final Boolean n) {
        if (n) {
            return BaseItem.createEmpty();
        }
        return TrackGroupContentWidget.create(this.document.getInnerGroup(), this.factory.context.getLayoutSettings());
    }

    @Override
    public Target createWidget(final Object n) {
        // The value must be a Boolean; another type fails the cast, and null fails when it is
        // unboxed.
        return this.createEmptyWidget((Boolean) n);
    }
}
