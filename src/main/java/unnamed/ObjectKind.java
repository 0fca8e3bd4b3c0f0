package unnamed;

public interface ObjectKind {
    /** The kind of an object that names no kind of its own. */
    DocumentObjectType DEFAULT = DocumentObjectType.DEFAULT;
}
