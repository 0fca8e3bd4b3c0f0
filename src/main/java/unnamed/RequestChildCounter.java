package unnamed;

/**
 * A request that carries the generic attributes every single request has: its tag, its request id
 * and its flags, set once while the request is filled in.
 */
public abstract class RequestChildCounter extends RequestBase {
    /**
     * The generic tag; the request types write it by attribute id.
     */
    protected int tag;

    /**
     * The request's flags; the request types write them by attribute id.
     */
    protected int flags;

    private int requestId;

    protected RequestChildCounter() {
    }

    protected final void setIdentity(final int tag, final int requestId) {
        this.tag = tag;
        this.requestId = requestId;
    }

    public int getTag() {
        return tag;
    }

    public int getFlags() {
        return flags;
    }

    /**
     * The request id, which the engine answers the request under.
     */
    @Override
    public int getId() {
        return requestId;
    }

    public RequestAttributeType getAttributeType() {
        return (RequestAttributeType) getItemFactory();
    }

    public RequestChildCounter createChildCounter() {
        return (RequestChildCounter) copyModelObject();
    }

    public RequestChildCounter copyAsChild() {
        return createChildCounter();
    }

    public RequestChildCounter copyAttributeRequest() {
        return createChildCounter();
    }
}
