/*
 * Turns a Boolean into a highlighted, centred icon sized by one of two height policies: true uses
 * ID_41 in a zero-padded frame, false uses ID_29 in a plain frame. createWidget casts its item to
 * Boolean, so a null item throws when it is unboxed in the ternaries.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;

class BooleanToggleWidgetFactory implements WidgetFactory6 {
    public Widget buildToggleIcon(final Boolean favorite) {
        final SizePolicy selectedIcon =
            favorite ? DeviceParameterKeys.ID_41 : DeviceParameterKeys.ID_29;
        final IconWidget iconWidget = IconWidget.create();
        iconWidget.setHeightPolicy(selectedIcon);
        iconWidget.setHighlighted(true);
        iconWidget.setAlignment(Alignment.CENTER);
        final Frame icon = favorite ? PaddedFrame.uniform(iconWidget, 0) :
            Frame.wrap(iconWidget, true, false);
        icon.setOpaque(true);
        icon.setWidthPolicy(PositionExtractor.getInstance());
        icon.setHeightPolicy(selectedIcon);
        return icon;
    }

    @Override
    public Widget createWidget(final Object item) {
        return buildToggleIcon((Boolean)item);
    }
}
