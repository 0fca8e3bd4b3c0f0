package unnamed;

/**
 * A request aimed at one item of the engine's model.
 */
public abstract class TargetedRequestBase extends RequestChildCounter {
    protected TargetedRequestBase() {
    }

    public TargetedRequestTypeBase getTargetedRequestType() {
        return (TargetedRequestTypeBase) getItemFactory();
    }

    public TargetedRequestBase copyTargetedRequest() {
        return (TargetedRequestBase) copyModelObject();
    }
}
