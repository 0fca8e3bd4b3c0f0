package unnamed;

import unnamed.DocumentSelectionKind.Feature;

/**
 * Singleton selection kind for comp regions; comp region drags list it among the kinds they act on.
 */
public class CompRegionSelection extends AbstractSelectionKind
{

    /**
     * The document selection kind this widget kind registers under; it is made here, once.
     */
    public static final DocumentSelectionKind DOCUMENT_KIND =
        new DocumentSelectionKind("comp_region", Feature.TIMELINE);

    public static CompRegionSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new CompRegionSelection(DOCUMENT_KIND);
        }
        return instance;
    }


    private CompRegionSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return compRegionSelection;
    }


    @Override
    public String getTitle()
    {
        return "Comp Region";
    }


    private static CompRegionSelection instance;
    public static final SelectionKind compRegionSelection =
        new SelectionKind("comp_region_selection", AbstractSelectionKind.BASE_KIND);
}
