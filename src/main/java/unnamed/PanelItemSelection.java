/*
 * Provides the single panel-item selection, titled "Panel Item". Its context menu starts with the
 * inherited items and then adds editing commands chosen by the type of the element's current
 * value. A panel item list gets replace, root, unwrap and an Insert submenu of available items.
 * Popup, button-group and device-chain location values each get a replace command. Any element
 * with children gets wrap commands. Every command runs against the element's panel editor.
 */
package unnamed;

import java.util.List;
import com.drarovan.ramona.core.MenuBuilder;

public class PanelItemSelection extends AbstractSelectionKind
{

    public static PanelItemSelection getInstance()
    {
        if (instance == null)
        {
            instance = new PanelItemSelection(
                com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds().getPanelItemKind());
        }
        return instance;
    }


    private PanelItemSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return panelItemSelection;
    }


    @Override
    public String getTitle()
    {
        return "Panel Item";
    }


    @Override
    public void appendMenuItems(
        final MenuBuilder menuBuilder,
        final Target target,
        final AbstractTimelineElement element,
        final MenuContext menuContext)
    {
        // The inherited items come first; everything below is appended after them.
        super.appendMenuItems(menuBuilder, target, element, menuContext);
        // Both casts are required: the element must be an ElementWithPanel, and its value must be
        // a Res, or a ClassCastException is thrown before any panel item is added.
        final PanelEditor panelEditor = (PanelEditor) ((ElementWithPanel) element).getPanelEditor();
        final com.drarovan.ramona.core.Res value = (com.drarovan.ramona.core.Res) element.getValueHolder().getValue();
        // The type checks are independent ifs, so a value matching more than one type gets the
        // entries for each match.
        if (value instanceof PanelItemList)
        {
            final PanelItemList list = (PanelItemList) value;
            menuBuilder.addSeparator();
            menuBuilder.addItem("Replace with box", panelEditor::replaceWithBox);
            menuBuilder.addItem("Replace with grid", panelEditor::replaceWithGrid);
            menuBuilder.addItem("Replace with menu", panelEditor::replaceWithMenu);
            menuBuilder.addItem("Make Root", panelEditor::makeRoot);
            menuBuilder.addItem("Unwrap", panelEditor::unwrap);
            // The insertable items come from the value's PanelItemContainer adapter. The submenu
            // builder is created with the parent's path, so it is placed under the current menu.
            final List<PanelItem> items = ((PanelItemContainer) value.getAdapter(PanelItemContainer.class)).getItems();
            final MenuBuilder menuBuilder2 = MenuBuilder.create(menuBuilder.getPath());
            for (final PanelItem item : items)
            {
                Runnable runnable = () -> list.insertItem(item);
                // The label is the item's class simple name with "PanelItem" removed; for example,
                // a class named ButtonPanelItem is listed as "Button". Choosing an entry inserts
                // that same listed item object into the list.
                menuBuilder2.addItem(item.getClass().getSimpleName().replace("PanelItem", ""), runnable);
            }
            menuBuilder.addSubmenu("Insert", menuBuilder2);
        }
        if (value instanceof PopupItem)
        {
            menuBuilder.addItem("Replace with Popup", panelEditor::replaceWithPopup);
        }
        if (value instanceof ButtonGroupItem)
        {
            menuBuilder.addItem("Replace with Button Group", panelEditor::replaceWithButtonGroup);
        }
        LocationSet locationSet;
        // The assignment inside the condition runs only after the instanceof check succeeds, so
        // the cast cannot fail; the entry appears only when the set held by the location set is a
        // DeviceChain.
        if (value instanceof LocationSet && (locationSet = (LocationSet) value).getSet() instanceof DeviceChain)
        {
            menuBuilder.addItem("Replace with DeviceChain", panelEditor::replaceWithDeviceChain);
        }
        // The wrap commands depend on whether the element has child nodes, not on the value's
        // type, so they can follow any of the entries above.
        if (element.getChildNodes().size() > 0)
        {
            menuBuilder.addSeparator();
            menuBuilder.addItem("Wrap in grid", panelEditor::wrapInGrid);
            menuBuilder.addItem("Wrap in box", panelEditor::wrapInBox);
            menuBuilder.addItem("Wrap in stack", panelEditor::wrapInStack);
            menuBuilder.addItem("Wrap in clickable", panelEditor::wrapInClickable);
            menuBuilder.addItem("Wrap in coloriding", panelEditor::wrapInColoring);
        }
    }


    private static PanelItemSelection instance;
    public static final SelectionKind panelItemSelection =
        new SelectionKind("panel_item_selection", AbstractSelectionKind.BASE_KIND);
}
