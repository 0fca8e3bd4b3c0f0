package unnamed;

/**
 * The settings of a device panel. A new panel starts with the defaults: the layer list hidden and
 * the first tab selected.
 */
public class PanelSettings {

  private final SettableBoolean layerListVisible = new SettableBoolean(false);

  private final SettableKeyHandle selectedTab = new SettableKeyHandle(Integer.valueOf(0));

  public static PanelSettings defaults() {
    return new PanelSettings();
  }

  protected PanelSettings() {
  }

  /** Whether the panel shows its layer list; views bind to it. */
  public SettableBoolean getLayerListVisible() {
    return layerListVisible;
  }

  /** The index of the panel's selected tab; views bind to it. */
  public SettableKeyHandle getSelectedTab() {
    return selectedTab;
  }
}
