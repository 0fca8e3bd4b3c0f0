/*
 * Base for model objects that raise numbered events with argument lists. sendEvent sends an event
 * to a HostDispatcher while the Project2 ancestor found by findAncestor is waiting to connect, and
 * to the subclass's dispatchEvent otherwise. notifyListeners hands a notification first to
 * listeners added through addListener, then to the value listeners the object holds under the
 * device type descriptor's id. The model, resource and clone views all come from toDevice.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public abstract class AbstractDevice3 extends ModelObject implements EventEmitter {

   /**
    * Null until the first addListener creates it; notifyListeners skips it while it is null.
    */
   protected ListenerSupport2 listeners;

   protected AbstractDevice3() {

   }

   protected final void init() {

   }

   public EventEmitterDevice toDevice() {
      // Result of duplicate on a fresh DuplicationSession, cast to EventEmitterDevice; asModel,
      // asResource and clone all return this result.
      return (EventEmitterDevice) (new DuplicationSession()).duplicate(this);
   }

   public DeviceModelType getDeviceType() {
      return DeviceModelType.INSTANCE;
   }

   public final void sendEvent(int eventId, List args) {
      assert this.assertValid();

      // Without a Project2 ancestor, the event goes straight to dispatchEvent.
      Project2 project = this.findAncestor(Project2.class);
      if (project != null && project.isWaitingToConnect()) {
         this.dispatchToHost(HostDispatcher.of(this), eventId, args);
      } else {
         this.dispatchEvent(eventId, args);
      }

   }

   protected abstract void dispatchEvent(int eventId, List args);

   protected void dispatchToHost(HostDispatcher dispatcher, int eventId, List args) {
      assert this.assertValid();

      assert FloatCoreEnumRegistry.isCodeGenEnabled(dispatcher != null);

      // The payload is a two-element array, event id then argument list, sent together with the
      // device type id.
      dispatcher.dispatch(this.getDeviceType().getTypeId(), this, new Object[] { eventId, args });
   }

   protected void notifyListeners(Notification notification) {
      if (this.listeners != null) {
         this.listeners.fireEvent(notification);
      }

      // Runs whether or not addListener was ever called.
      dispatchNotification(this.getDeviceType().getDescriptor(), this, notification);
   }

   /** Tells the listeners of the event on the object (those its id names) of the notification. */
   protected void dispatchNotification(ItemFactory event, ModelObject object, Notification notification) {
      for (ParameterValue listener : object.getValueListeners(event.getId())) {
         listener.eventOccurred(notification);
      }
   }

   public void addListener(ParameterValue listener) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(listener != null);

      if (this.listeners == null) {
         this.listeners = new ListenerSupport2();
      }

      this.listeners.addListener(listener);
   }

   public void removeListener(ParameterValue listener) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(listener != null);

      this.listeners.removeListener(listener);
   }

   @Override
   public ModelObject asModel() {
      return this.toDevice();
   }

   @Override
   public ItemDescriptor getDescriptor() {
      return this.getDeviceType();
   }

   @Override
   public Res asResource() {
      return this.toDevice();
   }

   @Override
   public ItemFactory getFactory() {
      return this.getDeviceType();
   }

   @Override
   public Object clone() {
      return this.toDevice();
   }

}
