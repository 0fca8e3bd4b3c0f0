package unnamed;

/**
 * Singleton selection kind for plugin selections; constructing it registers it under its own
 * document kind.
 */
public class PluginSelection extends AbstractSelectionKind
{

    public static PluginSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new PluginSelection(new DocumentSelectionKind("plugin"));
        }
        return instance;
    }


    private PluginSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return pluginSelection;
    }


    @Override
    public String getTitle()
    {
        return "Plugin";
    }


    private static PluginSelection instance;
    public static final SelectionKind pluginSelection =
        new SelectionKind("plugin_selection", AbstractSelectionKind.BASE_KIND);
}
