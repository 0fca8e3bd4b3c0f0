package unnamed;

import com.drarovan.flt.document.core.iface.Container;
import com.drarovan.flt.document.core.master.device.Device;

/**
 * Builds the widget of a track, device chain or device through a widget factory, which the panels
 * give with what the widget shows and its options or the chain it sits in.
 */
public final class WidgetFactory4 {

    private WidgetFactory4() {
    }

    /**
     * The widget the factory makes for the source: a device's widget, a track's, a nested chain's
     * (where the factory sorts its widgets by kind) or a container's; null for anything else.
     */
    public static Target create(final Object source, final DeviceChainWidgetFactory factory, final Object context) {
        final WidgetOptions options = context instanceof WidgetOptions ? (WidgetOptions) context : null;
        if (source instanceof Device) {
            return factory.createDeviceWidget((Device) source, options);
        }
        if (factory instanceof AbstractWidgetFactory) {
            final AbstractWidgetFactory widgets = (AbstractWidgetFactory) factory;
            if (source instanceof TrackTarget) {
                return widgets.createTrackWidget((TrackTarget) source);
            }
            if (source instanceof ResourceSupplier) {
                return widgets.createNestedChainWidget((ResourceSupplier) source);
            }
        }
        if (source instanceof Container) {
            return factory.createWidget((Container) source, options);
        }
        return null;
    }
}
