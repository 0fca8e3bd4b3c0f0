/*
 * Read access to a set of devices: their children, and per index a resource, channel state and
 * model object. It also hands out properties, a definition and an item factory, and makes default
 * resources, channel data, templates and objects. The static of wraps a plain list in
 * ChainDevices.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public interface DeviceList {
    /** A device list over the given devices (see {@link ChainDevices}). */
    static DeviceList of(final List devices) {
        return new ChainDevices(devices);
    }

    List getChildren();

    PropertiesView getPropertiesView();

    Res getResourceAt(int n);

    Res createDefaultResource();

    ChannelState getStateAt(int n);

    ChannelProperties getChannelProperties();

    ChannelData createDefaultChannelData();

    ModelObject getObjectAt(int n);

    PropertiesDefinition getPropertiesDefinition();

    ClipTemplate createDefaultTemplate();

    ModelObject createDefaultObject();

    ItemFactory getItemFactory();
}
