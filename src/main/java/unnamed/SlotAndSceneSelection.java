/*
 * Provides the single combined slot-and-scene selection, a child of the slot-or-scene kind. It
 * inherits the "Clip" title and the merged toolbar from SlotOrSceneSelection.
 */
package unnamed;

public class SlotAndSceneSelection extends SlotOrSceneSelection
{
    private SlotAndSceneSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    /**
     * The first call builds the instance from the application's slot-and-scene document kind, and
     * later calls return that same object.
     */
    public static SlotAndSceneSelection getInstance()
    {
        if (instance == null)
        {
            instance = new SlotAndSceneSelection(
                com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds().getSlotAndSceneKind());
        }
        return instance;
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return slotAndSceneSelection;
    }


    private static SlotAndSceneSelection instance;
    public static final SelectionKind slotAndSceneSelection =
        new SelectionKind("slot_and_scene_selection", SlotOrSceneSelection.slotOrSceneSelection);
}
