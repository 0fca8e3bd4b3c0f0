package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Takes a device's events while its project waits to connect to the engine (AbstractDevice3.sendEvent).
 */
public interface HostDispatcher {

   /** Hands on one event of the given device: its type id, the device, and the event id with its arguments. */
   void dispatch(int typeId, ModelObject device, Object[] event);

   /**
    * The dispatcher of the device: it queues each event on the device's project (as a change the
    * project applies with its next one), so the events wait there while the project connects.
    */
   static HostDispatcher of(final ModelObject device) {
      final Project2 project = device.findAncestor(Project2.class);
      return (typeId, source, event) -> project.queueChange(new Object[] { typeId, source, event });
   }
}
