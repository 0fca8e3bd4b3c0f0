package unnamed;

public class TimeRangeActionAdapter {
    protected ActionContext actionContext;

    public TimeRangeActionAdapter(ActionContext actionContext)
    {
        this.actionContext = actionContext;
    }
}
