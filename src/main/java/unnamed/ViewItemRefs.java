package unnamed;

/**
 * The item references a content view hands to its parts, which take their look from them: the
 * id column, the path (split and status panels) and the title rows.
 */
public interface ViewItemRefs {
    Object getId();

    Object getPath();

    Object getTitle();
}
