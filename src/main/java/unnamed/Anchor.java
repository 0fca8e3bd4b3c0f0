package unnamed;

/**
 * An edge a popup is placed against: the start or the end of its anchor widget.
 */
public enum Anchor {
    START,
    END
}
