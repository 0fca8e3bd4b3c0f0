package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Takes a device's events while its project waits to connect to the engine (AbstractDevice3.sendEvent).
 */
public interface HostDispatcher {

   /** Hands on one event of the given device: its type id, the device, and the event id with its arguments. */
   void dispatch(int typeId, ModelObject device, Object[] event);
}
