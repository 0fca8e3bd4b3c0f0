package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.ModelObject;

/**
 * An event of a device that tracks are told of: the device it concerns and its source, with the
 * paths from the source to the item it names and to the group of items it belongs to.
 */
public interface DeviceEvent {
  DocumentObject getDevice();

  ModelObject getSource();

  /** The path from the source to the item of the event, each step with its index. */
  String getItemKey();

  /** The path from the source to the items of the event's group; a step without an index takes every item. */
  String getGroupKey();
}
