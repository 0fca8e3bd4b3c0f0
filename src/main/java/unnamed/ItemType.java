package unnamed;

/**
 * The kind of an item as the models' getItemType answers it: the timeline toolbars' kind, a panel
 * item's descriptor, a host API's preferences descriptor, a clip's frozen audio. Plain items and
 * chained items have the {@link PlainItemType} kind, which {@link #INSTANCE} names.
 */
public interface ItemType {
    PlainItemType INSTANCE = PlainItemType.INSTANCE;
}
