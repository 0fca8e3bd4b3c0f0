/*
 * Describes the global ChainSelectorDisplaySettings object, registered under the settings root and
 * marked "not_engine" when its parameters are collected. Both default accessors return the shared
 * settings instance, while both create methods build a new one.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class ChainSelectorDisplayModule extends SettingsDescriptor {

  public static final ChainSelectorDisplayModule instance = new ChainSelectorDisplayModule();

  private ChainSelectorDisplayModule() {
    super("chain_selector_display_settings", 2039);
  }

  @Override
  public void register() {
    registerUnder(SettingsDescriptor.ROOT);
  }

  @Override
  protected void collect(List dst) {
    super.collect(dst);
    // The attribute is set on every collect call, after the superclass has filled dst.
    setAttribute("not_engine", Boolean.TRUE);
  }

  @Override
  public void refresh() {
    super.refresh();
  }

  @Override
  public Class<ChainSelectorDisplaySettings> getEntryClass() {
    return ChainSelectorDisplaySettings.class;
  }

  protected ChainSelectorDisplaySettings createDisplaySettings() {
    return new ChainSelectorDisplaySettings();
  }

  @Override
  public boolean isGlobal() {
    return true;
  }

  /**
   * Returns the shared instance rather than a new one; getDefaultSettings and getDefaultObject
   * both return it.
   */
  public ChainSelectorDisplaySettings getDisplaySettings() {
    return ChainSelectorDisplaySettings.getShared();
  }

  @Override
  public String getCategory() {
    return "display_settings";
  }

  @Override
  public SettingsObject getDefaultSettings() {
    return getDisplaySettings();
  }

  @Override
  protected SettingsObject createSettings() {
    return createDisplaySettings();
  }

  @Override
  public ModelObject getDefaultObject() {
    return getDisplaySettings();
  }

  @Override
  protected ModelObject createObject() {
    return createDisplaySettings();
  }

}
