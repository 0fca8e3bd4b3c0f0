/*
 * Chooses which widget to build for a container or a device, and leaves the concrete track, chain
 * and nested-chain widgets to subclasses. createWidget checks for a Cursor2 first. Any other
 * container is treated as a ResourceSupplier, and the chain counts as nested when the ChainParent
 * it looks up is an Eff. Device widgets take the same kind of split on Eff. Both device defaults
 * build through DeviceWidgets and pass this factory along, so the widgets they create use the same
 * factory for what they contain.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Device;

public abstract class AbstractWidgetFactory implements DeviceChainWidgetFactory, DeviceWidgetFactory {

    @Override
    public Target createWidget(final com.drarovan.flt.document.core.iface.Container container, final WidgetOptions mut) {
        if (container instanceof Cursor2) {
            return this.createTrackWidget((Cursor2) container);
        }
        // Every container that is not a Cursor2 must be a ResourceSupplier; any other type makes
        // this cast throw ClassCastException.
        final ResourceSupplier deviceChain = (ResourceSupplier) container;
        final ChainParent deviceAt = deviceChain.lookup(ChainParent.class);
        // instanceof is false for null, so a chain whose lookup finds no ChainParent gets the
        // plain chain widget.
        if (deviceAt instanceof Eff) {
            return this.createNestedChainWidget(deviceChain);
        }
        return this.createChainWidget(deviceChain);
    }

    @Override
    public Target createNestedDeviceChainWidget(final ResourceSupplier deviceChain, final WidgetOptions mut) {
        // This factory is handed on so the devices inside the nested chain are built by the same
        // subclass.
        return WidgetFactory4.create(deviceChain, this, mut);
    }

    protected abstract Target createTrackWidget(final TrackTarget track);

    @Override
    public Target createDeviceWidget(final Device device, final WidgetOptions mut) {
        if (device instanceof Eff) {
            return this.createEffectWidget((Eff) device, mut);
        }
        return this.createDefaultWidget(device, mut);
    }

    /**
     * This and createEffectWidget make the same call by default; a subclass overrides one of them
     * to treat effects and other devices differently.
     */
    protected Target createDefaultWidget(final Device device, final WidgetOptions mut) {
        return DeviceWidgets.create(device, this, mut);
    }

    protected abstract Target createChainWidget(final ResourceSupplier chain);

    protected Target createEffectWidget(final Eff device, final WidgetOptions mut) {
        return DeviceWidgets.create(device, this, mut);
    }

    protected abstract Target createNestedChainWidget(final ResourceSupplier device);
}
