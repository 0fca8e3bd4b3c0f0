package unnamed;

/**
 * Descriptor of the panel layout that profile settings own; its instances are
 * {@link PanelLayoutSettings}.
 */
public class PanelLayoutSettingsDescriptor extends ItemDescriptor {
  public static final PanelLayoutSettingsDescriptor INSTANCE = new PanelLayoutSettingsDescriptor();

  private PanelLayoutSettingsDescriptor() {
    super("panel_layout_settings", 0);
  }

  @Override
  public Class getInstanceClass() {
    return PanelLayoutSettings.class;
  }
}
