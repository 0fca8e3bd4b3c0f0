package unnamed;

/**
 * The state a transport target holds. The transport play target hands out one shared default
 * item; its kind makes new ones where an item of its own is needed.
 */
public class TargetItem extends BaseRecord implements ModelElement, Element {
    private static TargetItem defaultItem;

    /**
     * The shared item, made on first use.
     */
    public static synchronized TargetItem getDefault() {
        if (defaultItem == null) {
            defaultItem = new TargetItem();
        }
        return defaultItem;
    }

    /** An element's type is the descriptor of its kind. */
    @Override
    public ElementType getElementType() {
        return getDescriptor();
    }
}
