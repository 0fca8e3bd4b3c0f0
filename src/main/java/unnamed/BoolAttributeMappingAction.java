package unnamed;

public enum BoolAttributeMappingAction implements BindingSpec {
    INSTANCE;

    // AA-TODO Object getBoolValueChangeParam()
}
