package unnamed;

/**
 * Singleton selection kind for multi sample zone map selections; constructing it registers it under its own
 * document kind.
 */
public class MultiSampleZoneMapSelection extends AbstractSelectionKind
{

    public static MultiSampleZoneMapSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new MultiSampleZoneMapSelection(new DocumentSelectionKind("multi_sample_zone_map"));
        }
        return instance;
    }


    private MultiSampleZoneMapSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return multiSampleZoneMapSelection;
    }


    @Override
    public String getTitle()
    {
        return "Multi Sample Zone Map";
    }


    private static MultiSampleZoneMapSelection instance;
    public static final SelectionKind multiSampleZoneMapSelection =
        new SelectionKind("multi_sample_zone_map_selection", AbstractSelectionKind.BASE_KIND);
}
