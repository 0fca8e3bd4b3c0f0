/*
 * Provides the single slot selection, a child of the slot-or-scene kind. Its context menu hands
 * off to the slot-menu selection for the context's slot, and uses the inherited items only when
 * there is no slot context.
 */
package unnamed;

import com.drarovan.ramona.core.MenuBuilder;

public class SlotSelection extends SlotOrSceneSelection
{
    private SlotSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    public static SlotSelection getInstance()
    {
        if (instance == null)
        {
            instance = new SlotSelection(
                com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds().getSlotKind());
        }
        return instance;
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return slotSelection;
    }


    @Override
    public void appendContextSubmenus(
        final SubmenuBuilder submenuBuilder,
        final Sized2 sized2,
        final boolean b)
    {
        super.appendContextSubmenus(submenuBuilder, sized2, b);
    }


    @Override
    public void appendMenuItems(
        final MenuBuilder menuBuilder,
        final Target target,
        final AbstractTimelineElement element,
        final MenuContext menuContext)
    {
        // Casting null succeeds, so a null context reaches the else branch. Any non-null context
        // that is not a SlotContext throws ClassCastException.
        final SlotContext slotContent = (SlotContext) menuContext;
        if (slotContent != null)
        {
            final SlotContent slot = slotContent.getSlot();
            // With a slot context but no slot, neither branch adds anything, so the menu gets no
            // items from this method.
            if (slot != null)
            {
                // The slot itself is passed as the menu context, so the slot-menu selection builds
                // its items for that slot.
                SlotMenuSelection.getInstance().appendMenuItems(menuBuilder, target, element, slot);
            }
        }
        else
        {
            // The inherited items are used only when there is no slot context; when a slot is
            // present, they are replaced by the slot-menu items rather than added to them.
            super.appendMenuItems(menuBuilder, target, element, menuContext);
        }
    }


    private static SlotSelection instance;
    public static final SelectionKind slotSelection =
        new SelectionKind("slot_selection", SlotOrSceneSelection.slotOrSceneSelection);
}
