package unnamed;

/**
 * Two actions as one: the end of the job is told to the first action, then to the second.
 */
public class CombinedAction implements Action {
    protected Action action;

    protected Action action2;

    public CombinedAction(Action action, Action action2)
    {
        this.action = action;
        this.action2 = action2;
    }

    @Override
    public void onResult(Object result)
    {
        action.onResult(result);
        action2.onResult(result);
    }

    @Override
    public void onError(Exception exception)
    {
        action.onError(exception);
        action2.onError(exception);
    }
}
