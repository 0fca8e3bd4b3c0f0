/*
 * Has no fields or methods; INSTANCE is a single shared instance.
 */
package unnamed;

public class DisplaySettingsModel {
  public static final DisplaySettingsModel INSTANCE = new DisplaySettingsModel();
}
