package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.modulation.ModulationClipboardItem;
import com.drarovan.flt.document.core.iface.clipboard.modulation.ModulationSourceInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.parameter.ValueAtomInsertionPoint;
import com.drarovan.flt.document.core.master.device.ModulationMappingDevice;
import com.drarovan.ramona.core.ModelObject;
import java.util.Collections;

/**
 * What the clipboard holds when a modulation mapping is copied: the mapping it was made from (a
 * ModulationMappingDevice, which makes it in createClipboardEntry). It pastes as the routing group
 * of that one mapping from the value it modulates.
 */
public class ModulationClipboardEntry implements ModulationClipboardItem {

  private final ModelObject mapping;

  public ModulationClipboardEntry(final ModelObject mapping) {
    this.mapping = mapping;
  }

  public ModelObject getMapping() {
    return mapping;
  }

  /** The routing of the mapping from the value it modulates, or null while it has none. */
  private ModulationRoutingGroup getRoutings() {
    final ModulationMappingDevice device = (ModulationMappingDevice) mapping;
    final DeviceSlot target = device.getTargetLink();
    final ModulatableValueAtom sourceVal = target != null ? target.get() : null;
    return sourceVal != null ? ModulationRoutingGroup.fromDevices(sourceVal, Collections.singletonList(device)) : null;
  }

  @Override
  public PasteOperation createPasteOperation(final ValueAtomInsertionPoint insertionPoint, final ModifierState modifierState) {
    final ModulationRoutingGroup routings = getRoutings();
    return routings != null ? routings.createPasteOperation(insertionPoint, modifierState) : null;
  }

  @Override
  public PasteOperation createPasteOperation(final ModulationSourceInsertionPoint insertionPoint, final ModifierState modifierState) {
    final ModulationRoutingGroup routings = getRoutings();
    return routings != null ? routings.createPasteOperation(insertionPoint, modifierState) : null;
  }
}
