package unnamed;

public enum AutomationBindingKind implements Descriptor {
    INSTANCE;

    // AA-TODO Object getPointFactorySetting()

    // AA-TODO Object getLaneSetting()
}
