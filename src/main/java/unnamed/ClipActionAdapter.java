package unnamed;

public class ClipActionAdapter {
    protected ActionContext actionContext;

    public ClipActionAdapter(ActionContext actionContext)
    {
        this.actionContext = actionContext;
    }
}
