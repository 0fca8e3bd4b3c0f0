package unnamed;


import java.util.Collection;

/**
 * A linked fade drag of the legacy fade path; further steps of the same drag find it as the
 * project's active transaction and apply their amount through it, so the drag stays one action.
 */
public class FadeDragAction {
    protected Project2 project;

    protected AbstractClipFadeTool abstractClipFadeTool;

    protected Collection collection;

    public FadeDragAction(Project2 project, AbstractClipFadeTool abstractClipFadeTool, Collection collection)
    {
        this.project = project;
        this.abstractClipFadeTool = abstractClipFadeTool;
        this.collection = collection;
    }

    /**
     * Applies the linked fade to the dragged clips at the amount, measured from the values the tool
     * captured when the drag began.
     */
    public void applyAmount(double amount)
    {
        abstractClipFadeTool.applyFadeLinkedWith(collection, null, amount, project, null, true);
    }

}
