package unnamed;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;

/**
 * A request to insert into the clip launcher: the target and the slot index.
 */
public interface InsertionRequest {

    int getSlotIndex();
    ClipLauncherTarget getTarget();
}
