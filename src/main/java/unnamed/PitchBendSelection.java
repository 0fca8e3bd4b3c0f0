package unnamed;

/**
 * Singleton selection kind for pitch bend events; drag actions list it among the kinds they act on.
 */
public class PitchBendSelection extends AbstractSelectionKind
{

    public static PitchBendSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new PitchBendSelection(
                com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds().getPitchBendKind());
        }
        return instance;
    }


    private PitchBendSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return pitchBendSelection;
    }


    @Override
    public String getTitle()
    {
        return "Pitch Bend";
    }


    private static PitchBendSelection instance;
    public static final SelectionKind pitchBendSelection =
        new SelectionKind("pitch_bend_selection", AbstractSelectionKind.BASE_KIND);
}
