package unnamed;

/**
 * Singleton selection kind for device selections; constructing it registers it under its own
 * document kind. (DeviceSelection names the selection itself.)
 */
public class DeviceSelectionKind extends AbstractSelectionKind
{

    public static DeviceSelectionKind getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new DeviceSelectionKind(new DocumentSelectionKind("device"));
        }
        return instance;
    }


    private DeviceSelectionKind(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return deviceSelection;
    }


    @Override
    public String getTitle()
    {
        return "Device";
    }


    private static DeviceSelectionKind instance;
    public static final SelectionKind deviceSelection =
        new SelectionKind("device_selection", AbstractSelectionKind.BASE_KIND);
}
