package unnamed;

import java.util.List;

/**
 * The device chain of a group track as an input menu lists it: how many devices it holds and the
 * list of the devices at its root, each a {@link com.drarovan.flt.document.core.master.device.Device2};
 * a device chain's supplier gives one too (ResourceSupplier.getChainRoot).
 */
public interface GroupDeviceChain {
   int size();

   List getRoot();

   /** The chain as a whole, as one end of a connection: its route, with no port. */
   Endpoint getAll();
}
