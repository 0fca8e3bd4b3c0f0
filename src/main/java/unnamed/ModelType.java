package unnamed;

/**
 * Descriptor of model objects; INSTANCE is what their getType() answers.
 */
public class ModelType extends BaseItemType {
    public static final ModelType INSTANCE = new ModelType("model", 0);

    protected ModelType(final String name, final int id) {
        super(name, id);
    }
}
