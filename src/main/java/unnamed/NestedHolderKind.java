package unnamed;

/**
 * Descriptor of the holders of a nested model (AbstractNestedHolder): the holder owns its model
 * through the model member. It has no id of its own, so it registers with id 0 and the
 * member takes 20305, which no other class uses.
 */
public class NestedHolderKind extends ItemDescriptor {
    public static final NestedHolderKind INSTANCE = new NestedHolderKind();

    private ObjectParameter modelParameter;

    private NestedHolderKind() {
        super("nested_holder", 0);
    }

    /** The member through which the holder owns its model. */
    public ObjectParameter getModelParameter() {
        if (modelParameter == null) {
            modelParameter = new ObjectParameter("model", 20305, this, null, ReferenceStrength.STRONG, "model", false, 0x100);
        }
        return modelParameter;
    }
}
