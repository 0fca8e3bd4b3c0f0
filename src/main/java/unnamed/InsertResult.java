package unnamed;

import java.util.Collection;

import com.drarovan.flt.document.core.master.device.ContainerDevice;
import com.drarovan.flt.document.core.master.device.ParameterHolder;

/**
 * What an insert, move or copy of modules into a grid hands to its callback: the grid, the module
 * the others are placed relative to, the modules placed, and how the modules given map to them.
 */
public class InsertResult {
  private final ContainerDevice device;
  private final ParameterHolder anchor;
  private final Collection modules;
  private final ModuleMapping mapping;

  public InsertResult(final ContainerDevice device, final ParameterHolder anchor, final Collection modules,
      final ModuleMapping mapping) {
    this.device = device;
    this.anchor = anchor;
    this.modules = modules;
    this.mapping = mapping;
  }
}
