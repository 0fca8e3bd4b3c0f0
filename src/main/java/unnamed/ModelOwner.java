package unnamed;

public interface ModelOwner {
    /** A copy of the holder, made through a duplication session. */
    NestedHolder copy();
}
