package unnamed;

import java.util.Set;

public class ResetFadesPendingAction {
    protected AbstractClipEditAction abstractClipEditAction;

    protected Set set;

    public ResetFadesPendingAction(AbstractClipEditAction abstractClipEditAction, Set set)
    {
        this.abstractClipEditAction = abstractClipEditAction;
        this.set = set;
    }
}
