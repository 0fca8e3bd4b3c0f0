/*
 * Declares no members beyond those it inherits from Settings.
 */
package unnamed;

public interface PluginSettings extends Settings
{
}
