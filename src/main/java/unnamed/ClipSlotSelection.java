package unnamed;

/**
 * Singleton selection kind for clip slot selections; constructing it registers it under its own
 * document kind.
 */
public class ClipSlotSelection extends AbstractSelectionKind
{

    public static ClipSlotSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new ClipSlotSelection(new DocumentSelectionKind("clip_slot"));
        }
        return instance;
    }


    private ClipSlotSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return clipSlotSelection;
    }


    @Override
    public String getTitle()
    {
        return "Clip Slot";
    }


    private static ClipSlotSelection instance;
    public static final SelectionKind clipSlotSelection =
        new SelectionKind("clip_slot_selection", AbstractSelectionKind.BASE_KIND);
}
