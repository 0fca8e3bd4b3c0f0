package unnamed;

/**
 * The handler a selectable range of a timeline item makes for an edit (MultisampleZone.createHandler).
 * None calls a member through this type, so it declares none.
 */
public interface SelectRangeHandler {
}
