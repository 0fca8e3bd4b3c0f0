package unnamed;

import java.util.Collection;

/**
 * The undo step of a fade edit: registers the owning model of every faded item with the validator.
 */
public class BeginFadeLinkedAction extends DocumentTrackSync {
    public BeginFadeLinkedAction(AbstractClipFadeTool abstractClipFadeTool, Collection collection)
    {
        super(abstractClipFadeTool, collection);
    }
}
