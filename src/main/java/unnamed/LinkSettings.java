package unnamed;

/**
 * The service that links editors together: a linked editor follows the one it is linked to and
 * makes no selection changes of its own.
 */
public interface LinkSettings {
    /** Whether the editor is linked. */
    boolean isLinked(Object editor);
}
