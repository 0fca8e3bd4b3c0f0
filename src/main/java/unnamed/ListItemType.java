package unnamed;

/**
 * The kind of the items of a list setting that holds shared references to items of any kind (a
 * selection's items, a layer list, the automation-follow exceptions). Name and id 24406 are made
 * here; no other class uses the id.
 */
public class ListItemType extends ItemDescriptor {
    public static final ListItemType INSTANCE = new ListItemType();

    /** The same kind, under the name the settings read it by. */
    public static final ListItemType DEFAULT = INSTANCE;

    private ListItemType() {
        super("list_item_type", 24406);
    }
}
