/*
 * Declares three factories, each building a Target widget from WidgetOptions: one for a container,
 * one for a nested device chain and one for a device.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Device;

public interface DeviceChainWidgetFactory {

    Target createWidget(com.drarovan.flt.document.core.iface.Container container, WidgetOptions mut);

    Target createNestedDeviceChainWidget(ResourceSupplier deviceChain, WidgetOptions mut);

    Target createDeviceWidget(Device device, WidgetOptions mut);
}
