/*
 * Provides the single layer-visibility selection. Its kind is the note-editor layer kind inherited
 * from BaseLayerSelection, and its context menu adds a timeline element's main command before the
 * base start and end commands. The instance is created on first request from the application's
 * layer-visibility document kind.
 */
package unnamed;

import com.drarovan.ramona.core.MenuBuilder;

public class LayerVisibilitySelection extends BaseLayerSelection
{

    public static LayerVisibilitySelection getInstance()
    {
        if (instance == null)
        {
            instance = new LayerVisibilitySelection(
                com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds().getLayerVisibilityKind());
        }
        return instance;
    }


    private LayerVisibilitySelection(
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
        // The main item is added before calling super, so the menu reads main, start, end;
        // subclasses that override this should keep that order if the main command is to come
        // first.
        final TimelineElement timelineElement = (TimelineElement) element;
        menuBuilder.addCommand(timelineElement.getMainItem());
        super.appendMenuItems(menuBuilder, target, element, menuContext);
    }


    @Override
    public String getTitle()
    {
        return "Layer Visibility";
    }


    public static final Command toggleLayerVisibility = new Command("toggle_layer_visibility").register();
    private static LayerVisibilitySelection instance;
}
