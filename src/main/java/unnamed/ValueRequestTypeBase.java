package unnamed;

/**
 * Descriptor of the requests that carry a value. Its attributes by id are those of every request;
 * the value itself is declared by each concrete request type.
 */
public class ValueRequestTypeBase<T> extends RequestAttributeType<T> {
    public static final ValueRequestTypeBase INSTANCE = new ValueRequestTypeBase("value_request", 0);

    protected ValueRequestTypeBase(final String name, final int id) {
        super(name, id);
    }

    protected void setAttribute(final ValueRequestBase it, final int p, final int v) {
        super.setAttribute((RequestChildCounter) it, p, v);
    }

    public int getAttribute(final ValueRequestBase it, final int p) {
        return super.getAttribute((RequestChildCounter) it, p);
    }
}
