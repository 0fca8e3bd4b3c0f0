package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import unnamed.ParameterReference;

/** The references that devices of a document hold to the parameters of other devices. */
public class DeviceReferences {
  private DeviceReferences() {
  }

  /**
   * Points each modulation route of the document that targets a parameter of one of the map's
   * devices at the reference the mapping gives for it. Routes of the mapped devices themselves and
   * of the devices that hold them are left to their owners; a null mapping leaves a route as it is.
   */
  public static void remap(final Map map, final Function<ParameterReference, ParameterReference> mapping) {
    for (final Object key : map.keySet()) {
      final ModelObject device = (ModelObject) key;
      ModelObject root = device;
      while (root.getParent() != null) {
        root = root.getParent();
      }
      final List<Device2> devices = new ArrayList<>();
      collectDevices(root, devices);
      for (final Device2 other : devices) {
        if (other == device || device.isWithin((ModelObject) other) || ((ModelObject) other).isWithin(device)) {
          continue;
        }
        for (final ModulationSlot slot : other.getModulationSection().getSourceList().getEntries()) {
          // Iterates a copy because routes are removed and re-added on the same slot.
          for (final ModulationRoute route : new ArrayList<>(slot.getRoutes())) {
            if (!route.getTarget().belongsTo((Res) device)) {
              continue;
            }
            final ParameterReference reference = mapping.apply(route.getTarget());
            if (reference != null) {
              slot.remove(route, true);
              slot.add(ModulationRoute.create(reference, route.getAmount()));
            }
          }
        }
      }
    }
  }

  private static void collectDevices(final ModelObject object, final List<Device2> devices) {
    if (object instanceof Device2) {
      devices.add((Device2) object);
    }
    for (final Object child : object.getChildren(null)) {
      collectDevices((ModelObject) child, devices);
    }
  }
}
