/*
 * Marks display-settings types as settings sources, adding no members of its own.
 */
package unnamed;

public interface DisplaySettingsContract extends SettingsSource2
{
}
