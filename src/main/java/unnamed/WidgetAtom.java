package unnamed;

/**
 * Implemented by DeviceAdapterBase: the device-node and state-source levels of its descriptor
 * accessors and copies.
 */
public interface WidgetAtom {

    ValueAtomDevice getValueAtomDevice();

    DeviceNode copyAsDeviceNode();

    TransportLink getTransportLink();

    StateSource copyAsStateSource();
}
