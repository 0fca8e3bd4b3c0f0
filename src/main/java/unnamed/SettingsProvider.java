/*
 * Declares no members of its own; it only gives SettingsProviderBase a distinct type.
 */
package unnamed;

public interface SettingsProvider extends SettingsProviderBase 
{
	
}
