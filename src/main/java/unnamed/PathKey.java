package unnamed;

/**
 * The last part of an undo path: the key of a member inside the object the path leads to, which
 * {@link UndoHistory#resolvePath} reads back as a member id.
 */
public interface PathKey {
    Object getValue();
}
