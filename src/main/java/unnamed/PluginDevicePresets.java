/*
 * Singleton named content filter for plugin device presets. createFilter picks a fallback filter
 * for sources that are not a TypeIdProvider and a file-matching filter otherwise.
 */
package unnamed;

public class PluginDevicePresets extends NamedContentFilter
{

  private static final PluginDevicePresets instance;

  
  static
  {
    instance = new PluginDevicePresets();
  }


  public static PluginDevicePresets getInstance()
  {
    return instance;
  }


  // -----------------------------------------------------------------------------------------

  private PluginDevicePresets()
  {
    super("presets_for_plugin_devices");
  }


  // -----------------------------------------------------------------------------------------

  @Override
  public ContentFilter createFilter(
      final ConditionSource source,
      final FileContext fileContext,
      final ResourceLocator locator,
      final boolean flag)
  {
    // The choice depends only on the runtime type of source.
    if (!(source instanceof TypeIdProvider))
    {
      return FallbackFilter.create();
    }
    return FileMatchFilter.create();
  }
}
