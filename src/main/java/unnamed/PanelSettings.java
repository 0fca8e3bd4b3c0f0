package unnamed;

/**
 * The settings of a device panel. A new panel starts with the defaults.
 */
public class PanelSettings {

  public static PanelSettings defaults() {
    return new PanelSettings();
  }

  protected PanelSettings() {
  }
}
