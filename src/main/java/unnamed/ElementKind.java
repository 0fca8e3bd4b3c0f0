package unnamed;

/**
 * Descriptor of the uuid-backed model elements (BaseUuidEntity returns INSTANCE as its kind under
 * each of the kind types below); the mute parameter kind is a kind of it. It has no id of its own,
 * so it registers with id 0.
 */
public class ElementKind extends ValueKind implements ResKind, ModelObjectKind, BaseObject2Kind, StoredObjectKind, TrackedObjectKind,
        ListedObjectKind, OwnedObjectKind {
    public static final ElementKind INSTANCE = new ElementKind("element", 0);

    protected ElementKind(final String name, final int id) {
        super(name, id);
    }
}
