package unnamed;

import java.util.Collection;

/**
 * The undo step of a fade edit: registers the owning model of every faded item with the validator.
 */
public class BeginFadeAction extends DocumentTrackSync {
    public BeginFadeAction(AbstractClipFadeTool abstractClipFadeTool, Collection collection)
    {
        super(abstractClipFadeTool, collection);
    }
}
