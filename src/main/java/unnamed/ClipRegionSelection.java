package unnamed;

/**
 * Singleton selection kind for clip region selections; constructing it registers it under its own
 * document kind.
 */
public class ClipRegionSelection extends AbstractSelectionKind
{

    public static ClipRegionSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new ClipRegionSelection(new DocumentSelectionKind("clip_region"));
        }
        return instance;
    }


    private ClipRegionSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return clipRegionSelection;
    }


    @Override
    public String getTitle()
    {
        return "Clip Region";
    }


    private static ClipRegionSelection instance;
    public static final SelectionKind clipRegionSelection =
        new SelectionKind("clip_region_selection", AbstractSelectionKind.BASE_KIND);
}
