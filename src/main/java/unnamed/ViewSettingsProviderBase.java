package unnamed;

/**
 * Root of the view settings provider types. It has no members; ViewSettingsProvider builds on it.
 */
public interface ViewSettingsProviderBase
{
}
