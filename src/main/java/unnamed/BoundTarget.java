package unnamed;

/**
 * What a slot or scene widget is bound to: a model object the selection tools test before they
 * pick it.
 */
public interface BoundTarget {
    /** Whether the object is of the given type. */
    boolean isInstanceOf(Class type);

    boolean isDeleted();

    /** Whether the object may not be edited now. */
    boolean isLocked();
}
