package unnamed;

/**
 * The colour key of an item's look, by its id: a {@link ParamKey} of that id, so it serves as a
 * button style as the other keys do.
 */
public class ItemColor extends ParamKey {

    public ItemColor(final long id) {
        super(id);
    }
}
