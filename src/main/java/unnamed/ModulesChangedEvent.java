package unnamed;

import com.drarovan.flt.document.core.master.device.ModuleGridDevice;

/**
 * Tells that the modules of a module grid device have changed.
 */
public class ModulesChangedEvent {

  private final ModuleGridDevice source;

  public ModulesChangedEvent(final ModuleGridDevice source) {
    this.source = source;
  }

  public ModuleGridDevice getSource() {
    return source;
  }
}
