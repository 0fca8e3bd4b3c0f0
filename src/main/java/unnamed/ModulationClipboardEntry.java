package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.modulation.ModulationClipboardItem;
import com.drarovan.ramona.core.ModelObject;

/**
 * What the clipboard holds when a modulation mapping is copied: the mapping it was made from (a
 * ModulationMappingDevice, which makes it in createClipboardEntry).
 */
public class ModulationClipboardEntry implements ModulationClipboardItem {

  private final ModelObject mapping;

  public ModulationClipboardEntry(final ModelObject mapping) {
    this.mapping = mapping;
  }

  public ModelObject getMapping() {
    return mapping;
  }
}
