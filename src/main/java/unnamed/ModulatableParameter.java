package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.ramona.core.ModelObject;

public interface ModulatableParameter {
  boolean isAttached();

  Device2 getDevice();

  <T> T findAncestor(Class<T> type);

  boolean hasAncestor(ModelObject node);

  /** Makes the parameter take its modulated value again, as after a change of a mapping's amount. */
  void invalidate();

  /** Adds a mapping to the parameter's modulations. */
  void addModulation(Modulatable mapping);

  void removeModulation(Modulatable mapping);
}
