package unnamed;

public class CombinedAction {
    protected Action action;

    protected Action action2;

    public CombinedAction(Action action, Action action2)
    {
        this.action = action;
        this.action2 = action2;
    }
}
