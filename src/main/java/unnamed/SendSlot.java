package unnamed;

import com.drarovan.extension.api.project.mixer.SendMode;

public interface SendSlot {
  com.drarovan.flt.document.core.iface.Container getTargetChannel();

  boolean isPreFader();

  boolean isEnabled();

  boolean isDisconnected();

  Target2 getTarget();

  ModulatableValueAtom getVolume();

  SendMode getSendMode();

  Object getDestination();

  ModulatableValueAtom getLevelParam();
}
