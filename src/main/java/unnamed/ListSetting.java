package unnamed;

/**
 * A list property declared by an item descriptor: the type of its items, how it holds them and the
 * name of one item.
 */
public class ListSetting extends Component2 {
    private final ItemFactory itemType;
    private final ReferenceStrength strength;
    private final String itemName;
    private final int minSize;
    private final Object itemFilter;

    public ListSetting(final String name, final int id, final ItemFactory owner, final ItemFactory itemType,
                       final ReferenceStrength strength, final String itemName, final int minSize, final Object itemFilter,
                       final int flags) {
        super(name, flags, owner, id);
        this.itemType = itemType;
        this.strength = strength;
        this.itemName = itemName;
        this.minSize = minSize;
        this.itemFilter = itemFilter;
    }

    public ItemFactory getItemType() {
        return itemType;
    }

    public ReferenceStrength getReferenceStrength() {
        return strength;
    }

    /**
     * True when the list owns its items, so removing one deletes it.
     */
    public boolean isOwning() {
        return strength == ReferenceStrength.STRONG;
    }

    public String getItemName() {
        return itemName;
    }

    public int getMinSize() {
        return minSize;
    }

    public Object getItemFilter() {
        return itemFilter;
    }
}
