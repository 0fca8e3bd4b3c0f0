package unnamed;

public class StretchPendingAction {
    protected AbstractClipEditAction abstractClipEditAction;

    public StretchPendingAction(AbstractClipEditAction abstractClipEditAction)
    {
        this.abstractClipEditAction = abstractClipEditAction;
    }
}
