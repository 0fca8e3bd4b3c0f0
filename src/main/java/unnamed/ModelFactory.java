package unnamed;

/**
 * ModelFactory: the type its users hold, pass and cast to; a descriptor, so the factory a model
 * object answers with (EmptyAwareBase.getFactory).
 */
public abstract class ModelFactory<T> extends TypeDescriptor<T> {
    protected ModelFactory(final String name, final int id) {
        super(name, id);
    }
}
