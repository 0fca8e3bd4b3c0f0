package unnamed;

/**
 * Marker subtype of Item with no extra members.
 */
public interface ExtendedItem extends Item {}
