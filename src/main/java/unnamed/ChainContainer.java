package unnamed;

import java.util.Collection;

/**
 * A device state holder that contains the states of devices that play in it, each a device state
 * holder of its own.
 */
public interface ChainContainer extends DeviceStateHolder {
   Collection getPlayback();
}
