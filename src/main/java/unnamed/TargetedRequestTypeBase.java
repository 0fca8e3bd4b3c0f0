package unnamed;

/**
 * Descriptor of the requests aimed at one item of the engine's model. Its attributes by id are those
 * of every request; each concrete kind adds the ones that name its target.
 */
public class TargetedRequestTypeBase<T> extends RequestAttributeType<T> {
    protected TargetedRequestTypeBase(final String name, final int id) {
        super(name, id);
    }
}
