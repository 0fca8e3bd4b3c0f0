package unnamed;

public enum AutomationBindingKind implements Descriptor {
    INSTANCE;

}
