package unnamed;

public enum ElementKind implements ResKind, ModelObjectKind, BaseObject2Kind, StoredObjectKind, TrackedObjectKind,
        ListedObjectKind, OwnedObjectKind {
    INSTANCE;
}
