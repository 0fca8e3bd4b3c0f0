package unnamed;

/**
 * Descriptor of the named bindings: a binding registers itself in its handle's bindings list, the
 * field that WorkflowModeSchema declares as "bindings" (id 11844).
 */
public class BindingDescriptor extends ClassDescriptor {
    public static final BindingDescriptor INSTANCE = new BindingDescriptor();
    private ListSetting bindingsField;

    private BindingDescriptor() {
        super("binding", 0);
    }

    @Override
    public Class getInstanceClass() {
        return BindingObject.class;
    }

    /**
     * The list member of a handle that holds its bindings.
     */
    public ListSetting getBindingsField() {
        if (bindingsField == null) {
            bindingsField = new ListSetting("bindings", 11844, null, this, ReferenceStrength.STRONG, "binding", 0, null, 408);
        }
        return bindingsField;
    }
}
