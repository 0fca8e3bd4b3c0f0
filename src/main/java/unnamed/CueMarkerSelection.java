package unnamed;

/**
 * Singleton selection kind for cue markers; drag actions list it among the kinds they act on.
 */
public class CueMarkerSelection extends AbstractSelectionKind
{

    public static CueMarkerSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new CueMarkerSelection(
                com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds().getCueMarkerKind());
        }
        return instance;
    }


    private CueMarkerSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return cueMarkerSelection;
    }


    @Override
    public String getTitle()
    {
        return "Cue Marker";
    }


    private static CueMarkerSelection instance;
    public static final SelectionKind cueMarkerSelection =
        new SelectionKind("cue_marker_selection", AbstractSelectionKind.BASE_KIND);
}
