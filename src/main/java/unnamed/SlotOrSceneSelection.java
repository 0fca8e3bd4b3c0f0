/*
 * Defines the abstract base for slot and scene selections. They share the title "Clip" and a
 * toolbar that merges the inherited toolbar with the slot-menu selection's toolbar.
 */
package unnamed;

public abstract class SlotOrSceneSelection extends AbstractSelectionKind
{
    @Override
    public String getTitle()
    {
        return "Clip";
    }


    /**
     * Returns whichever toolbar exists when only one of them does, and null when neither does.
     */
    @Override
    public Target createToolbarItem(
        final ParentSurface parentSurface)
    {
        final Target toolbarItem = super.createToolbarItem(parentSurface);
        final Target toolbarItem2 =
            SlotMenuSelection.getInstance().createToolbarItem(parentSurface);
        if (toolbarItem == null)
        {
            return toolbarItem2;
        }
        if (toolbarItem2 == null)
        {
            return toolbarItem;
        }
        // Both toolbars exist, so they are combined into a single row, 3 apart.
        return LayoutRow.of(3, new Target[] { toolbarItem, toolbarItem2 });
    }


    protected SlotOrSceneSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    /**
     * Both slot and scene kinds, and the combined slot-and-scene kind, are created with this kind
     * as their parent.
     */
    public static final SelectionKind slotOrSceneSelection =
        new SelectionKind("slot_or_scene_selection", AbstractSelectionKind.BASE_KIND);
    public static final Command toggleHasStopButton =
        new Command("toggle_has_stop_button", ParentSurface.STOP_ICON, false).register();
}
