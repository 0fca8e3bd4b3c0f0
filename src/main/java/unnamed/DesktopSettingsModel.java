/*
 * An empty interface: implementers take on no methods from it.
 */
package unnamed;

public interface DesktopSettingsModel {
}
