package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;

public interface ModulatableParameter {
  boolean isAttached();

  Device2 getDevice();

  <T> T findAncestor(Class<T> type);
}
