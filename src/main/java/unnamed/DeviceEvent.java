package unnamed;

import com.drarovan.ramona.core.DocumentObject;

/**
 * An event of a device that tracks are told of: the device it concerns and its source.
 */
public interface DeviceEvent {
  DocumentObject getDevice();

  Object getSource();
}
