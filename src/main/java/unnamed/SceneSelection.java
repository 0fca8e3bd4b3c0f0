/*
 * Provides the single scene selection, a child of the slot-or-scene kind. Its context menu puts a
 * palette menu for the clip context's track and slot first, followed by a separator and then the
 * inherited items. Its title and context submenus are the ones SlotOrSceneSelection provides.
 */
package unnamed;

import com.drarovan.ramona.core.MenuBuilder;

public class SceneSelection extends SlotOrSceneSelection
{
    private SceneSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    public static SceneSelection getInstance()
    {
        if (instance == null)
        {
            instance = new SceneSelection(
                com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds().getSceneKind());
        }
        return instance;
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return sceneSelection;
    }


    /**
     * Resolves to SlotOrSceneSelection's title, so scenes are also titled "Clip".
     */
    @Override
    public String getTitle()
    {
        return super.getTitle();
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
        // The cast requires a ClipContext; any other context type throws ClassCastException. The
        // palette menu is built from the context's track and slot nodes and the element document's
        // rename-clip state, then added as a target.
        final ClipContext clipContext = (ClipContext) menuContext;
        final PaletteSource paletteSource =
            PaletteBrowser.createPaletteMenu(menuBuilder, clipContext.getTrackNode(), clipContext.getSlotNode(),
                element.getDocument().renameClip().getState(), true);
        menuBuilder.addTarget(paletteSource);
        menuBuilder.addSeparator();
        // The inherited items come after the palette target and separator, so the palette always
        // heads the scene menu.
        super.appendMenuItems(menuBuilder, target, element, menuContext);
    }


    private static SceneSelection instance;
    public static final SelectionKind sceneSelection =
        new SelectionKind("scene_selection", SlotOrSceneSelection.slotOrSceneSelection);
}
