package unnamed;

import com.drarovan.flt.document.core.master.device.SlotActionBase;
import com.drarovan.flt.document.core.master.device.SlotActionType;
import com.drarovan.flt.document.core.master.device.SlotTargetBase;

import java.util.Collection;

public interface SlotTarget extends SlotTargetBase {
  LaunchOptions createLaunchOptions();

  /** Launches the target with the options made by {@link #createLaunchOptions()} (as ClipSlot's launch). */
  void launchWithOptions(boolean flag, LaunchOptions options);

  <T> T getAncestor(Class<T> type);

  /**
   * Applies an action of the given type to the objects at the two indices of the target. A new
   * request passes its callback; a held-back action replays with a null callback and passes itself
   * as pending.
   */
  void applySlotAction(SlotTarget target, SlotActionType type, Collection objects, int firstIndex, int secondIndex,
                       boolean newRequest, Action callback, SlotActionBase pending);

  /** Takes the entry a slot action produced, for the callback that asked for it. */
  void handleResult(Action callback, SlotEntry entry);

  /** Takes the failure of a slot action, for the callback that asked for it. */
  void handleFailure(TrackedAction callback, Exception failure);
}
