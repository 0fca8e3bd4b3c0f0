/*
 * Singleton type descriptor that creates AllDevicesFolder elements and reports itself as not a
 * folder.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentNode;

import java.util.List;

public class AllDevicesFolderResultType extends DynamicFolderResult {

  public static final AllDevicesFolderResultType INSTANCE30 = new AllDevicesFolderResultType();

  private AllDevicesFolderResultType() {
    super("all_devices_folder_result", 1304);
  }

  @Override
  public void registerDefaults() {
    // Registers the settings list of DynamicFolderResult.INSTANCE as this type's defaults.
    registerItems(DynamicFolderResult.INSTANCE);
  }

  @Override
  protected void registerItems(final List settings) {
    super.registerItems(settings);
  }

  @Override
  public void resetDefaults() {
    super.resetDefaults();
  }

    @Override
    public Class getElementClass() {
        return AllDevicesFolder.class;
    }

  protected AllDevicesFolder createElement() {
    return new AllDevicesFolder();
  }

  @Override
  public boolean isFolder() {
    return false;
  }

  @Override
  protected DocumentNode createDocumentElement() {
        // The generic node factory hook delegates to createElement, so both paths yield a new
        // AllDevicesFolder.
        return createElement();
    }
}
