/*
 * Declares a controller over a device state, covering its selection, value and default, renderer,
 * owner and target. It also covers envelopes registered under one name or many, and the calls
 * reset, start, stop, enable and disable.
 */
package unnamed;

public interface TrackController extends DeviceStateHolder {
   Selection getSelection();

   void setValue(ParameterValue value);

   void setDefault(ParameterValue value);

   com.drarovan.ramona.core.ResParameter getRenderer();

   ControllerOwner getOwner();

   void register(String name, Envelope envelope);

   void registerAll(String[] names, Envelope envelope);

   ControllerTarget getTarget();

   void reset();

   void start();

   void stop();

   void enable();

   void disable();
}
