package unnamed;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;

public interface LauncherSlot {
  ClipLauncherTarget getTarget();

  int getIndex();
}
