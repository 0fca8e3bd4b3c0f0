package unnamed;

import com.drarovan.ramona.core.MenuBuilder;

/**
 * Singleton selection kind for slot menu selections; constructing it registers it under its own
 * document kind.
 */
public class SlotMenuSelection extends AbstractSelectionKind
{

    public static SlotMenuSelection getInstance()
    {
        if (instance == null)
        {
            // Constructing registers this instance; it must happen only once per document kind.
            instance = new SlotMenuSelection(new DocumentSelectionKind("slot_menu"));
        }
        return instance;
    }


    protected SlotMenuSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return slotMenuSelection;
    }


    @Override
    public String getTitle()
    {
        return "Slot Menu";
    }

    /**
     * The menu items of a slot's menu: the target's own entries, then the parent surface menu of
     * this kind, as for any other selection.
     */
    public void appendMenuItems(
        final MenuBuilder menuBuilder,
        final Target target,
        final AbstractTimelineElement element,
        final SlotContent slot)
    {
        assert (Checks.check(slot != null));
        appendMenuItems(menuBuilder, target, element, (MenuContext) null);
    }



    private static SlotMenuSelection instance;
    public static final SelectionKind slotMenuSelection =
        new SelectionKind("slot_menu_selection", AbstractSelectionKind.BASE_KIND);
}
