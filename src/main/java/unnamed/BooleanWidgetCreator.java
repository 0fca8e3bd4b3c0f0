/*
 * Builds the content widget for a track group from a switch value. True shows the group's inner
 * group, and false shows the group itself; both use the layout settings of the owning factory's
 * context.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;

class BooleanWidgetCreator implements WidgetFactory6 {
    final TrackGroup2 document;
    final NestedChainFactory factory;

    BooleanWidgetCreator(final NestedChainFactory factory, final TrackGroup2 document) {
        this.factory = factory;
        this.document = document;
    }

    public Target createWidgetForValue(final Boolean n) {
        if (n) {
            return TrackGroupContentWidget.create(this.document.getInnerGroup(), this.factory.context.getLayoutSettings());
        }
        return TrackGroupContentWidget.create(this.document, this.factory.context.getLayoutSettings());
    }

    @Override
    public Target createWidget(final Object value) {
        // The value must be a Boolean; any other type fails this cast, and null fails when it is
        // unboxed.
        return this.createWidgetForValue((Boolean) value);
    }
}
