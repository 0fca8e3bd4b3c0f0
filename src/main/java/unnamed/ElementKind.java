package unnamed;

public enum ElementKind implements ResKind, ModelObjectKind {
    INSTANCE;
}
