/*
 * Exposes a single send slot's target, level parameters, mode and enabled, pre-fader and
 * disconnected states through getters only.
 */
package unnamed;

public interface SendSlot {
  com.drarovan.flt.document.core.iface.Container getTargetChannel();

  boolean isPreFader();

  boolean isEnabled();

  boolean isDisconnected();

  Target2 getTarget();

  ModulatableValueAtom getVolume();

  SendModeType getSendMode();

  Object getDestination();

  ModulatableValueAtom getLevelParam();
}
