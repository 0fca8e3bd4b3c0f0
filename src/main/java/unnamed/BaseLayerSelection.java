/*
 * Defines the abstract base for layer selections. Each one reports the shared note-editor layer
 * selection kind and puts a timeline element's start and end commands into its context menu. It
 * also registers two layer-lock commands when the class loads.
 */
package unnamed;

import com.drarovan.ramona.core.MenuBuilder;

public abstract class BaseLayerSelection extends AbstractSelectionKind
{
    @Override
    public SelectionKind getSelectionKind()
    {
        return noteEditorLayerSelection;
    }


    protected BaseLayerSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public void appendMenuItems(
        final MenuBuilder menuBuilder,
        final Target target,
        final AbstractTimelineElement element,
        final MenuContext menuContext)
    {
        // The cast throws ClassCastException for any element that is not a TimelineElement. No
        // inherited items are added, so the menu gets just these two commands, start first and
        // then end.
        final TimelineElement timelineElement = (TimelineElement) element;
        menuBuilder.addCommand(timelineElement.getStartItem());
        menuBuilder.addCommand(timelineElement.getEndItem());
    }


    public static final SelectionKind noteEditorLayerSelection =
        new SelectionKind("note_editor_layer_selection", AbstractSelectionKind.BASE_KIND);

    public static final Command unlockAllLayers = new Command("unlock_all_layers").register();
    public static final Command toggleLayerLock = new Command("toggle_layer_lock").register();
}
