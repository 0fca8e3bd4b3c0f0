package unnamed;

/**
 * Where a popup is placed relative to the control that opens it.
 */
public enum Placement {
    ABOVE
}
