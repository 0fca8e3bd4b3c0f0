package unnamed;

public class PanelLayoutSettingsDescriptor {
  public static final PanelLayoutSettingsDescriptor INSTANCE = new PanelLayoutSettingsDescriptor();
}
