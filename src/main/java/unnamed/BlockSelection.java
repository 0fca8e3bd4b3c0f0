package unnamed;

/**
 * The selection a clip edit works on ({@link ClipEditState#getSelectionModel()}): the value block
 * selected now, a time selection or an edited region.
 */
public interface BlockSelection {
    /** The block selected now, or null when there is none. */
    ValueBlock getCurrent();

    /** The items selected now; empty when nothing is. */
    java.util.Collection getItems();
}
