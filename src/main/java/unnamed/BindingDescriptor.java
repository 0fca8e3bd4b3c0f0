package unnamed;

public enum BindingDescriptor {
    INSTANCE;

    // NP-TODO Object getBindingsField()
}
