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

    /** Ends the construction that a create method began. */
    @Override
    public void afterCreate() {
        finishInit();
    }

    /** A copy of this item, as the element level. */
    @Override
    public TargetItem copyElement() {
        return (TargetItem) copyModelObject();
    }

    /** A copy of this item, as the model object level. */
    @Override
    public TargetItem copyObject() {
        return (TargetItem) copyModelObject();
    }

    /**
     * Puts the item into the group under the group's list, or takes it out of its group when the
     * group is null.
     */
    @Override
    public void setParent(final ListSetting listSetting, final ElementGroup elementGroup) {
        setParent(elementGroup, elementGroup == null ? null
                : new com.drarovan.ramona.core.PropertyReference(elementGroup, listSetting));
    }

    /** An element's type is the descriptor of its kind. */
    @Override
    public ElementType getElementType() {
        return getDescriptor();
    }
}
