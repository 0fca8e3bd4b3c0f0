/*
 * Declares no members, so it only names a type.
 */
package unnamed;

public interface SettingsBase {
}
