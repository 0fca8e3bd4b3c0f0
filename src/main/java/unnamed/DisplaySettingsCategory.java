/*
 * Has no fields or methods; DEFAULT is a single shared instance.
 */
package unnamed;

public class DisplaySettingsCategory {
  public static final DisplaySettingsCategory DEFAULT = new DisplaySettingsCategory();
}
