package unnamed;

/**
 * The kind a selection's cursor and selected-items fields refer to when they name no narrower one
 * (ZoneGroupSelection): items of any kind, as ListItemType gives it.
 */
public interface FieldFlags {
    ListItemType DEFAULT = ListItemType.DEFAULT;
}
