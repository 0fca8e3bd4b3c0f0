package unnamed;

/**
 * Singleton selection kind for multi sample zone list selections; constructing it registers it under its own
 * document kind.
 */
public class MultiSampleZoneListSelection extends AbstractSelectionKind
{

    public static MultiSampleZoneListSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new MultiSampleZoneListSelection(new DocumentSelectionKind("multi_sample_zone_list"));
        }
        return instance;
    }


    private MultiSampleZoneListSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return multiSampleZoneListSelection;
    }


    @Override
    public String getTitle()
    {
        return "Multi Sample Zone List";
    }


    private static MultiSampleZoneListSelection instance;
    public static final SelectionKind multiSampleZoneListSelection =
        new SelectionKind("multi_sample_zone_list_selection", AbstractSelectionKind.BASE_KIND);
}
