/*
 * Declares a plugin preferences type adding nothing to DualPortProvider.
 */
package unnamed;

public interface PluginPreferencesApi extends DualPortProvider
{
}
