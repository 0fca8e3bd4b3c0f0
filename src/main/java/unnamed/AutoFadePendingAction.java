package unnamed;

import java.util.Set;

public class AutoFadePendingAction {
    protected AbstractClipEditAction abstractClipEditAction;

    protected Set set;

    public AutoFadePendingAction(AbstractClipEditAction abstractClipEditAction, Set set)
    {
        this.abstractClipEditAction = abstractClipEditAction;
        this.set = set;
    }
}
