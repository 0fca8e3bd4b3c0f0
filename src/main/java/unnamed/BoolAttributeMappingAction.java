package unnamed;

public enum BoolAttributeMappingAction implements BindingSpec {
    INSTANCE;

}
