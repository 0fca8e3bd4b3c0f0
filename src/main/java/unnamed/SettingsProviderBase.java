package unnamed;

/**
 * Base of the settings provider type; it declares nothing itself.
 */
public interface SettingsProviderBase
{
}
