package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The display settings of the chain selector, global to the application: the one object that
 * {@link #getShared()} hands out is read by every chain selector.
 */
public class ChainSelectorDisplaySettings extends ModelObject implements SettingsObject {

  private static ChainSelectorDisplaySettings shared;

  /** The settings object every chain selector shares, made on first use. */
  public static ChainSelectorDisplaySettings getShared() {
    if (shared == null) {
      shared = new ChainSelectorDisplaySettings();
    }
    return shared;
  }
}
