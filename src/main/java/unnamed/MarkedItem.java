/*
 * Marker interface adding no members to SettingsSource.
 */
package unnamed;

public interface MarkedItem extends SettingsSource
{
}
