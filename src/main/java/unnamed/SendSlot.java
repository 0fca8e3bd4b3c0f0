package unnamed;

import com.drarovan.extension.api.project.mixer.SendMode;

public interface SendSlot {
  Container getTargetChannel();

  boolean isPreFader();

  boolean isEnabled();

  boolean isDisconnected();

  Object getTarget();

  Object getVolume();

  SendMode getSendMode();

  Object getDestination();

  Object getLevelParam();
}
